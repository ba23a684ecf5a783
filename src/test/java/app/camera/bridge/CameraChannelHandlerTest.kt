/*
 * Checks under Robolectric what CameraChannelHandler does for each integer kind it is built with,
 * through its channel callback b and its task, serializer, factory, executor and failure
 * callbacks. The reply helper drives b and captures the list it answers with. The logs helper
 * reads back what was written under the Crashlytics tag. Expected values are built from the stub
 * classes, so each assertion traces a stub's output through the handler.
 */
package app.camera.bridge

import android.hardware.camera2.CaptureRequest
import android.util.Log
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.ComponentRuntime
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.FutureTask
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class CameraChannelHandlerTest {
    /**
     * Captures the reply only if b invokes its callback before returning; otherwise the `!!` ends
     * the test with a NullPointerException.
     */
    private fun reply(kind: Int, vararg message: Any?): List<Any?> {
        var replies: List<Any?>? = null
        CameraChannelHandler(kind).b(message.toList()) { replies = it }
        return replies!!
    }

    /**
     * Keeps only message texts; ShadowLog keeps entries within a test until cleared, so earlier
     * logs would appear here too.
     */
    private fun logs(): List<String> = ShadowLog.getLogsForTag("FirebaseCrashlytics").map { it.msg }

    @Test
    fun cameraRepliesWrapTheCalledValue() {
        val info = K.D_2("OPEN", 2.0f)
        assertEquals(listOf(info), reply(8, E.n_2(info)))
        assertEquals(listOf(d6.C_2("OPEN", d6.D_2.CAMERA_STATE)), reply(9, info))
        assertEquals(listOf(d6.C_2(2.0f, d6.D_2.ZOOM_STATE)), reply(10, info))
        val key = CaptureRequest.CONTROL_AE_MODE
        // w.a_2.v turns the key into an option id prefixed with "camera2.captureRequest.option.",
        // so the options map holds the AE mode set to 1 and the reply is 1.
        assertEquals(listOf(1), reply(11, D.i_2(mapOf(w.a_2.v(key) to 1)), key))
        assertEquals(listOf(listOf("y", "u")), reply(12, E.m0_2(arrayOf("y", "u"))))
        assertEquals(listOf(null), reply(13, E.m0_2(arrayOf())))
        // Width 1 by height 2 needs 2 bytes in the first plane, which has 2, so the planes
        // concatenate to 1, 2, 3.
        val bytes = reply(14, 1L, 2L, listOf(byteArrayOf(1, 2), byteArrayOf(3)))[0] as ByteArray
        assertArrayEquals(byteArrayOf(1, 2, 3), bytes)
        assertEquals(listOf(0.5f.toDouble()), reply(15, E.s0_2(0f, 0f, 0.5f)))
        // With only x and y given, kind 16 is expected to produce size 0.15f; kind 17 passes its
        // third value 0.3 through.
        assertEquals(listOf(E.s0_2(0.5f, 0.25f, 0.15f)), reply(16, E.E_2(), 0.5, 0.25))
        assertEquals(listOf(E.s0_2(0.5f, 0.25f, 0.3f)), reply(17, E.E_2(), 0.5, 0.25, 0.3))
        assertEquals(listOf(1), reply(0, X.b_2(1)))
    }

    @Test
    fun failedCallsReplyWithTheErrorList() {
        // A 2x2 image needs 4 bytes but the first plane has 3, so the d6.n_2 thrown by X5 arrives
        // as code, message and the plane size as details.
        assertEquals(listOf("IMAGE_TOO_SMALL", "A 2x2 image needs 4 bytes in its first plane", 3),
            reply(14, 2L, 2L, listOf(byteArrayOf(1, 2, 3))))
        // Once closed, h() fails its check, and the error list holds the simple class name, the
        // exception text and a cause and stack trace string.
        val closed = E.m0_2(arrayOf()).apply { close() }
        val error = reply(12, closed)
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: Image is already closed"),
            error.take(2))
        assertTrue((error[2] as String).startsWith("Cause: null, Stacktrace: java.lang.IllegalStateException"))
        val failingClose = object : E.m0_2(arrayOf()) {
            override fun close() = throw IllegalStateException("busy")
        }
        assertEquals("IllegalStateException", reply(13, failingClose)[0])
        // An Int width where a Long is read is expected to throw out of b instead of becoming an
        // error reply.
        assertThrows(ClassCastException::class.java) { reply(14, 2, 2L, listOf<Any?>()) }
    }

    @Test
    fun uploadedReportIsLoggedAndItsFileDeleted() {
        val file = File.createTempFile("report", ".json")
        assertEquals(true, CameraChannelHandler(0).then(Tasks.forResult(b4.a_2("r1", file))))
        assertFalse(file.exists())
        assertEquals(listOf(
            "Crashlytics report successfully enqueued to DataTransport: r1", "Deleted report file: " + file.path
        ), logs())
    }

    @Test
    fun uploadFailuresAndUndeletableFiles() {
        val file = File.createTempFile("report", ".json")
        // A failed upload returns false, leaves the file in place and logs one warning carrying
        // the exception.
        assertEquals(false, CameraChannelHandler(0).then(Tasks.forException(Exception("offline"))))
        assertTrue(file.exists())
        val warning = ShadowLog.getLogsForTag("FirebaseCrashlytics").single()
        assertEquals(Log.WARN, warning.type)
        assertEquals("offline", warning.throwable.message)
        ShadowLog.clear()
        val missing = File(file.path + ".gone")
        // A path that does not exist still returns true, but the second log line reports the
        // failed delete.
        assertEquals(true, CameraChannelHandler(0).then(Tasks.forResult(b4.a_2("r2", missing))))
        assertEquals("Crashlytics could not delete report file: " + missing.path, logs()[1])
    }

    @Test
    fun reportIsSerializedAsUtf8AndKind3ReturnsTheUnitValue() {
        // The é checks that the JSON text is encoded as UTF-8 bytes.
        val bytes = CameraChannelHandler(0).apply(e4.O0_2("1.0", "app:é", 3)) as ByteArray
        assertEquals("{\"sdkVersion\":\"1.0\",\"gmpAppId\":\"app:é\",\"platform\":3}", String(bytes, Charsets.UTF_8))
        assertSame(a0.g_2.b, CameraChannelHandler(3).apply(null))
    }

    @Test
    fun kindChoosesTheClassBuilt() {
        val context = RuntimeEnvironment.getApplication()
        val config = h5.f_2()
        assertTrue(CameraChannelHandler(27).c(context, config) is Y5.h_2)
        assertTrue(CameraChannelHandler(28).c(context, config) is i5.d_2)
        assertSame(config, (CameraChannelHandler(0).c(context, config) as i5.c_2).config)
    }

    @Test
    fun sharedExecutorRunsTasks() {
        // The runtime's inline executor is unused here; get blocks until a pool thread has run the
        // task.
        val executor = CameraChannelHandler(0).create(ComponentRuntime.builder { it.run() }.build()) as Executor
        assertSame(SharedExecutor.INSTANCE, executor)
        val task = FutureTask { 42 }
        executor.execute(task)
        assertEquals(42, task.get())
    }

    @Test
    fun settingsErrorIsLoggedAndOtherCallbacksThrow() {
        CameraChannelHandler(0).g(Exception("no settings"))
        assertEquals(Log.ERROR, ShadowLog.getLogsForTag("FirebaseCrashlytics").single().type)
        assertEquals("Error fetching settings.", logs().single())
        val accepted = assertThrows(IllegalArgumentException::class.java) { CameraChannelHandler(0).accept(l7.b_2()) }
        assertEquals(String.format("Cannot read more than %,d into a byte array", Int.MAX_VALUE), accepted.message)
        var provided = false
        // The provider is invoked before the ClassCastException, which the flag proves.
        assertThrows(ClassCastException::class.java) { CameraChannelHandler(0).handle { provided = true } }
        assertTrue(provided)
    }
}
