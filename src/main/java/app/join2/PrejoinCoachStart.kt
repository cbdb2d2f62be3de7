package app.join2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.club.SailSyncApp
import app.mesh.MeshRelay
import app.race2.ActiveRunStore
import app.race2.AppLog
import app.race2.CrashDialog
import app.race2.FixPhase
import app.race2.JoinRequest
import app.race2.RaceApiClient
import app.race2.SailSnapshot
import app.race2.Ticket
import status.AppForeground
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class PrejoinCoachStart {
    suspend fun resolveCoachStart(prefs: SharedPreferences, armId: String?, t: Ticket, context: Context, tapped: Boolean) {
        val status = try {
            // The lookup runs in its own IO scope and is cancelled once this wait ends; a timeout
            // throws out of the function before any phase is chosen.
            val lookup = CoroutineScope(Dispatchers.IO).async { RaceApiClient(t.serverUrl).sessionStatus(t.sessionId) }
            try {
                withTimeout(3000L) { lookup.await() }
            } finally {
                lookup.cancel()
            }
        } finally {
            // Cleared whether the lookup returned, failed or timed out.
            CrashDialog.armLookupRunning = false
        }
        // Only act if this arm is still the pending one.
        if (prefs.getString("pendingArm", null) != armId) return

        val now = System.currentTimeMillis()
        val active = ActiveRunStore.isActiveStatus(status)
        // A negative age, meaning armedAtMs is later than now, falls outside the range and counts
        // as too old.
        val age = now - t.armedAtMs
        // A start older than two hours is dropped; a session known to be over is not started.
        val phase = if (age in 0L..7_200_000L) {
            // Only a definite false blocks the start; an unknown status still starts.
            if (active == false) FixPhase.OVER else FixPhase.START
        } else {
            FixPhase.TOO_OLD
        }
        when (phase) {
            FixPhase.TOO_OLD -> {
                CrashDialog.clearPendingArm(context)
                AppLog.info("prejoin", "coach start too old, not recording")
            }
            FixPhase.OVER -> {
                CrashDialog.clearPendingArm(context)
                AppLog.info(
                    "prejoin",
                    "coach start (${t.reason}) not taken up: session ${t.sessionId} is '$status'",
                )
            }
            FixPhase.START -> {
                // The pending arm is not cleared here, so a later resolve can still take it up.
                if (!AppForeground.active) {
                    // The app left before the start could be taken up; keep the ticket.
                    AppLog.info("prejoin", "coach start kept: the app left before it could start")
                    return
                }
                // Cleared before the run starts, so a later resolve no longer sees this arm.
                CrashDialog.clearPendingArm(context)
                AppLog.info(
                    "prejoin",
                    "coach start (${t.reason}) taken up on opening the app (tap=$tapped, session ${status ?: "unknown"})",
                )
                CrashDialog.startCoachRun(context, t)
            }
        }
    }

    /** Loads the session's list off the main thread while on the club page. */
    suspend fun loadTrackList(context: Context, sessionId: String?, onClubPage: Boolean, trackList: MutableState<List<String>?>) {
        val dirSession = sessionId ?: return
        if (!onClubPage) return
        trackList.value = withContext(Dispatchers.IO) { CrashDialog.listFor(context, dirSession) }
    }

    /** Polls the course marks and the line every 20 seconds. */
    suspend fun loadRace(
        hasSession: Boolean,
        sessionId: String,
        api: RaceApiClient,
        course: MutableState<List<Pair<Double, Double>>?>,
        line: MutableState<Pair<Pair<Double, Double>, Pair<Double, Double>>?>,
    ) {
        if (!hasSession) {
            course.value = emptyList()
            line.value = null
            return
        }
        // Neither value changes inside the loop, so it runs until the coroutine is cancelled. An
        // empty id leaves both states untouched.
        while (hasSession && sessionId.length > 0) {
            try {
                val c = withContext(Dispatchers.IO) { api.fetchCourse(sessionId) }
                if (c == null) {
                    course.value = emptyList()
                }
                else {
                    // Start and finish are dropped, and a repeated mark is kept at its first
                    // place. For example, [start, A, B, A, finish] gives [A, B]. Ids with no
                    // matching mark are skipped.
                    val marks = c.sequence
                        .filter { it != "start" && it != "finish" }
                        .distinct()
                        .mapNotNull { id -> c.marks.find { it.id == id }?.let { it.lat to it.lon } }

                    course.value = marks
                }
                val l = withContext(Dispatchers.IO) { api.fetchLine(sessionId) }
                // No line from the server clears the shown line.
                val result = l?.let { (it.aLat to it.aLon) to (it.bLat to it.bLon) }
                line.value = result
            }
            catch (e: Exception) {
                // A failed poll waits for the next one.
            }
            delay(20_000)
        }
    }

    /** Polls nearby peers every 3 seconds while on the club page without a session. */
    suspend fun watchPeers(
        onClubPage: Boolean,
        sessionId: String,
        peerBoat: MutableState<String?>,
        armedSessionBoat: MutableState<String?>,
        persisted: MutableState<SailSnapshot>,
    ) {
        while (onClubPage && sessionId.length == 0) {
            val peers = MeshRelay.recentPeers(30_000L).filter { MeshRelay.isRelevantPeer(it) }
            val relay = MeshRelay.findBestRelay(peers)
            peerBoat.value = relay?.boat
            val code = persisted.value.code
            // The armed boat uses a wider 45-second window without the relevance filter, and
            // matches the code ignoring case.
            val armedBoat = if (!code.isBlank()) {
                MeshRelay.recentPeers(45_000L).firstOrNull {
                    it.inSessionOnline && it.code.equals(code, true)
                }?.boat
            } else {
                null
            }
            armedSessionBoat.value = armedBoat
            delay(3000)
        }
    }

    /** Sends the decision on a join request; a failure is only logged. */
    suspend fun decideJoin(sessionId: String, j: JoinRequest, accept: Boolean, submitting: MutableState<Boolean?>) {
        try {
            withContext(Dispatchers.IO) { JoinRequestAnswer.update(sessionId, j, accept) }
        }
        catch (e: Throwable) {
            AppLog.warn("club", "decide ${j.id}: ${e.message}")
        }
        // Runs even if the update failed.
        SailSyncApp.refreshRequests(sessionId, submitting)
    }
}
