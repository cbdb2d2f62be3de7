package app.push

import android.content.Context
import android.content.SharedPreferences
import app.race2.ActiveRunStore
import app.race2.ActiveSession
import app.race2.CrewMode
import app.race2.DeviceIdentity
import app.race2.RaceApiClient
import app.race2.ResumeChoice
import app.race2.RunMarker
import app.race2.SailConfig
import app.race2.SailRecorder
import java.net.URLEncoder
import org.json.JSONObject

/** The invite this device holds, with the state of the session it names. */
class DeviceInvite(val syncedSessionId: String, val sessionIsActive: Boolean, val sessionEnded: Boolean)

/** The sessions live right now; [activeSession] is the first of them, null when none is. */
class LiveSessions(val sessions: List<ActiveSession>) {
    val activeSession: ActiveSession? get() = sessions.firstOrNull()
}

/** One session this device last took part in, by name, and whether it is still live (null: unknown). */
class DeviceSession(val sessionName: String, val isActive: Boolean?)

/** What the server knows of this device: its last sessions. */
class DeviceInfo(val lastSession: List<DeviceSession>)

/** The state of session [sid] (GET /v1/sessions/{sid}/status). */
private fun RaceApiClient.reviveStatusOf(sid: String): JSONObject =
    getJsonAuthed("/v1/sessions/" + URLEncoder.encode(sid, "UTF-8") + "/status", httpClient)

/**
 * The invite pending for this device (GET /v1/devices/{id}/invite with since=-1 and no wait),
 * each with its session's status; null when the server could not be asked.
 */
fun RaceApiClient.invites(): List<DeviceInvite>? = runCatching {
    val deviceId = DeviceIdentity.cachedDeviceId
    if (deviceId.isBlank()) return@runCatching emptyList<DeviceInvite>()
    val invite = getJsonAuthed(
        "/v1/devices/" + URLEncoder.encode(deviceId, "UTF-8") + "/invite?since=-1&timeout=0", httpClient)
    val sid = invite.optString("session_id")
    if (sid.isBlank()) return@runCatching emptyList<DeviceInvite>()
    val status = reviveStatusOf(sid)
    listOf(DeviceInvite(sid, ActiveRunStore.isActiveStatus(status.optString("status")) == true,
        status.has("ended_ms") && !status.isNull("ended_ms")))
}.getOrNull()

/** The live sessions (activeSessions); null when the server could not be asked. */
fun RaceApiClient.sessions(): LiveSessions? = runCatching {
    @Suppress("UNCHECKED_CAST")
    LiveSessions(activeSessions() as List<ActiveSession>)
}.getOrNull()

/** This device's latest session (GET /v1/sessions/latest) with its status; null when unknown. */
fun RaceApiClient.device(): DeviceInfo? = runCatching {
    val latest = getJsonAuthed("/v1/sessions/latest", httpClient)
    val sid = latest.optString("id")
    if (sid.isBlank()) return@runCatching DeviceInfo(emptyList())
    val name = latest.optString("name").ifBlank { reviveStatusOf(sid).optString("name") }
    DeviceInfo(listOf(DeviceSession(name, ActiveRunStore.isActiveStatus(latest.optString("status")))))
}.getOrNull()

/**
 * Resumes the interrupted run in [marker] at once: group when its resume choice is group, solo
 * otherwise, keeping the run's start time when it may be resumed.
 */
internal fun chooseSessionRestore(ctx: Context, marker: RunMarker, prefs: SharedPreferences) {
    val now = System.currentTimeMillis()
    val mode = if (ActiveRunStore.resumeAction(marker, now) == ResumeChoice.RESUME_GROUP) CrewMode.GROUP else CrewMode.SOLO
    val startMs = ActiveRunStore.resumableStartMs(ActiveRunStore.readMarker(prefs), marker.mode,
        marker.sessionId, marker.boatId, now)
    SailRecorder.startRecording(ctx.applicationContext, SailConfig(mode, marker.serverUrl, startMs,
        marker.sessionId, DeviceIdentity.deviceId(ctx), marker.boatId, marker.sessionName, marker.code,
        false, 0, "", false))
}
