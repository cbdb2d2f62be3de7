package app.race2

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** A reconnect this long after the runner last touched the phone → [ResumeChoice.DISCARD_ONLY]. */
private const val STALE_RESUME_MS = 12 * 60 * 60 * 1000L

/**
 * The durable "a sail is running" record — one `SharedPreferences` JSON blob under
 * `activeRunMarker` — plus the pure helpers that derive the ongoing-notification text and the
 * resume decision.
 */
object ActiveRunStore {

    /** The store under the name its Java callers read it (ActiveRunStore.instance). */
    @JvmField val instance: ActiveRunStore = this

    /** When a stopped run last showed life: its last beat, else its start. */
    @JvmStatic fun getStopTime(marker: RunMarker): Long = lastActivityMs(marker)

    /** runTitle under the name the run recovery calls it. */
    @JvmStatic fun notificationTitle(marker: RunMarker, startLabel: String): String = runTitle(marker, startLabel)

    private val _lastSaved = MutableStateFlow<TextProvider?>(null)
    val lastSavedFlow: StateFlow<TextProvider?> = _lastSaved

    /** The last-saved line as the Java reset action holds it: j(value) publishes value (null clears it). */
    @JvmField val runState = LastSavedSetter()

    class LastSavedSetter {
        fun j(value: TextProvider?) {
            _lastSaved.value = value
        }
    }

    @JvmField val lock = Any()

    // ── Marker read / write ──────────────────────────────────────────────────

    /** Refreshes the stored marker's last beat and fix count; does nothing without a marker. */
    fun updateMarker(prefs: SharedPreferences, lastBeatMs: Long, fixCount: Int) {
        // readMarker yields null for an absent, unparsable or zero-start marker, so none of those
        // is recreated here.
        val marker = readMarker(prefs) ?: return
        writeMarker(prefs, RunMarker(marker.mode, marker.sessionId, marker.sessionName, marker.boatId, marker.code,
            marker.serverUrl, marker.startMs, marker.recordingId, lastBeatMs, fixCount))
    }

    /**
     * Start time for a new run: the previous marker's start when it is the same group session and
     * boat, started before [now] and was last active at most 20 minutes ago; otherwise [now].
     */
    fun resumableStartMs(previous: RunMarker?, mode: String, sessionId: String, boatId: String, now: Long): Long {
        if (previous != null) {
            val start = previous.startMs
            // Only a group run following a group run, with the same non-blank session and the same
            // boat (case ignored), can keep the earlier start. A solo run always starts at now.
            if (mode == "GROUP" && previous.mode == "GROUP" && !sessionId.isBlank() &&
                previous.sessionId == sessionId && previous.boatId.equals(boatId, ignoreCase = true) &&
                start > 0L && start < now
            ) {
                // 1,200,000 ms is 20 minutes. A negative gap, where the last beat lies after now,
                // starts fresh.
                val gap = now - lastActivityMs(previous)
                if (gap in 0L..1_200_000L) return start
            }
        }
        return now
    }

    @JvmStatic fun readMarker(prefs: SharedPreferences): RunMarker? {
        val raw = prefs.getString("activeRunMarker", null)
        if (raw.isNullOrBlank()) return null
        // Missing fields take their defaults, and any parse failure yields null. A marker whose
        // startMs is 0 or less counts as no marker.
        return runCatching {
            val j     = JSONObject(raw)
            val mode  = j.optString("mode", "SOLO")
            val sid   = j.optString("sessionId", "")
            val sname = j.optString("sessionName", "")
            val bid   = j.optString("boatId", "")
            val code  = j.optString("code", "")
            val srv   = j.optString("serverUrl", "")
            val s     = j.optLong("startMs", 0L)
            val rec   = j.optString("recordingId", "")
            val beat  = j.optLong("lastBeatMs", 0L)
            val fix   = j.optInt("fixCount", 0)
            RunMarker(mode, sid, sname, bid, code, srv, s, rec, beat, fix)
        }.getOrNull()?.takeIf { it.startMs > 0L }
    }

    fun writeMarker(prefs: SharedPreferences, marker: RunMarker) {
        // apply() writes asynchronously. The key and field names must match readMarker.
        prefs.edit().putString(
            "activeRunMarker",
            JSONObject().apply {
                put("mode",          marker.mode)
                put("sessionId",     marker.sessionId)
                put("sessionName",   marker.sessionName)
                put("boatId",        marker.boatId)
                put("code",          marker.code)
                put("serverUrl",     marker.serverUrl)
                put("startMs",       marker.startMs)
                put("recordingId",   marker.recordingId)
                put("lastBeatMs",    marker.lastBeatMs)
                put("fixCount",      marker.fixCount)
            }.toString()
        ).apply()
    }

    // ── Notification text ────────────────────────────────────────────────────

    /**
     * Formats a wall-clock elapsed duration as a coarse `h`/`min`/`s` string.
     * `< 60 s → "45 s"`, `< 1 h → "22 min"`, `>= 1 h → "2 h 14 min"`.
     */
    fun formatElapsedHms(ms: Long): String {
        // Negative input clamps to 0 and the sub-second remainder is dropped. For example,
        // 8,040,000 ms is 8040 s, which gives "2 h 14 min".
        val total = (ms / 1000L).coerceAtLeast(0L)
        return when {
            total >= 3600L -> "${total / 3600} h ${(total % 3600) / 60} min"
            total >= 60L   -> "${total / 60} min"
            else           -> "$total s"
        }
    }

    /** Formats a wall-clock duration as `H:MM:SS` when ≥ 1 h, otherwise `M:SS`. */
    fun formatClock(ms: Long): String {
        // For example, 3,725,000 ms gives "1:02:05" and 65,000 ms gives "1:05".
        val total = (ms / 1000L).coerceAtLeast(0L)
        val h = total / 3600L
        val m = (total % 3600L) / 60L
        val s = total % 60L
        return if (h > 0) {
            String.format("%d:%02d:%02d", h, m, s)
        } else {
            /* m:ss with zero-padded s. */
            String.format("%d:%02d", m, s)
        }
    }

    /**
     * Builds the content text for the ongoing notification: the elapsed clock (wrapped in the
     * paused string while [paused]), the fix count, and a send-failing warning when [sendFailing].
     */
    fun buildNotificationText(
        fixCount: Int,
        elapsedMs: Long,
        paused: Boolean,
        sendFailing: Boolean,
    ): TextParts {
        val clock = formatClock(elapsedMs)
        val elapsedSeg: TextProvider =
            if (paused) {
                // The paused string receives the formatted clock as its argument.
                Res(listOf(clock), R.string.last_noti_paused)
            } else {
                PlainText(clock)
            }
        val fixToken: TextProvider =
            PluralText(R.plurals.mesh_fixes, fixCount, listOf(fixCount))
        val segments: List<TextProvider> =
            when {
                sendFailing -> listOf(
                    elapsedSeg, fixToken,
                    Res(emptyList(), R.string.last_noti_send_failing),
                )
                else -> listOf(elapsedSeg, fixToken)
            }
        return TextParts(" · ", segments)
    }

    /** Title for a run: "<session name> · <boat>" for a group sail, "Solo sail · <start>" otherwise. */
    fun runTitle(marker: RunMarker, startLabel: String): String {
        if (marker.mode == "GROUP") {
            // A blank session name falls back to "Group sail".
            val name = if (marker.sessionName.isBlank()) "Group sail" else marker.sessionName
            return "$name · ${marker.boatId}"
        }
        return "Solo sail · $startLabel"
    }

    // ── Resume decision ──────────────────────────────────────────────────────

    /**
     * Decides how the resume surface should handle [marker]:
     *
     * - **> 12 h since last activity** → [ResumeChoice.DISCARD_ONLY].
     * - **Group mode with a non-blank sessionId** → [ResumeChoice.RESUME_GROUP].
     * - **Otherwise** → [ResumeChoice.RESUME_SOLO].
     */
    @JvmStatic fun resumeAction(marker: RunMarker, now: Long): ResumeChoice =
        if (now - lastActivityMs(marker) > STALE_RESUME_MS) ResumeChoice.DISCARD_ONLY
        else if (marker.mode == "GROUP" && marker.sessionId.isNotBlank()) ResumeChoice.RESUME_GROUP
        else ResumeChoice.RESUME_SOLO

    // ── Internals ────────────────────────────────────────────────────────────

    /** Best proxy for "when did the runner last touch this run" — the sampled beat, else start. */
    @JvmStatic fun lastActivityMs(marker: RunMarker): Long =
        if (marker.lastBeatMs > 0L) marker.lastBeatMs else marker.startMs

    /**
     * Maps a session status value to active (`true`) or finished (`false`); `null` when the status
     * is missing or unknown.
     */
    @JvmStatic fun isActiveStatus(status: String?): Boolean? = when (status) {
        "active", "paused", "live", "running"             -> true
        "stopped", "gone", "ended", "ready", "processing" -> false
        else                                              -> null
    }

    /**
     * Reports a run that died without stop(): logs it once per run start (with the process exit
     * info where the platform has it) and sends the report when a server URL is known.
     */
    suspend fun reportQuietDeath(context: Context, marker: RunMarker, defaultUrl: String) {
        val prefs = PrefsStore.get(context)
        withContext(Dispatchers.IO) {
            // Abort failures are swallowed. The abort runs on every call, before the once-per-run
            // check.
            try { SendBuffer.abort(context, marker.recordingId) } catch (_: Throwable) {}
        }
        // Report each run at most once, keyed on its start.
        if (prefs.getLong("quietDeathReportedStartMs", 0L) == marker.startMs) return
        // Recorded before any send, so a failed report is not repeated for this run.
        prefs.edit().putLong("quietDeathReportedStartMs", marker.startMs).apply()
        // Zero when no beat was ever stored, since lastActivityMs then falls back to the start.
        val ranMs = lastActivityMs(marker) - marker.startMs
        val whoOf = if (marker.sessionId.isBlank()) "(local)" else marker.sessionId
        val line =
            "recording ${marker.recordingId} (${marker.mode}) died without stop() " +
                    "— ran ${formatElapsedHms(ranMs)}, ${marker.fixCount} fixes, " +
                    "session='$whoOf' boat='${marker.boatId}'"
        AppLog.warn("sail", line)
        // ApplicationExitInfo (API 30+) records why the process ended since the run started; each exit reads as
        // ActionLambda 19 sums it up (reason, status, memory, and an ANR's trace or a native crash's tombstone strings).
        val exitBlock = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            runCatching {
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // A pid and maxNum of 0 request every recorded exit. Only exits since the run
                // started are kept, at most 3.
                am.getHistoricalProcessExitReasons(context.packageName, 0, 0)
                    .filter { it.timestamp >= marker.startMs }
                    .take(3)
                    .joinToString("\n") { ActionLambda(1, 19).invoke(it) as String }
            }.getOrDefault("")
        } else ""
        // Only the first exit line goes to the local log; the server detail carries the whole
        // block.
        if (exitBlock.isNotBlank()) AppLog.warn("sail", "process exit info: ${exitBlock.lines().first()}")
        val detail = if (exitBlock.isBlank()) line else "$line\nprocess exit info:\n$exitBlock"
        val url = marker.serverUrl.ifBlank { defaultUrl }
        // With no URL from the marker or the default, the death is only logged locally.
        if (url.isBlank()) return
        withContext(Dispatchers.IO) {
            SendBuffer.reportDeathToServer(
                serverUrl = url,
                sessionId = marker.sessionId,
                boatId = marker.boatId,
                token = marker.code,
                fromMs = marker.startMs,
                detail = detail,
            )
        }
    }

    /** publishLastSaved under the name its Java continuation frame re-enters. */
    suspend fun mark(context: Context, marker: RunMarker, fallbackUrl: String, error: String): TextProvider? =
        publishLastSaved(context, marker, fallbackUrl, error)

    /**
     * Publishes the last saved recording's time range and upload state to [lastSavedFlow] and
     * returns it; `null` when the recording can't be summarised.
     */
    suspend fun publishLastSaved(
        context: Context,
        marker: RunMarker,
        fallbackUrl: String,
        error: String,
    ): TextProvider? {
        // A blank id falls back to the start time, for example startMs 1000 gives "rec-1000".
        val recId = marker.recordingId.ifBlank { "rec-${marker.startMs}" }
        val serverUrl = marker.serverUrl.ifBlank { fallbackUrl }
        val summary = withContext(Dispatchers.IO) { RecordingSummarizer.summarize(context, recId, error) } ?: return null
        val uploading = withContext(Dispatchers.IO) { SendBuffer.safeBufferPointsForRecording(context, recId).size }
        val startMs = summary.first
        val endMs = summary.second
        val unsyncedCount = summary.third

        val dateLabel =
            formatDate(startMs, "EEE d MMM") +
                " " + formatTime(startMs, is24Hour = false) +
                "–" + formatTime(endMs, is24Hour = false)
        val state: TextProvider =
            when {
                // Points still buffered take precedence over the unsynced count.
                uploading > 0 -> PluralText(R.plurals.last_saved_uploading, uploading, listOf(uploading, dateLabel))
                unsyncedCount > 0 -> Res(listOf(dateLabel), R.string.last_saved_on_server)
                else -> Res(listOf(dateLabel), R.string.last_saved_no_raw)
            }
        // Reached only after a successful summary; a null summary leaves the previous value
        // published.
        _lastSaved.value = state
        return state
    }
}
