// Stand-in for outside code: a crash report on disk.
package b4

import java.io.File

/** A crash report with id [b], kept in file [c]. */
class a_2(@JvmField val b: String, @JvmField val c: File)
