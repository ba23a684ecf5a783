// Stand-in for outside code: a failure listener and a function.
package a2

interface g_2 {
    fun g(e: Exception)
}

interface e_2 {
    fun apply_2(input: Any?): Any?
}
