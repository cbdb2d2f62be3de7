/*
 * Polls device checks once a second while an alert window lasts, publishes them to Compose state,
 * and nags about codes not yet acknowledged; a second loop keeps a session list refreshed.
 * Recently cached reason codes are merged into a per-session preference entry, and the nag flag is
 * raised with a sound when a current code is missing from that entry.
 */
package app.join2

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import app.race2.AlertHelper
import app.race2.CheckItem
import app.race2.DeviceStatusChecker
import app.race2.PfReasons
import app.race2.RaceApiClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.lifecycle.BackgroundJob

class NagCoroutine(
    private val running: Boolean,
    private val context: Context,
    private val sessionKey: String,
    private val prefs: SharedPreferences,
    private val nagState: MutableState<Boolean>,
    private val sessionsState: MutableState<List<CheckItem>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A false flag only clears the nag, and no polling happens.
        if (!running) {
            nagState.value = false
            return
        }
        delay(1200L)
        // Polling stops once AlertHelper.remainingMillis reports no time left, or when the
        // coroutine is cancelled during a delay.
        while (AlertHelper.remainingMillis(System.currentTimeMillis()) > 0) {
            val list = DeviceStatusChecker.collectChecks(context)
            // A blank session key falls back to a shared entry: "" gives "pf_nag_local", while
            // "r7" gives "pf_nag_r7".
            val nagKey = "pf_nag_" + sessionKey.ifBlank { "local" }
            if (list.isEmpty()) {
                // With the saved reasons cleared, the next non-empty list nags again for every
                // code; the shown check list is left unchanged.
                if (nagKey in prefs) {
                    prefs.edit().remove(nagKey).apply()
                }
                nagState.value = false
            } else {
                sessionsState.value = list
                val now = System.currentTimeMillis()
                // Codes seen within the last three minutes are remembered as already acknowledged.
                val activeReasons = list.mapNotNull { it.code }.filter { code ->
                    synchronized(PfReasons.INSTANCE) {
                        // Cache timestamps later than now fall outside the range and do not count.
                        PfReasons.cache[code]?.let { time -> now - time in 0L..180000L } == true
                    }
                }
                if (activeReasons.isNotEmpty()) {
                    prefs.edit().putString(nagKey, PfReasons.joinReasons(prefs.getString(nagKey, null), activeReasons)).apply()
                }
                // Once raised, the flag is cleared here only by an empty check list, so the alert
                // sounds once per raise.
                if (!nagState.value) {
                    val currentCodes = list.mapNotNull { it.code }
                    val savedReasons = PfReasons.parseReasons(prefs.getString(nagKey, null))
                    // Example: saved reasons A and current codes A, B leave B unsaved, so the nag
                    // is raised; blank codes never raise it.
                    if (currentCodes.any { it.isNotBlank() && !savedReasons.contains(it) }) {
                        nagState.value = true
                        AlertHelper.playAlert(context)
                    }
                }
            }
            delay(1000L)
        }
    }
}

class PollerCoroutine(
    private val running: Boolean,
    private val loading: MutableState<Boolean>,
    private val api: RaceApiClient,
    private val sessionState: MutableState<Any?>,
    private val sessions: MutableState<List<Any?>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Refreshes the session list every 20 s for as long as the flag stays false.
        while (!running) {
            loading.value = true
            // A failed fetch yields an empty list, which replaces the sessions shown (BackgroundJob 2).
            @Suppress("UNCHECKED_CAST")
            val result = withContext(Dispatchers.IO, BackgroundJob(api, 2) as suspend CoroutineScope.() -> List<Any?>)
            sessions.value = result
            loading.value = false
            delay(20_000L)
        }
    }
}
