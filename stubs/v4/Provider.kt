// Stand-in for outside code: the component runtime's provider and its consumer.
package v4

fun interface b_2 {
    fun get(): Any?
}

interface a_2 {
    fun d(provider: b_2)
}
