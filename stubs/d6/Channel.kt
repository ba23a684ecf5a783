// Stand-in for outside code: the channel's error and tagged values.
package d6

/** An error sent over the channel as its code [v], message [w] and details [x]. */
class n_2(@JvmField val v: String, @JvmField val w: String?, @JvmField val x: Any?) : Throwable(w)

enum class D_2 { CAMERA_STATE, ZOOM_STATE }

/** A value paired with its tag. */
data class C_2(val value: Any?, val tag: D_2)
