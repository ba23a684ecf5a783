// Stand-in for outside code: the message channel's handler.
package j7

interface a_2 {
    fun b(message: Any?, reply: O2.N0_2)
}
