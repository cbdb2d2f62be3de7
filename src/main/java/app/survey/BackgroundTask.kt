/*
 * Suspend helpers that run task objects on the IO dispatcher and write their results into Compose
 * MutableState holders that the caller supplies. Most are one-shot loads. runContextAction and
 * refreshSails loop with a delay and have no exit, so they stop only when the calling coroutine is
 * cancelled. Every state write happens after withContext returns, back on the caller's dispatcher.
 */
package app.survey

import android.widget.Toast
import coach.tack.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.distress.AlertTask
import app.push.AppTaskCoroutine
import app.race2.ClubManager
import app.race2.Report
import app.race2.Sail
import app.race2.SailCache
import app.race2.SailRecorder
import app.ui2.ContextActionCoroutine
import app.ui2.NetworkRequestCoroutine

suspend fun fetchAlertName(
    ctx: android.content.Context,
    stationCode: String,
    state: androidx.compose.runtime.MutableState<String?>
) {
    // The cast allows null, and a null result is stored as is.
    val r = withContext(Dispatchers.IO) { AlertTask(stationCode, ctx, null, 1).invokeSuspend(Unit) as String? }
    state.value = r
}

suspend fun resolveBaseUrl(
    ctx: android.content.Context,
    st: String,
    baseUrl: androidx.compose.runtime.MutableState<String?>,
    baseQuery: androidx.compose.runtime.MutableState<String?>
) {
    // Cleared first, so no stale URL is left if there is no query or the lookup fails.
    baseUrl.value = null
    val q = baseQuery.value ?: return
    val u = withContext(Dispatchers.IO) { NetworkRequestCoroutine(st, q, null, 0).invokeSuspend(Unit) as String? }
    // A failed lookup shows a toast and clears ClubManager's pending club, and baseUrl stays null.
    if (u == null) {
        Toast.makeText(ctx, ctx.getString(R.string.ui_cj_not_found), Toast.LENGTH_LONG).show()
        ClubManager.pendingClub.value = null
    } else {
        baseUrl.value = u
    }
}

suspend fun loadAlerts(
    ctx: android.content.Context,
    meshKey: String?,
    state: androidx.compose.runtime.MutableState<List<app.ui.AlertRow>>
) {
    // With no key, the state keeps its previous list.
    if (meshKey == null) return
    val r = withContext(Dispatchers.IO) { AlertTask(ctx, meshKey, null, 4).invokeSuspend(Unit) as List<app.ui.AlertRow> }
    state.value = r
}

suspend fun runContextAction(
    ctx: android.content.Context,
    stationCode: String,
    action: androidx.compose.runtime.MutableState<Report?>
) {
    while (true) {
        // Live only while the recorder is running for this station.
        val r = withContext(Dispatchers.IO) {
            // The flag is true only while the recorder runs and its session tag equals
            // stationCode.
            ContextActionCoroutine(ctx, stationCode, SailRecorder.isRecording() && SailRecorder.sessionTag() == stationCode, null, 0).s(Unit) as Report?
        }
        action.value = r
        // Polls once per second, and the result of each round replaces the previous one, null
        // included.
        delay(1000)
    }
}

suspend fun retryAll(
    ctx: android.content.Context,
    code: String,
    status: androidx.compose.runtime.MutableState<String?>,
    completed: androidx.compose.runtime.MutableState<Int>
) {
    // The result is discarded, and if this call throws, neither the status nor the counter is
    // updated.
    withContext(Dispatchers.IO) { AlertTask(ctx, code, null, 6).invokeSuspend(Unit) }
    status.value = ctx.getString(R.string.ui_up_retry_all_done)
    // The count changes on each completed retry, so observers see a new value even when the status
    // text is the same as before.
    completed.value = completed.value + 1
}

suspend fun joinClub(
    ctx: android.content.Context,
    current: String,
    clubInput: androidx.compose.runtime.MutableState<String>,
    joinBusy: androidx.compose.runtime.MutableState<Boolean>
) {
    // Surrounding whitespace is trimmed before the code is passed to requestJoin.
    val code = clubInput.value.trim()
    ClubManager.requestJoin(ctx, current, code)
    // joinBusy is reset only when requestJoin returns normally.
    joinBusy.value = false
}

suspend fun refreshSails(
    ctx: android.content.Context,
    club: String?,
    sails: androidx.compose.runtime.MutableState<Sail?>
) {
    if (club == null) {
        // With no club there is no polling; a current sail, if there is one, has its key passed
        // through eb.a_2.I to SailCache.moveToFront once.
        sails.value?.let { SailCache.moveToFront(ctx, eb.a_2.I(it.key)) }
        return
    }
    while (true) {
        // Reloads every 15 seconds, and a null result overwrites the previous sail.
        sails.value = withContext(Dispatchers.IO) { AlertTask(ctx, club, null, 9).invokeSuspend(Unit) as Sail? }
        delay(15_000)
    }
}

suspend fun loadAppTasks(
    ctx: android.content.Context,
    personKey: String,
    state: androidx.compose.runtime.MutableState<List<app.ui.AppTaskSummary>>
) {
    // Called with run() rather than invokeSuspend, still on the IO dispatcher.
    val r = withContext(Dispatchers.IO) { AppTaskCoroutine(ctx, personKey, 10).run() as List<app.ui.AppTaskSummary> }
    state.value = r
}
