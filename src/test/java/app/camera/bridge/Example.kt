// The host's part, for trying the handler by hand: runs one callback of CameraChannelHandler under
// Robolectric, with the values given on the command line. Not a test; see README.md for its use.
package app.camera.bridge

import android.hardware.camera2.CaptureRequest
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRuntime
import java.io.File
import java.util.Arrays
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import kotlin.system.exitProcess

fun main(commandLine: Array<String>) {
    // Robolectric loads Example in a class loader of its own, so the arguments travel as a property.
    System.setProperty("example.args", commandLine.joinToString("\n"))
    val result = JUnitCore.runClasses(Example::class.java)
    result.failures.forEach { println(it.trace) }
    // Robolectric leaves threads running that would keep exec:java waiting, so the example exits.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

@RunWith(RobolectricTestRunner::class)
class Example {
    @Test
    fun run() {
        ShadowLog.stream = System.out
        val args = System.getProperty("example.args").split("\n")
        val values = args.drop(1)
        when (val command = args[0]) {
            "then" -> println(CameraChannelHandler(0).then(
                if (values.isEmpty()) Tasks.forException(Exception("upload failed"))
                else Tasks.forResult(b4.a_2("report-1", File(values[0])))
            ))
            "apply" -> println(String(CameraChannelHandler(0).apply(
                e4.O0_2(values[0], values[1], values[2].toInt())
            ) as ByteArray))
            "apply3" -> println(CameraChannelHandler(3).apply(null))
            "c" -> println(CameraChannelHandler(values[0].toInt()).c(RuntimeEnvironment.getApplication(), h5.f_2()))
            "create" -> {
                val executor = CameraChannelHandler(0).create(ComponentRuntime.builder { it.run() }.build()) as Executor
                val task = FutureTask { "task ran on " + Thread.currentThread().name }
                executor.execute(task)
                println(executor.toString() + ": " + task.get())
            }
            "g" -> CameraChannelHandler(0).g(Exception(values.joinToString(" ")))
            "onFailure" -> println(CameraChannelHandler(0).onFailure(Exception(values.joinToString(" "))))
            "accept" -> println(runCatching { CameraChannelHandler(0).accept(l7.b_2()) })
            "handle" -> println(runCatching { CameraChannelHandler(0).handle { println("provided"); "instance" } })
            else -> CameraChannelHandler(command.toInt()).b(message(command.toInt(), values)) {
                println(Arrays.deepToString(it.toTypedArray()))
            }
        }
    }

    /** The message that [kind] expects, filled with [values]. */
    private fun message(kind: Int, values: List<String>): List<Any?> = when (kind) {
        8 -> listOf(E.n_2(K.D_2(values[0], values[1])))
        9, 10 -> listOf(K.D_2(values[0], values[1]))
        11 -> {
            val key = CaptureRequest.Key(values[0], Any::class.java)
            val set = if (values.size > 1) mapOf(w.a_2.v(key) to values[1]) else emptyMap()
            listOf(D.i_2(set), key)
        }
        12, 13 -> listOf(E.m0_2(values.toTypedArray<Any?>()))
        14 -> listOf(values[0].toLong(), values[1].toLong(), values.drop(2).map { it.toByteArray() })
        15 -> listOf(E.s0_2(0f, 0f, values[0].toFloat()))
        16, 17 -> listOf(E.E_2()) + values.map { it.toDouble() }
        else -> listOf(X.b_2(values.firstOrNull()?.toInt()))
    }
}
