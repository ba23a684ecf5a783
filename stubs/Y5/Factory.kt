// Stand-in for outside code: a factory of i5.a_2 and one of the classes it builds.
package Y5

import android.content.Context

interface b_2 {
    @Throws(Exception::class)
    fun c(context: Context, config: h5.f_2): i5.a_2
}

class h_2(context: Context, config: h5.f_2) : i5.a_2(context, config)
