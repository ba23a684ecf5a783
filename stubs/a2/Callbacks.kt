// Stand-in for outside code: a failure listener.
package a2

interface g_2 {
    fun g(e: Exception)
}
