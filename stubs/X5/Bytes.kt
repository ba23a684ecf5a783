// Stand-in for outside code: the camera plugin's image-bytes helper.
package X5

object d_2 {
    /**
     * The image's bytes: the planes' bytes one after another. The first plane must hold
     * [width] x [height] bytes, else a d6.n_2 is thrown.
     */
    @JvmStatic
    fun f(width: Long, height: Long, planes: List<Any?>): ByteArray {
        val first = planes.firstOrNull() as ByteArray?
        if (first == null || first.size < width * height) {
            throw d6.n_2("IMAGE_TOO_SMALL", "A ${width}x$height image needs ${width * height} bytes in its first plane", first?.size)
        }
        return planes.fold(ByteArray(0)) { bytes, plane -> bytes + plane as ByteArray }
    }
}
