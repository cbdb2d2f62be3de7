package app.survey

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.race2.AppLog
import app.race2.ArmCoachScreen
import coach.tack.app.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sends the pending Precise uploads and reports how many went out. */
private suspend fun sendPreciseUploads(
    appContext: Context, deleteExtraFile: Boolean, trackUrl: List<String>, pendingFiles: ArrayList<File>,
    surveyEligible: MutableState<Boolean>, softSpectatorSessionId: String, sendPrecise: MutableState<String>
) {
    // Off-main-thread disk/network work.
    val sent = withContext(Dispatchers.IO) {
        pendingUpload(appContext, trackUrl, pendingFiles, deleteExtraFile, softSpectatorSessionId)
    }
    // Set whether or not anything was sent.
    surveyEligible.value = true
    sendPrecise.value = when {
        // sent both picks the plural form and fills the count in the text.
        sent > 0 -> appContext.resources.getQuantityString(R.plurals.scr_precise_sending, sent, sent)
        else -> appContext.getString(R.string.scr_precise_nothing)
    }
}

/**
 * Once a minute, refreshes the group-session state from the prefs and, unless [isHost],
 * checks with the server whether the saved session is still alive.
 */
suspend fun syncGroupSession(
    isHost: Boolean, prefs: SharedPreferences, appContext: Context,
    groupActive: MutableState<Boolean>, groupUnverified: MutableState<Boolean>, sessionState: MutableState<String>
) {
    // Never returns on its own; it stops only when its coroutine is cancelled.
    while (true) {
        // The host trusts its own pref and never asks the server, so it is never unverified.
        if (isHost) { groupActive.value = prefs.getBoolean("grpActive", false); groupUnverified.value = false }
        else if (prefs.getBoolean("grpActive", false)) {
            val sessId = prefs.getString("grpSessionId", "") ?: ""
            // A group flag with no session id cannot be checked, so it stays active but
            // unverified.
            if (sessId.isBlank()) {
                groupActive.value = true; groupUnverified.value = true
            } else {
                // Ask the server whether the session this pref points at is actually still active.
                val status = withContext(Dispatchers.IO) { GroupSessionApi.fetchStatus(sessId, sessionState) }
                if (status == null) {
                    // No answer from the server: keep the group but mark it unconfirmed.
                    groupActive.value = true; groupUnverified.value = true
                } else if (status in listOf("stopped", "gone", "ready", "processing")) {
                    // The server says the session has ended: clear the saved-session state and its hint.
                    prefs.edit().putBoolean("grpActive", false).remove("grpName").remove("grpSessionId").remove("joinCode").apply()
                    groupActive.value = false; groupUnverified.value = false
                    // "ready" and "processing" count as ended here too, not only "stopped" and
                    // "gone".
                    AppLog.info("app", "stale group hint cleared — server says session $sessId is '$status'")
                    ArmCoachScreen.forgetPendingArm(appContext, sessId, "session ${status}")
                } else {
                    // Any other status, including unrecognised values, counts as a live, confirmed
                    // session.
                    groupActive.value = true; groupUnverified.value = false
                }
            }
        } else { groupActive.value = false; groupUnverified.value = false }
        // The wait follows each pass, so the first check runs as soon as the loop starts.
        kotlinx.coroutines.delay(60_000)
    }
}
