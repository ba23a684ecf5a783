// Stand-in for outside code: a consumer.
package s

interface a_2 {
    fun accept(input: Any?)
}
