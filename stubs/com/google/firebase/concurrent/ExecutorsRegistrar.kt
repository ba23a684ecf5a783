// Stand-in for outside code: the registrar of the shared executors.
package com.google.firebase.concurrent

object ExecutorsRegistrar {
    @JvmField val a_3 = V3.l()
}
