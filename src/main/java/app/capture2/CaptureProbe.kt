/*
 * Wraps a CaptureService and a numeric kind as a no-argument function, so each call either reads
 * one value or performs one small action and returns Unit. Several kinds give the same result: 0,
 * 9, 16 and 28 read liveStatus, 6 and 19 read liveStats, and 5 and 20 both refresh state. Any kind
 * not listed falls through to sourceId. Preference-backed kinds re-read PrefsStore on every call,
 * so results follow setting changes without caching.
 */
package app.capture2

import android.content.Context
import android.os.BatteryManager
import app.race2.AppVisibility
import app.race2.DataModeSettings
import app.race2.LiveFix
import app.race2.PrefsStore
import app.race2.RawGnssRecorder
import app.race2.RawSegments
import app.race2.RecordingStart
import app.race2.SailMode
import app.race2.ShoreMode
import lt.velroren.app.capture.CaptureService

/**
 * One lazy read or small action on a [CaptureService], selected by [kind].
 */
internal class CaptureProbe(private val service: CaptureService, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> service.liveStatus
            1 -> {
                CaptureService.stop(service)
                Unit
            }
            2 -> {
                // Joins only while not closing and with no session yet, so repeated calls never
                // join twice.
                if (!service.closing) {
                    if (service.joinedSession == null) {
                        service.join(true)
                    }
                }
                Unit
            }
            3 -> {
                // Starts recording once a session is joined.
                if (!service.closing) {
                    // Setting recording to true before the callback makes a second call a no-op;
                    // the start time and flags are in place before onRecordingStarted runs.
                    if (service.joinedSession != null && !service.recording) {
                        PrefsStore.setMode(service, SailMode.CAPTURE)
                        service.recording = true
                        RecordingStart.startedAt.value = System.currentTimeMillis()
                        CaptureFlags.setPaused(false)
                        CaptureFlags.setRecording(true)
                        service.onRecordingStarted()
                    }
                }
                Unit
            }
            4 -> service.trackStatus
            5 -> {
                service.refreshState(service.recording)
                Unit
            }
            6 -> service.liveStats
            7 -> {
                service.exporter?.flush()
                Unit
            }
            8 -> DataModeSettings.label(PrefsStore.prefs(service))
            9 -> service.liveStatus
            10 -> service.sourceId
            11 -> {
                // Battery level in percent, or null when unavailable.
                val capacity = runCatching {
                    (service.getSystemService(Context.BATTERY_SERVICE) as BatteryManager)
                        .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                }.getOrNull()
                // Any exception and any reading of zero or below both yield null.
                if (capacity != null && capacity > 0) capacity else null
            }
            // Order decides precedence: a paused service in the background reports "background",
            // and a paused one in the foreground reports "paused" even while recording.
            12 -> when {
                AppVisibility.isInBackground() -> "background"
                service.paused -> "paused"
                service.recording -> "recording"
                else -> "joined"
            }
            13 -> DataModeSettings.channel(PrefsStore.prefs(service))
            14 -> {
                // The segment is looked up only when an archive exists, and a file name that
                // yields no id gives null.
                val file = if (RawGnssRecorder.archive != null) RawGnssRecorder.currentSegment else null
                val id = file?.name?.let { RawSegments.idFromFileName(it) }
                // The throttle is consulted last, so it is only charged when recording with a
                // valid id.
                if (service.recording && id != null && service.rawStatusThrottle.tryAcquire(System.currentTimeMillis())) {
                    RawSegments.summary(service, id, true).toJson()
                } else {
                    null
                }
            }
            15 -> {
                val runId = service.rawRunId
                val running = RawGnssRecorder.isRunning()
                val currentRunId = RawGnssRecorder.runId
                // A zero runId means no run, so this is false until a run id is stored and the
                // recorder reports that same id.
                runId != 0 && running && currentRunId == runId
            }
            16 -> service.liveStatus
            // The window is 600 000 ms, or ten minutes.
            17 -> LiveFix.within(service, 600_000L)
            18 -> DataModeSettings.dataMode(PrefsStore.prefs(service)) == "endurance"
            19 -> service.liveStats
            20 -> {
                service.refreshState(service.recording)
                Unit
            }
            21 -> {
                val prefs = PrefsStore.prefs(service)
                // Shore mode forces a zero batch interval whatever the preference holds.
                if (ShoreMode.isActive(service)) 0L else DataModeSettings.batchMs(prefs)
            }
            22 -> service
            23 -> {
                // For example, sourceId "a1" at time 1000 gives "cap-a1-1000", which also replaces
                // any earlier captureRunId.
                val id = "cap-" + service.sourceId + "-" + System.currentTimeMillis()
                service.captureRunId = id
                id
            }
            24 -> service.rawRunId
            // The result has a 30 s floor: 10 s gives 30 000 ms, while 60 s gives 60 000 ms.
            25 -> maxOf(30_000L, DataModeSettings.intervalSeconds(PrefsStore.prefs(service)) * 1000L)
            26 -> DataModeSettings.profile(PrefsStore.prefs(service))
            27 -> service.recording
            28 -> service.liveStatus
            else -> service.sourceId
        }
    }
}
