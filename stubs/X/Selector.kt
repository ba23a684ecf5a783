// Stand-in for outside code: the camera library's camera selector.
package X

/** A camera selector; [a] is its lens facing, or null for any. */
class b_2(@JvmField val a: Int?)
