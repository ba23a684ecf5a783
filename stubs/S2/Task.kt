// Stand-in for outside code: the task library's finished task and its listeners.
package S2

/** A finished task: it succeeded with [result] unless it failed with [exception]. */
class h_2(private val result: Any?, private val exception: Exception?) {
    fun g(): Boolean = exception == null
    fun e(): Any? = result
    fun d(): Exception? = exception
}

interface d_2 {
    fun n(task: h_2): Any?
}

interface a_2 {
    fun a(e: Exception)
}
