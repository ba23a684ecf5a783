// Stand-in for outside code: the single value of a call that returns nothing.
package a0

class g_2 private constructor() {
    companion object {
        @JvmField val b = g_2()
    }
}
