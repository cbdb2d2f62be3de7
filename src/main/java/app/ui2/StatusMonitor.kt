/*
 * Holds background loops and one-shot loaders that copy disk, preference and system state into
 * Compose MutableState objects. pollMapSync and syncQuietSailing never return on their own: they
 * end only when their coroutine is cancelled, which surfaces at their delay calls. The loaders do
 * their reads on Dispatchers.IO and write state after the read returns.
 */
package app.ui2

import android.app.NotificationManager
import android.content.Context
import androidx.compose.runtime.MutableState
import app.distress.SosNotifier
import app.horn.Result as HealthResult
import app.race2.PrefsStore
import app.race2.checkForUpdate
import app.race2.checkHealth
import app.race2.loadMapSync
import app.race2.readSavedDiagnostics
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import lb.m1_2 as Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Every 2500 ms it reloads map sync state while phase2 is false. While phase2 is true it only
 * waits.
 */
private suspend fun pollMapSync(context: Context, phase2: MutableState<Boolean>, announceInProgress: MutableState<Pair<String, Boolean>?>) {
    while (true) {
        if (!phase2.value) {
            announceInProgress.value = withContext(Dispatchers.IO) {
                loadMapSync(context, announceInProgress)
            }
        }
        delay(2500L)
    }
}

suspend fun syncQuietSailing(context: Context, quietSailing: MutableState<Boolean>, dndActive: MutableState<Boolean>, quietSailingSaved: MutableState<Boolean>) {
    // The first check waits 1500 ms, and each later pass waits another 1500 ms.
    delay(1500L)
    while (true) {
        if (quietSailing.value) {
            // Switch quiet sailing on once Do Not Disturb access has been granted
            if (runCatching {
                    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).isNotificationPolicyAccessGranted
                }.getOrDefault(false)) {
                // The request flag is cleared first so the switch happens once. The preference is
                // saved before the notifier applies quiet sailing.
                quietSailing.value = false
                dndActive.value = true
                val notifier = SosNotifier.DEFAULT
                PrefsStore.sharedPrefs(context).edit().putBoolean("quietSailing", true).apply()
                notifier.applyQuietSailing(context)
            }
        }
        val sp = PrefsStore.sharedPrefs(context)
        // Any stored string, even an empty one, counts as saved. Only a missing key gives false.
        quietSailingSaved.value = sp.getString("quietSailingSaved", null) != null
        delay(1500L)
    }
}

suspend fun loadPreviousDiagnostics(context: Context, joinState: MutableState<Job?>, savedDiag: MutableState<JSONObject?>, prevDiagText: MutableState<String?>) {
    val last = withContext(Dispatchers.IO) { readSavedDiagnostics(context) }
    val job = joinState.value
    // Saved diagnostics fill savedDiag only when it is still empty, so an existing value is never
    // replaced.
    if ((job == null || !job.c()) && savedDiag.value == null && last != null) {
        savedDiag.value = last
        prevDiagText.value = context.getString(R.string.diag_prev_saved)
    }
}

suspend fun loadHealthResult(context: Context, state: MutableState<HealthResult?>, phase: MutableState<Boolean>) {
    val h = withContext(Dispatchers.IO) {
        checkHealth(context)
    }
    // The result is published before the phase flag is cleared.
    state.value = h
    phase.value = false
}

/**
 * Passes its arguments straight to checkForUpdate, with no dispatcher switch of its own.
 */
private suspend fun checkForUpdateState(context: Context, lastUpdate: MutableState<Long?>, inFlightTracks: MutableState<Map<String, Int>?>, status: MutableState<String?>) {
    checkForUpdate(context, lastUpdate, inFlightTracks, status)
}
