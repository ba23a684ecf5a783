// Stand-in for outside code: a crash report.
package e4

class O0_2(val sdkVersion: String, val gmpAppId: String, val platform: Int)
