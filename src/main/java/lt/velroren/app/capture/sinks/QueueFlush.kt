package lt.velroren.app.capture.sinks

import android.content.Context
import androidx.work.ListenableWorker
import app.capture4.LocalCaptureQueue
import app.capture4.QueueRepository
import app.capture4.RunStore
import app.capture4.TelemetryUploader
import app.dispatch.TaskDispatcher
import app.race2.AppLog
import app.race2.PrefsStore

/**
 * The work of [QueueFlushWorker]: replays the offline capture queue of the capture database to the
 * telemetry upload (each record names its own session) and removes what was sent. Retries later
 * when the flush fails.
 */
suspend fun flushCaptureQueue(context: Context): ListenableWorker.Result {
    val db = RunStore().getDatabase(context)
    val queue = LocalCaptureQueue(QueueRepository(db.eventDao()))
    // The telemetry ingest URL of the capture settings (the dashboard's "ingest_url", same default).
    val defaultIngest = "https://api.telemetry.example/v1/telemetry/ingest"
    val ingestUrl = PrefsStore.capturePrefs(context).getString("ingest_url", defaultIngest) ?: defaultIngest
    // Kind 20 is the dispatcher that holds the HTTP client. The URL moves onto the coach's relay
    // while one is known (TelemetryUrlAction).
    @Suppress("UNCHECKED_CAST")
    val uploader = TelemetryUploader(app.ui2.TelemetryUrlAction(ingestUrl, 1) as () -> String, TaskDispatcher(20), { null }, { null })
    return try {
        val sent = queue.flushQueued(listOf(uploader))
        if (sent > 0) AppLog.info("capture", "offline queue flushed $sent record(s)")
        ListenableWorker.Result.success()
    } catch (e: Exception) {
        AppLog.warn("capture", "offline queue flush failed: ${e.message}")
        ListenableWorker.Result.retry()
    }
}
