// Stand-in for outside code: the channel's success reply.
package B2

object a_2 {
    /** The success reply: a list holding the result alone. */
    @JvmStatic
    fun J(result: Any?): List<Any?> = listOf(result)
}
