/*
 * Gathers unrelated callback implementations in one class, with the constructor's kind number
 * choosing the branch that apply, b and c run. The b method serves channel messages: it unpacks
 * typed arguments from a list, makes one call with them, and passes reply.f either the wrapped
 * result or a three-element error list. The other methods handle the result of a crash report
 * upload task, choose among three classes to build from a context and config, and return a shared
 * executor. The immutable kind is the only state an instance holds.
 */
package app.camera.bridge

import E.E_2
import E.m0_2
import E.n_2
import E.s0_2

import K.D_2

import O2.N0_2

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.util.Log

import com.google.android.datatransport.Transformer

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider

import d6.C_2

import e4.O0_2

import java.io.File
import java.util.Arrays

/**
 * Shared implementation of several small callbacks; [kind] selects which behaviour a method runs.
 */
class CameraChannelHandler(@JvmField val kind: Int) :
    ComponentFactory<Any?>, Continuation<Any?, Any?>, Deferred.DeferredHandler<Any?>, s.a_2,
    OnFailureListener, a2.g_2, Y5.b_2, j7.a_2, Transformer<Any?, Any?> {

    /**
     * The owner argument is discarded and only kind is kept, so two instances with the same kind
     * behave identically.
     */
    constructor(owner: Any?, kind: Int) : this(kind)

    override fun onFailure(e: Exception) {
        // Failures are ignored.
    }

    override fun accept(input: Any?) {
        // The cast runs first, so input of another type fails with ClassCastException before the
        // IllegalArgumentException is thrown; %,d groups digits by locale, for example
        // 2,147,483,647.
        input as l7.b_2?
        throw IllegalArgumentException(
            String.format("Cannot read more than %,d into a byte array", Int.MAX_VALUE)
        )
    }

    override fun apply(input: Any?): Any? {
        // Only kind 3 takes the first branch; every other kind, including those used by b or c,
        // falls through to the UTF-8 branch.
        return when (kind) {
            3 -> {
                input as Void?
                a0.g_2.b
            }
            else -> {
                // The string built from the report is encoded as UTF-8 explicitly, so the bytes do
                // not depend on the platform's default charset.
                val report = input as O0_2?
                f4.a_2.a.x(report).toByteArray(Charsets.UTF_8)
            }
        }
    }

    // Arguments arrive as a list; the reply is the wrapped result, or the error's code, message and details.
    override fun b(message: Any?, reply: N0_2) {
        // Argument casts sit outside each try, so a wrong element type or a list that is too short
        // throws to the caller instead of producing an error reply.
        when (kind) {
            8 -> {
                val camera = (message as List<Any?>)[0] as n_2
                val wrapped: List<Any?> = try {
                    // The wrapping call is inside the try, so a throw from camera.b() or from the
                    // wrapping itself becomes an error reply.
                    B2.a_2.J(camera.b())
                } catch (e: Throwable) {
                    // A d6.n_2 supplies its own three fields; any other throwable is reported by
                    // class name, toString, and a cause-plus-stack-trace string, so the error list
                    // has three elements in both cases.
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                // Each message gets exactly one reply, whether the call succeeded or threw.
                reply.f(wrapped)
                return
            }
            9 -> {
                val cameraInfo = (message as List<Any?>)[0] as D_2
                val wrapped: List<Any?> = try {
                    // Kinds 9 and 10 differ only in which getter is called and which d6.D_2 tag is
                    // paired with its value.
                    B2.a_2.J(C_2(cameraInfo.q(), d6.D_2.CAMERA_STATE))
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
            10 -> {
                val cameraInfo = (message as List<Any?>)[0] as D_2
                val wrapped: List<Any?> = try {
                    B2.a_2.J(C_2(cameraInfo.o(), d6.D_2.ZOOM_STATE))
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
            11 -> {
                val args = message as List<Any?>
                val options = args[0] as D.i_2
                // The second element must be a camera2 capture request key; it is converted to an
                // option and passed to options.L.a with a null second argument.
                val key = args[1] as CaptureRequest.Key<*>
                val wrapped: List<Any?> = try {
                    val option: K.g_2 = w.a_2.v(key)
                    B2.a_2.J(options.L.a(option, null))
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
            12 -> {
                val image = (message as List<Any?>)[0] as m0_2
                val wrapped: List<Any?> = try {
                    // The array returned by h() is spread into a list before wrapping.
                    B2.a_2.J(Arrays.asList(*image.h()))
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
            13 -> {
                // The argument is used only as an AutoCloseable; if close throws, the error list
                // is sent instead of the null result.
                val closeable: AutoCloseable = (message as List<Any?>)[0] as m0_2
                val wrapped: List<Any?> = try {
                    closeable.close()
                    B2.a_2.J(null)
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
            14 -> {
                val args = message as List<Any?>
                // Both numbers must arrive as Long; an Integer element fails this cast outside the
                // try.
                val first = args[0] as Long
                val second = args[1] as Long
                val planes = args[2] as List<Any?>
                val wrapped: List<Any?> = try {
                    B2.a_2.J(X5.d_2.f(first, second, planes))
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
            15 -> {
                val point = (message as List<Any?>)[0] as s0_2
                val wrapped: List<Any?> = try {
                    B2.a_2.J(point.c.toDouble())
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
            16 -> {
                val args = message as List<Any?>
                val factory = args[0] as E_2
                // Narrowing Double to Float can lose precision; for example [factory, 0.5, 0.25]
                // results in factory.a(0.5f, 0.25f, 0.15f).
                val x = (args[1] as Double).toFloat()
                val y = (args[2] as Double).toFloat()
                val wrapped: List<Any?> = try {
                    // Kind 16 fixes the third argument at 0.15f, while kind 17 reads it from the
                    // fourth list element.
                    B2.a_2.J(factory.a(x, y, 0.15f))
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
            17 -> {
                val args = message as List<Any?>
                val factory = args[0] as E_2
                val x = (args[1] as Double).toFloat()
                val y = (args[2] as Double).toFloat()
                // With [factory, 0.5, 0.25, 0.3] the call becomes factory.a(0.5f, 0.25f, 0.3f).
                val size = (args[3] as Double).toFloat()
                val wrapped: List<Any?> = try {
                    B2.a_2.J(factory.a(x, y, size))
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
            else -> {
                // Any kind outside 8 to 17 reaches this branch and expects an X.b_2 as the first
                // element.
                val selector = (message as List<Any?>)[0] as X.b_2
                val wrapped: List<Any?> = try {
                    B2.a_2.J(selector.a)
                } catch (e: Throwable) {
                    if (e is d6.n_2) {
                        listOf(e.v, e.w, e.x)
                    } else {
                        listOf(
                            e.javaClass.simpleName, e.toString(),
                            "Cause: " + e.cause + ", Stacktrace: " + Log.getStackTraceString(e)
                        )
                    }
                }
                reply.f(wrapped)
                return
            }
        }
    }

    @Throws(Exception::class)
    override fun c(context: Context, config: h5.f_2): i5.a_2 {
        // Kinds 27 and 28 each choose their own class and every other kind builds i5.c_2;
        // exceptions from any of these constructors propagate, as the Throws annotation declares.
        return when (kind) {
            27 -> Y5.h_2(context, config)
            28 -> i5.d_2(context, config)
            else -> i5.c_2(context, config)
        }
    }

    /**
     * provider.get() runs before the throw, so any side effect of obtaining the instance still
     * takes place.
     */
    override fun handle(provider: Provider<Any?>) {
        provider.get()
        // The provided instance is never of the expected type.
        throw ClassCastException()
    }

    override fun g(e: Exception) {
        // Uses the same log tag as the upload messages in then, so all of these messages appear
        // together in logcat.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
    }

    override fun create(container: ComponentContainer): Any? {
        // Every call returns the same SharedExecutor.INSTANCE, whatever container is passed in.
        return SharedExecutor.INSTANCE
    }

    override fun then(task: Task<Any?>): Any? {
        val enqueued: Boolean
        // On success the task's result is cast to b4.a_2, its b value is logged, and its c file is
        // deleted once enqueueing is confirmed.
        if (task.isSuccessful) {
            val report = task.result as b4.a_2
            val logger = Y3.b_2.a
            logger.b("Crashlytics report successfully enqueued to DataTransport: " + report.b)
            val reportFile: File = report.c
            val deleted = reportFile.delete()
            // The result is true even when deletion fails; a failed delete is only logged.
            enqueued = true
            if (deleted) {
                logger.b("Deleted report file: " + reportFile.path)
            } else {
                logger.f("Crashlytics could not delete report file: " + reportFile.path, null)
            }
        } else {
            // On failure the task's exception is attached to the warning and no file is touched,
            // so the report file remains on disk.
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            enqueued = false
        }
        return enqueued
    }
}
