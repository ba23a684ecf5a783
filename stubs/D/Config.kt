// Stand-in for outside code: the camera library's capture-request options in force.
package D

class i_2(values: Map<K.g_2, Any?>) {
    @JvmField val L = Options(values)

    class Options(private val values: Map<K.g_2, Any?>) {
        /** The value set for [option], or [default] when none is set. */
        fun a(option: K.g_2, default: Any?): Any? = if (option in values) values[option] else default
    }
}
