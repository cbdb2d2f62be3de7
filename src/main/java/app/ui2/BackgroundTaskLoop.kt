package app.ui2

import android.content.Context
import android.os.SystemClock
import app.background.BackgroundQueue
import app.buoy.watchRawLog
import app.distress.SosManager
import app.jobs.FixBatchUpload
import app.mesh.MeshRelay
import app.race2.AlarmHelper
import app.race2.AppLog
import app.race2.DataModeSettings
import app.race2.Delay
import app.race2.Fix
import app.race2.GhostCourseStore
import app.race2.GhostVoice
import app.race2.GnssRecorder
import app.race2.MessageHandler
import app.race2.PrefsStore
import app.race2.RaceController
import app.race2.RetryPolicy
import app.race2.SailRecorder
import app.race2.SailSnapshot
import app.race2.ShoreMode
import app.race2.StorageCleaner
import app.race2.TurnDetector
import app.race2.WindFetcher
import app.recording.RecordingGuard
import app.sync.CoroutineAsyncTask
import app.tasks.QueueBlock
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Starts the running sail's loops (SailRecorder.startRecording): the wind ticker, the wake-lock
 * refresher, the elapsed-time stamper, the fix flush upload and the GPS watchdog, the session's
 * settings long poll, the live correction, the tack count from the tack detector's events (each sent as the boat's frame) and the water lane's status, the raw GNSS log runner of
 * this recording, the offline sail's session check, and the ghost run when a ghost course is armed (its fixes come from
 * SailRecorder.onLocation), each in a child of the returned job; cancelling it stops them.
 */
fun startSailLoops(scope: CoroutineScope, context: Context): Job = scope.launch {
    for (variant in 2..6) launch { BackgroundTaskLoop(variant).run(this) }
    launch { runSettingsLoop(this, context) }
    launch { runPhoneStateLoop(this, context) }
    // The sail's live correction: once a minute its fixes moved by the nearest base station's offsets (CaptureCoroutine 0).
    launch { app.race2.CaptureCoroutine(0).invoke(this) }
    // The check that joins a sail started offline to the session registered for it (MarkSyncRunner mode 1).
    launch { MarkSyncRunner(context, qb.e_2(coroutineContext)).run(this) }
    // The sail's upload manager's workers, ended with the sail's loops.
    SailRecorder.ledger?.launchWorkers(qb.e_2(coroutineContext), true)
    launch {
        while (isActive) {
            TurnDetector.drainOutbox(SailRecorder.turns)?.let { events ->
                SailRecorder.countTurns(events)
                // Each turn event goes to the sail's session as the boat's frame (UploadTask 22); a failed send is dropped.
                val sail = SailRecorder.session
                val client = SailRecorder.telemetry
                if (sail != null && client != null && sail.sessionId.isNotEmpty()) for (i in 0 until events.length()) runCatching {
                    withContext(Dispatchers.IO) {
                        app.push.UploadTask(client, sail.sessionId, sail, sailing.FramePayload(events.getJSONObject(i)), null, 22).invokeSuspend(Unit)
                    }
                }
            }
            SailRecorder.water?.let { app.race2.ActionLambda.INSTANCE6.invoke(it.waterStatus()) }
            delay(1_000L)
        }
    }
    val tag = SailRecorder.sessionTag()
    // The raw log's runner holds the storage watch; the level's changes open and close the sail's low_storage episode
    // and wake its uploader (CaptureCoroutine 4).
    launch {
        StorageCleaner.instance.acquire()
        try { watchRawLog(this, SailRecorder.pendingSegment, RecordingGuard(context, tag)) } finally { StorageCleaner.instance.release() }
    }
    launch { app.race2.CaptureCoroutine(app.race2.ActionLambda.INSTANCE2 as (app.race2.JetState) -> Unit).invoke(this) }
    if (GhostCourseStore.getArmedCourse(context) != null) {
        val fixes = Channel<Fix>(Channel.UNLIMITED)
        GhostVoice.session = fixes
        GhostVoice.job = launch { GhostVoice.runGhost(context, fixes, tag) }
    }
}

/**
 * While the sail has a session: fetches its settings through the sail's client (UploadContinuation 1: the latest
 * first, then long-polled from the last version seen), hands a shore message to MessageHandler and the race to
 * RaceController.onPoll, the session, boat and alerts to SosManager.updateSession, the coach's photo
 * request to CameraStateManager.onSettings, then waits the
 * retry time the server gives (5 s after a failed poll) and the data mode's settings poll time from the poll's start
 * (ScreenActions 19: endurance's 2 min, none in the other modes); with no session yet it looks again after the
 * data mode's idle poll time, 5 s at the least (ScreenActions 16: endurance's 2 min).
 */
private suspend fun runSettingsLoop(scope: CoroutineScope, context: Context) {
    val since = cb.t_2()
    val pollMs = lt.velroren.app.screens.ScreenActions(context, 19)
    val idlePollMs = lt.velroren.app.screens.ScreenActions(context, 16)
    while (scope.isActive) {
        val sail = SailRecorder.session
        if (sail == null || sail.sessionId.isEmpty()) {
            delay(maxOf(5_000L, idlePollMs.b() as Long))
            continue
        }
        val polledAt = SystemClock.elapsedRealtime()
        val settings = withContext(Dispatchers.IO, app.race2.UploadContinuation(if (since.H == null) 1L else 0L, sail, since, null)
            as suspend CoroutineScope.() -> Any?) as app.race2.SessionSettings?
        if (settings == null) {
            delay(5_000L)
            continue
        }
        since.H = settings.version
        // The SOS knows the sail's session and boat (five volume presses send it) and the session's alerts.
        SosManager.INSTANCE.updateSession(context, sail.sessionId, sail.boatId, if (settings.hasDistress) settings.distress else SosManager.alerts,
            (SailRecorder.state.value as SailSnapshot).isRecording)
        MessageHandler.onMessage(context, PrefsStore.prefs(context), settings.message)
        // The data mode the coach set for this boat (BackgroundTask 16), else the session's.
        DataModeSettings.setFleetDataMode(PrefsStore.prefs(context), (settings.boatModes[sail.boatId] ?: settings.dataMode) as String?, false)
        RaceController.INSTANCE.onPoll(context, sail.sessionId, sail.boatId, settings.race, settings.clock, settings.hasRace)
        app.capture2.CameraStateManager.onSettings(context, sail.sessionId, settings.photos, settings.audienceKey, settings.audienceLabel)
        delay(settings.retryMs)
        DataModeSettings.awaitWithDefaultDelay(pollMs, app.capture4.DefaultValueProvider.falseValue, polledAt)
    }
}

/**
 * While the sail has a session: posts the phone's state (ScreenActions 17: recording, paused, gps_wait, send_fail, ...),
 * which the coach's roster shows, every heartbeat (ScreenActions 14).
 */
private suspend fun runPhoneStateLoop(scope: CoroutineScope, context: Context) {
    val phoneState = lt.velroren.app.screens.ScreenActions(context, 17)
    val heartbeat = lt.velroren.app.screens.ScreenActions(context, 14)
    while (scope.isActive) {
        val sail = SailRecorder.session
        var posted = false
        if (sail != null && sail.sessionId.isNotEmpty() && SailRecorder.telemetry != null) {
            val state = phoneState.b() as String
            posted = runCatching {
                withContext(Dispatchers.IO) {
                    // The session's join token, else the upload token its join stored (as the horn's posts take it).
                    val token = app.race2.SessionTokens.tokenFor(sail.sessionId).ifEmpty {
                        app.race2.CredentialStore.getCredentialPrefs(context).getString(app.race2.SessionTokens.tokenKey(sail.sessionId), "") ?: ""
                    }
                    val api = app.race2.RaceApiClient(sail.serverUrl).also { it.joinToken = token }
                    app.race2.RaceApiClient.postBoatStateWithDefaults(api, sail.sessionId, sail.boatId, state, null, 0, null, null, 0)
                }
            }.isSuccess
        }
        // 5 s after a refused post (the boat's join not yet through), else a heartbeat.
        delay(if (posted) heartbeat.b() as Long else 5_000L)
    }
}

/**
 * Background loops selected by [variant]. The scope-based loops keep running
 * while their scope is active.
 */
private class BackgroundTaskLoop(
    private val variant: Int
) {
    /** Variants 0 and 1: hand a block to the queue. */
    suspend fun runQueued(queue: BackgroundQueue) {
        when (variant) {
            0 -> queue.collect(QueueBlock(1, null))
            else -> queue.collect(QueueBlock(2, null))
        }
    }

    /**
     * Only 2 to 5 are matched; every other variant runs the GPS watchdog.
     */
    suspend fun run(scope: CoroutineScope) {
        when (variant) {
            2 -> runWindTicker(scope)
            3 -> runWakeLockRefresher(scope)
            4 -> runStateStamper(scope)
            5 -> runFlushLoop(scope)
            else -> runGpsWatchdog(scope)
        }
    }

    private suspend fun runWindTicker(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) break
            val lat = (SailRecorder.state.value as SailSnapshot).lat ?: 0.0
            val lon = (SailRecorder.state.value as SailSnapshot).lon ?: 0.0
            // A 0,0 position counts as no fix, so nothing is fetched.
            val ok = if (lat != 0.0 || lon != 0.0) {
                runCatching {
                    // Any fetch failure counts as not ok and is retried after a minute.
                    withContext(Dispatchers.IO) { WindFetcher(lat, lon).fetch() }
                }.getOrDefault(false)
            } else false
            // Hourly after a successful fetch, every minute otherwise.
            delay(if (ok) 3_600_000L else 60_000L)
        }
    }

    private suspend fun runWakeLockRefresher(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) break
            // Hourly refresh of a 6-hour timeout, so the lock does not lapse while this loop keeps
            // running.
            delay(3_600_000L)
            synchronized(SailRecorder.lock) {
                SailRecorder.wakeLock?.let {
                    // A failed acquire is ignored and the loop keeps refreshing.
                    runCatching { it.acquire(21_600_000L) }
                }
            }
        }
    }

    private suspend fun runStateStamper(scope: CoroutineScope) {
        while (scope.isActive) {
            // Refreshes the elapsed time while not paused.
            if (!(SailRecorder.state.value as SailSnapshot).paused) {
                SailRecorder.state.update {
                    (it as SailSnapshot).copy(elapsedMs = System.currentTimeMillis() - SailRecorder.startedAtMs)
                }
            }
            delay(500L)
        }
    }

    private suspend fun runFlushLoop(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) break
            // Each flush pass first waits on the retry policy delay.
            Delay.awaitNext(RetryPolicy.PRIMARY, RetryPolicy.SECONDARY, 0L)
            flushRawFixes()
            flushFixes()
        }
    }

    /**
     * Hands the pending raw fixes to an upload once the raw flush interval has elapsed.
     * When aligned, the deadline snaps to the next multiple of the interval plus an
     * offset derived from [AlarmHelper.jitterSeed].
     */
    private fun flushRawFixes() {
        val nowMs   = SystemClock.elapsedRealtime()
        val session = SailRecorder.session ?: return
        if (session.sessionId.isEmpty()) return
        val pending = SailRecorder.pendingRaw
        val (batch, rotated, nextFile) = synchronized(pending) {
            // This return leaves flushRawFixes itself and releases the lock; an empty buffer
            // touches no deadline or journal state.
            if (pending.isEmpty()) return
            var nextFlush = SailRecorder.rawLastFlushMs
            val period = SailRecorder.rawIntervalSec * 1000L
            val aligned = SailRecorder.isRawFlushAligned()
            // With a period of zero or less the deadline stays at the last flush, so any pending
            // fixes go out on the next pass.
            if (period > 0L) {
                if (aligned) {
                    // Next multiple of period strictly after the last flush; e.g. last 125_000,
                    // period 60_000 gives 125_000 + 60_000 - 5_000 = 180_000, and last 120_000
                    // gives 180_000.
                    val gridPoint = nextFlush + period - nextFlush % period
                    val offset = if (period >= 60_000L && AlarmHelper.jitterSeed != 0L) {
                        // Offset is only added for periods of a minute or more, with its size
                        // capped by min(period / 8, 45 s); e.g. period 120_000 takes the seed
                        // modulo 15_001.
                        AlarmHelper.jitterSeed % (minOf(period / 8, 45_000L) + 1L)
                    } else 0L
                    nextFlush = gridPoint + offset
                } else {
                    nextFlush += period
                }
            }
            if (nowMs >= nextFlush) {
                // Copy and clear under the same lock so fixes added concurrently are neither lost
                // nor sent twice.
                val copy = ArrayList(pending)
                pending.clear()
                val file = if (SailRecorder.journalDirty) SailRecorder.journal?.rotateFile() else null
                // Reset together with the rotation so the next flush rotates only if new journal
                // writes mark it dirty.
                SailRecorder.journalDirty = false
                Triple(copy, true, file)
            } else Triple<ArrayList<Any?>?, Boolean, File?>(null, false, null)
        }
        // Nothing was due, so no upload is launched.
        if (!rotated || batch == null) return
        val forwarding = (session.meshTest && MeshRelay.isLeaderTurn())
            || ShoreMode.isOnShore()
        SailRecorder.appScope?.launch(
            block = CoroutineAsyncTask(session, batch, nextFile, forwarding, null)
        )
    }

    private fun flushFixes() {
        val nowMs   = SystemClock.elapsedRealtime()
        val session = SailRecorder.session ?: return
        if (session.sessionId.isEmpty()) return
        val pending = SailRecorder.pendingFixes
        val batch   = synchronized(pending) {
            if (pending.isEmpty()) return
            var next = SailRecorder.lastFlushMs
            val period = SailRecorder.intervalSec * 1000L
            val aligned = SailRecorder.isFlushAligned()
            if (period > 0L) {
                if (aligned) {
                    val gridPoint = next + period - next % period
                    next = (if (period >= 60_000L && AlarmHelper.jitterSeed != 0L) {
                        AlarmHelper.jitterSeed % (minOf(period / 8, 45_000L) + 1L)
                    } else 0L) + gridPoint
                } else {
                    next += period
                }
            }
            // Not due yet; fixes stay buffered for a later pass.
            if (nowMs < next) return
            ArrayList(pending).also { pending.clear() }
        }
        SailRecorder.appScope?.launch { FixBatchUpload(session, batch, null, 26).s(Unit) }
    }

    /**
     * Every 5 s, while not paused, re-registers location updates on the main thread
     * when the retry backoff reports a kick for a missing GPS-provider fix.
     */
    private suspend fun runGpsWatchdog(scope: CoroutineScope) {
        while (true) {
            if (!scope.isActive) break
            delay(5_000L)
            if ((SailRecorder.state.value as SailSnapshot).paused) continue
            val now = System.currentTimeMillis()
            val backoff = SailRecorder.retryBackoff
            val (kick, sinceMs) = synchronized(backoff) {
                (if (backoff.isDue(now)) backoff.kickCount else 0) to
                    (if (!backoff.active) 0L else now - backoff.lostAtMs)
            }
            if (kick == 0) continue
            AppLog.warn("gps", "no GPS-provider fix for ${sinceMs / 1000}s " +
                "(network only, ${GnssRecorder.pendingId} sats in fix) — " +
                "re-registering location updates, kick $kick")
            // Re-registration runs on the main dispatcher.
            withContext(Dispatchers.Main, ob.m0_2(2, null, 1))
        }
    }
}
