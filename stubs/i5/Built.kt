// Stand-in for outside code: the classes built from a context and a configuration.
package i5

import android.content.Context

open class a_2(@JvmField val context: Context, @JvmField val config: h5.f_2)

class c_2(context: Context, config: h5.f_2) : a_2(context, config)

class d_2(context: Context, config: h5.f_2) : a_2(context, config)
