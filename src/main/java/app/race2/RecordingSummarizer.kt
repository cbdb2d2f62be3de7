package app.race2

import android.content.Context

/** The time range of a saved recording and how many of its parts the server holds. */
object RecordingSummarizer {

    /**
     * (start, end, server parts) of [recordingId] from its upload status; null when the status
     * cannot be read or the recording has no time range.
     */
    fun summarize(context: Context, recordingId: String, error: String): Triple<Long, Long, Int>? {
        val report = runCatching { UploadStatusKt.loadUploadStatus(context, recordingId, false, 0L, 8) }.getOrNull()
            ?: return null
        if (report.fromMs <= 0L || report.toMs < report.fromMs) return null
        return Triple(report.fromMs, report.toMs, report.parts.size)
    }
}
