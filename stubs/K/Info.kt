// Stand-in for outside code: the camera library's camera info and configuration option.
package K

/** Camera info: [q] its camera state, [o] its zoom state. */
class D_2(private val cameraState: Any?, private val zoomState: Any?) {
    fun q(): Any? = cameraState
    fun o(): Any? = zoomState
}

/** A configuration option, known by its [id]. */
data class g_2(val id: String)
