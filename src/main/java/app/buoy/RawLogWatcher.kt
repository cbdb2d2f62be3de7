package app.buoy

import android.content.Context
import app.race2.AppLog
import app.race2.SailRecorder as Notifier
import app.race2.RaceApiClient
import app.race2.RawGnssRecorder
import app.race2.RecordingUploader
import app.race2.RunEvent
import app.race2.StopRegistry
import app.race2.StorageCleaner
import app.recording.RecordingGuard
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Tries up to three times to stop the own session on the server, waiting
 * 5s, 10s and 15s after the failed attempts.
 */
suspend fun stopOwnSession(session: OwnedSession) {
    val client = RaceApiClient(session.serverUrl)
    client.joinToken = session.token
    for (attempt in 0 until 3) {
        // A blank reply counts as a failed attempt.
        if (client.stopSession(session.sessionId).isNotBlank()) {
            AppLog.info("rbsession", "own session ${session.sessionId} stopped")
            return
        }
        // Waits 5s, 10s and 15s, so the last wait also passes before the warning, about 30s in
        // all.
        delay((attempt + 1) * 5000L)
    }
    AppLog.warn("rbsession", "own session ${session.sessionId} not stopped (the server ends idle sessions itself)")
}

/**
 * Raw-GNSS logging runner (PPK source). Every 5s, while [segmentIndex] is still
 * [Notifier.pendingSegment] and nothing is stopping, evaluates the recorder state
 * through [source], queues finished segments for upload, logs each state change
 * once and notifies the uploader when logging starts or stops; each pass refreshes the storage level.
 */
suspend fun watchRawLog(
    scope: CoroutineScope,
    segmentIndex: Int,
    source: RecordingGuard,
) {
    delay(2_000)
    // Starting at true means a first LOGGING pass does not notify the uploader, but a first
    // non-running result does.
    var runningLast = true
    // With null, the first state is always logged, except LOGGING, which stays silent on the first
    // pass.
    var stateLast: RunEvent? = null
    while (scope.isActive) {
        // The storage level while a recording holds the watch; FULL stops the log (NO_SPACE below).
        StorageCleaner.instance.refreshState(source.context)
        // The segment check and the rawState update share one lock so a newer segment or a stop
        // cannot interleave. A null result ends the runner.
        val outcome = synchronized(Notifier.lock) {
            if (segmentIndex != Notifier.pendingSegment || Notifier.stopping) return@synchronized null
            val snapshot = source.evaluate(Notifier.rawState, (Notifier.state.value as app.race2.SailSnapshot).paused)
            if (snapshot.step == RunEvent.RESTARTED) Notifier.rawState = snapshot.token
            snapshot
        } ?: return
        val nowMs = System.currentTimeMillis()
        // Queue failures are swallowed per file; without appContext nothing is queued.
        outcome.rescued.takeIf { it.isNotEmpty() }?.let { files ->
            Notifier.appContext?.let { ctx ->
                files.forEach { f -> runCatching { RecordingUploader.queueFile(ctx, f as java.io.File, "auto") } }
            }
        }
        // raw_off is tracked as true for every state except logging, restarted and paused.
        StopRegistry.INSTANCE.track("raw_off", nowMs,
            outcome.step.let { it != RunEvent.LOGGING && it != RunEvent.RESTARTED && it != RunEvent.PAUSED })
        val step = outcome.step
        if (step != stateLast) {
            when (step) {
                RunEvent.LOGGING      -> if (stateLast != null)
                    AppLog.info("sail", "raw GNSS log running (run #${Notifier.rawState})")
                RunEvent.RESTARTED    -> AppLog.warn(
                    "sail",
                    "raw GNSS log was not running — restarted 'rec-${Notifier.startedAtMs}' (run #${outcome.token})" +
                        (if (outcome.rescued.isNotEmpty()) ", ${outcome.rescued.size} finished segment(s) queued" else "")
                )
                RunEvent.OTHER_RUN    -> AppLog.warn("sail", "raw GNSS log held by another run (#${RawGnssRecorder.runId}) — waiting")
                RunEvent.PAUSED       -> AppLog.info("sail", "raw GNSS log not running while paused — restarts on resume")
                RunEvent.FAILED       -> AppLog.error("sail", "raw GNSS log could not be started — no PPK source until it can", null)
                RunEvent.NO_SPACE     -> AppLog.warn("sail", "raw GNSS log stopped by the disk — restarts when there is room")
            }
        }
        // RESTARTED is stored as LOGGING so the next LOGGING pass logs nothing new.
        stateLast = if (step == RunEvent.RESTARTED) RunEvent.LOGGING else step
        val running = step == RunEvent.LOGGING || step == RunEvent.RESTARTED
        if (running != runningLast) {
            runningLast = running
            Notifier.uploader?.emitUnit()
        }
        delay(5_000)
    }
}
