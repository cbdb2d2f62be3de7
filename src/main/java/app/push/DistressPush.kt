/*
 * Handles SOS pushes and related distress work. showDistressPush finds the inbox entry by id and
 * builds a DistressAlert from its params. It presents the alert and points SosCenter at the
 * alert's session, then starts a fetch and refreshes state. The other functions pass an id on to
 * sync, acknowledge, release or processing helpers, running blocking calls on Dispatchers.IO.
 * flushDistressOutbox repeats uploads until no pending leaves remain.
 */
package app.push

import android.content.Context
import app.race2.AppLog
import app.race2.SessionUploader as DistressOutbox
import app.race2.NetworkMonitor as Network
import core.PushActions
import app.distress.AlertItem as AlertDisplay
import app.distress.SosNotifier as AlertPresenter
import app.distress.AlertDisplay as AlertStyle
import app.distress.DistressAlert
import distress.DistressSync
import app.distress.SosManager as SosCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import app.race2.SessionUploader as SessionSync

/**
 * Eine SOS-Push: zeigt den Alarm aus dem Inbox-Eintrag, höchstens 8 s lang.
 */
suspend fun showDistressPush(
    app: Context,
    inboxId: String,
) = withTimeout(8000L) {
    // The inbox is read on the IO dispatcher. A null inbox or null item list leaves item null, so
    // it is handled by the not-found branch.
    val inbox = withContext(Dispatchers.IO) { Inbox.read(app) }
    val item = inbox?.items?.firstOrNull { it.id.toString() == inboxId }
    if (item == null) {
        AppLog.warn("push", "push distress $inboxId: not in the inbox")
        return@withTimeout
    }
    val sessionId = item.param("session_id")
    val alertId = item.param("alert_id")
    var name = item.param("name")
    // Falls back to the "boat" param only when name is empty. A whitespace-only name stays here
    // and is turned into "?" below by isBlank.
    if (name.isEmpty()) {
        name = item.param("boat")
    }
    val why = item.param("why")
    val appContext = app.applicationContext
    // Without both ids nothing is shown and SosCenter is untouched, and the function still returns
    // normally.
    if (!sessionId.isBlank() && !alertId.isBlank()) {
        val shownName = if (name.isBlank()) "?" else name
        val alert = DistressAlert(
            alertId, "", shownName, "sos", "distress", "open", System.currentTimeMillis(), why, null,
            null, 0L, null, null, null, null, null, emptySet<String>(), emptyList<Any>(), false,
        )
        AlertPresenter.showAlert(
            appContext!!,
            AlertDisplay(alert, if (SosCenter.isCoachRole(appContext)) AlertStyle.LOUD else AlertStyle.BANNER),
        )
        // 7200000 ms is two hours. The watch is only set when the alert belongs to a session other
        // than SosCenter.sessionId.
        if (sessionId != SosCenter.sessionId) {
            // Fremde Sitzung zwei Stunden lang mitverfolgen
            SosCenter.watchedId = sessionId
            SosCenter.cacheUntilMs = System.currentTimeMillis() + 7200000L
        }
        // This runs in SosCenter.scope, not as a child of withTimeout, so the 8 s timeout does not
        // cancel it. refreshState below does not wait for it.
        SosCenter.scope.launch(Dispatchers.IO) { SosCenter.fetchAlerts(appContext, sessionId) }
        SosCenter.refreshState(appContext)
    }
}

suspend fun startSessionSync(
    app: Context,
    id: String,
) {
    SessionSync.scheduleUpload(app, id)
}

suspend fun acknowledgeDistress(
    app: Context,
    id: String,
) {
    withContext(Dispatchers.IO) { DistressSync.acknowledge(app, id) }
}

suspend fun releaseDistress(
    app: Context,
    id: String,
) {
    withContext(Dispatchers.IO) { DistressSync.release(app, id) }
}

suspend fun processDistressPush(
    app: Context,
    id: String,
) {
    PushActions.processDistress(app, id)
}

/** Versucht alle 15 s zu senden, bis nichts mehr aussteht. */
suspend fun flushDistressOutbox(
    app: Context,
    id: String,
) {
    // Uploads only when online, but the pending check runs either way. While anything stays
    // pending, offline or not, it waits 15 s and tries again. It returns only after resetting
    // pendingCount to 0.
    while (true) {
        if (Network.isOnline(app)) {
            DistressOutbox.uploadPending(app, id)
        }
        if (DistressOutbox.listPendingLeaves(app).isEmpty()) {
            DistressOutbox.pendingCount.value = 0
            return
        }
        delay(15000L)
    }
}
