package app.race2

import lt.velroren.app.capture.CaptureService
import org.json.JSONObject

// The capture heartbeat protocol: POST /v1/capture/pause and /v1/capture/heartbeat, both with the
// capture session's token and this device's id.

/** Reports the boat's own pause or resume; true when the server accepted it. */
fun RaceApiClient.reportPause(token: String, service: CaptureService, pause: PauseState): Boolean {
    val body = JSONObject()
        .put("token", token)
        .put("device_id", service.deviceId)
        .put("id", pause.id)
        .put("paused", pause.paused)
        .put("at_ms", pause.changedAtMs)
    val reply = runCatching { postJson("/v1/capture/pause", body) }.getOrNull() ?: return false
    return reply.optBoolean("ok", false)
}

/** Sends one heartbeat with the capture's state; null when it failed. */
fun RaceApiClient.heartbeat(token: String, service: CaptureService): HeartbeatReply? {
    val body = JSONObject()
        .put("token", token)
        .put("device_id", service.deviceId)
        .put("capture_id", service.captureId)
        .put("label", service.deviceLabel)
        .put("recording", service.isRecording)
        .put("paused", service.paused)
    val reply = runCatching { postJson("/v1/capture/heartbeat", body) }.getOrNull() ?: return null
    val settings = reply.optJSONObject("settings")?.let { s -> s.keys().asSequence().associateWith { s.get(it) } }
    val commands = reply.optJSONArray("commands")?.let { a -> (0 until a.length()).map { a.get(it) } }
    val pause = reply.optJSONObject("pause")?.let { p ->
        val atMs = p.optLong("at_ms", 0L)
        PauseState(
            p.optString("id", ""), p.optBoolean("paused", false), atMs,
            if (p.optString("source", "") == "coach_boat") PauseSource.COACH_BOAT else null, atMs,
        )
    }
    return HeartbeatReply(settings, commands, pause)
}
