package app.race2

import android.content.Context
import java.io.File

/**
 * The raw log files a recording still has to send, and the end of a run that died without
 * stop(): its open log is closed and the death is reported to the server.
 */
object SendBuffer {

    /** Closes the recorder's open log when it still belongs to [recordingId]. */
    fun abort(context: Context, recordingId: String) {
        val open = RawGnssRecorder.getCurrentSegment() ?: return
        if (UploadStatusKt.getRecordName(open.name) == recordingId) RawGnssRecorder.stop()
    }

    /**
     * The recording's log files that are not yet confirmed uploaded (no `upl_ok_` time at or
     * after the file's last change), the file being written left out.
     */
    fun safeBufferPointsForRecording(context: Context, recordingId: String): List<File> {
        val current = RawGnssRecorder.getCurrentSegment()?.name
        val prefs = PrefsStore.prefs(context)
        return (UploadStatusKt.listRecordFiles(context, recordingId) as List<*>)
            .filterIsInstance<File>()
            .filter { it.name != current }
            .filter { prefs.getLong("upl_ok_" + it.name, -1L) < it.lastModified() }
    }

    /**
     * Reports the death to the server (RunRecoveryTask's report body): a "recording_died" event
     * with the detail and, for a boat of a session, its "stopped" state. False without the app's
     * context (set at app start).
     */
    fun reportDeathToServer(
        serverUrl: String,
        sessionId: String,
        boatId: String,
        token: String,
        fromMs: Long,
        detail: String,
    ): Boolean {
        val context = AppGlobals.context ?: return false
        val marker = RunMarker("", sessionId, "", boatId, token, serverUrl, fromMs, "rec-$fromMs", 0L, 0)
        RunRecoveryTask(marker, serverUrl, detail, context, null).invokeSuspend(Unit)
        return true
    }
}
