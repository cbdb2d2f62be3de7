package app.buoy

import android.content.Context
import app.capture2.CaptureUiState
import app.capture2.SessionStateKt
import app.race2.CrewMode
import app.race2.DeviceHello
import app.race2.Hints
import app.race2.PpkEpoch
import app.race2.PrefsStore
import app.race2.RaceApiClient
import app.race2.SailConfig
import app.race2.SailMode
import app.race2.SailPickEntry
import app.race2.SailRecorder
import app.race2.Session
import org.json.JSONObject

// The server calls and steps of the buoy's session link (BuoyLinkManager), in the form it calls them.

/** What one live solve of the raw tail gave: its solved epochs and the fixed and float counts. */
internal class LiveSolve(val epochs: List<SolvedEpoch>, val fixedCount: Int, val floatCount: Int)

/** One solved epoch: time, position, solution quality (1 fixed, 2 float) and sigma in metres. */
internal class SolvedEpoch(val timeMs: Long, val lat: Double, val lon: Double, val fixQuality: Int, val sigmaM: Double?)

/** Posts the raw tail (gzip CSV) for a live solve; null when the server gives no solution. */
internal fun RaceApiClient.solveLiveCapture(bytes: ByteArray, sessionId: String, boatId: String, timeoutMinutes: Long): LiveSolve? {
    val result = solveLive(bytes, sessionId, boatId, timeoutMinutes) ?: return null
    val epochs = result.solved.filterIsInstance<PpkEpoch>()
        .map { SolvedEpoch(it.timestamp, it.latitude, it.longitude, it.quality, it.sigmaM) }
    return LiveSolve(epochs, result.fixed, result.floatCount)
}

/** The club's session near the buoy, without creating one; 404 or 409 (CodedException) when none. */
internal fun RaceApiClient.findNearbySession(clubId: String, deviceId: String, location: na.i_2<*, *>?, fixerNum: String, nonce: String): SailPickEntry =
    sailFromClub(clubId, location?.first as Double?, location?.second as Double?, fixerNum, deviceId, nonce, false)

/** The session a join code leads to. */
internal fun RaceApiClient.getClub(code: String, hints: Hints?): Session = joinByCode(code, hints)

/** The join code a found session is known by. */
internal val Session.handle: String get() = joinCode

/** Opens the buoy's own session in the club. */
internal fun RaceApiClient.createSession(clubId: String, title: String): Session = startCaptureSession(clubId, title)

/** Registers this phone as the buoy's device for the boat. */
internal fun RaceApiClient.registerDevice(boatId: String, deviceId: String, platform: String, fleetId: String): DeviceHello =
    RaceApiClient.registerDevice(this, boatId, deviceId, JSONObject().put("platform", platform), fleetId)

internal val DeviceHello.uuid: String get() = deviceId

/** The job token the server gave with the session. */
internal fun RaceApiClient.jobToken(): String = currentJoinToken()

/** Declares the boat's role in the session. */
internal fun RaceApiClient.sendRole(sessionId: String, boatId: String, role: JSONObject): JSONObject = declareBoat(sessionId, boatId, role)

/**
 * Starts the buoy's group recording in the session unless a recording or capture already runs or
 * the robot buoy setting is off; true when it started.
 */
internal fun Context.startStream(boatId: String, sessionId: String, sessionName: String, apiUrl: String, deviceUuid: String): Boolean {
    if (SailRecorder.isRecording() || (SessionStateKt.captureState.value as CaptureUiState).running ||
        !PrefsStore.isEnabled(this, SailMode.SAIL_GROUP, "robot_buoy")) return false
    SailRecorder.startRecording(this, SailConfig(CrewMode.GROUP, apiUrl, System.currentTimeMillis(), sessionId,
        deviceUuid, boatId, sessionName, "", false, 3840))
    return true
}

/** Stops the session [sessionId] the buoy opened, with its job token. */
internal suspend fun stopSessionRequest(apiUrl: String, jobToken: String, sessionId: String) =
    stopOwnSession(OwnedSession(sessionId, apiUrl, jobToken, true))
