// Stand-in for outside code: the crash-report logger.
package Y3

import android.util.Log

class b_2(private val tag: String) {
    fun b(text: String) {
        Log.d(tag, text)
    }

    fun f(text: String, error: Throwable?) {
        Log.w(tag, text, error)
    }

    companion object {
        @JvmField val a = b_2("FirebaseCrashlytics")
    }
}
