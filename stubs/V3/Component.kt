// Stand-in for outside code: the component runtime's container, factory and qualified key.
package V3

class r_2

class l

interface d_2 {
    fun i(container: r_2): Any?
}
