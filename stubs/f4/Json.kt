// Stand-in for outside code: the crash-report serializer.
package f4

import org.json.JSONObject

class a_2 {
    /** The report's JSON text, built from its fields. */
    fun x(report: e4.O0_2?): String {
        if (report == null) return JSONObject.NULL.toString()
        return JSONObject()
            .put("sdkVersion", report.sdkVersion)
            .put("gmpAppId", report.gmpAppId)
            .put("platform", report.platform)
            .toString()
    }

    companion object {
        @JvmField val a = a_2()
    }
}
