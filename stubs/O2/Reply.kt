// Stand-in for outside code: the message channel's reply to one message.
package O2

/** Delivers [reply] to whoever sent the message. */
fun interface N0_2 {
    fun f(reply: List<Any?>)
}
