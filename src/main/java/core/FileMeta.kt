package core

/**
 * What the survey screen shows about one raw GNSS log: its size, the number of raw measurement
 * lines and the time the fixes in it span.
 */
data class FileMeta(val sizeBytes: Long, val rawLines: Int, val fixLines: Int, val spanMs: Long) {
    override fun toString(): String =
        "${sizeBytes / 1024} KB, $rawLines raw, $fixLines fixes, ${spanMs / 60000} min"
}
