// Stand-in for outside code: the camera library's camera, image and metering points.
package E

/** A camera; [b] returns its info. */
class n_2(private val info: K.D_2) {
    fun b(): K.D_2 = info
}

/** A camera image whose planes can be read until it is closed. */
open class m0_2(private val planes: Array<Any?>) : AutoCloseable {
    private var closed = false

    fun h(): Array<Any?> {
        check(!closed) { "Image is already closed" }
        return planes
    }

    override fun close() {
        closed = true
    }
}

/** A metering point at ([x], [y]) of size [c]. */
data class s0_2(val x: Float, val y: Float, @JvmField val c: Float)

/** Makes metering points. */
class E_2 {
    fun a(x: Float, y: Float, size: Float): s0_2 = s0_2(x, y, size)
}
