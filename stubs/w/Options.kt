// Stand-in for outside code: the camera library's capture-request options.
package w

import android.hardware.camera2.CaptureRequest

object a_2 {
    /** The option for a capture-request [key]. */
    @JvmStatic
    fun v(key: CaptureRequest.Key<*>): K.g_2 = K.g_2("camera2.captureRequest.option." + key.name)
}
