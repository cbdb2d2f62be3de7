/*
 * Turns an inbox entry into a system notification, and forwards processing and receipt
 * confirmation. showInboxPush looks the entry up by id and skips read entries. Training entries
 * with a center are only shown near the stored position. The channel, priority and extras follow
 * the category, and the notification id comes from the entry id.
 */
package app.push

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import coach.tack.app.R
import app.race2.AppLog
import app.race2.Prefs
import core.PushActions
import sailing.Strings as Texts
import kotlin.math.cos
import kotlin.math.hypot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import receipts.PushReceipts
import support.PushSupport

/**
 * Zeigt die Push zum Inbox-Eintrag [inboxId] direkt aus der lokalen Inbox.
 * Gelesene Einträge zeigen nichts; nach 8 s wird abgebrochen.
 */
suspend fun showInboxPush(
    app: Context,
    type: String,
    inboxId: String,
) = withTimeout(8000L) {
    val inbox = withContext(Dispatchers.IO) { Inbox.read(app) }
    val item = inbox?.items?.firstOrNull { it.id.toString() == inboxId }
    if (item == null) {
        AppLog.warn("push", "push $type $inboxId: not in the inbox")
        return@withTimeout
    }
    val params = item.params
    val id = item.id
    val category = item.category
    // Read entries are skipped silently after lookup, so they leave nothing in the log.
    if (item.read) return@withTimeout

    if (category == "training") {
        PushSupport.updatePushPosition(app)
        val prefs = Prefs.get(app)
        // The own position only counts when both stored strings parse as doubles.
        // updatePushPosition runs first so the prefs are as fresh as it makes them.
        val own = prefs.getString("pushPosLat", null)?.toDoubleOrNull()?.let { lat ->
            prefs.getString("pushPosLon", null)?.toDoubleOrNull()?.let { lon -> Pair(lat, lon) }
        }
        val myLat = own?.first
        val myLon = own?.second
        val centerLat = params["center_lat"]?.toDoubleOrNull()
        val centerLon = params["center_lon"]?.toDoubleOrNull()
        // A training entry without a center is shown regardless of position. With a center but no
        // own position, near is false and nothing is shown. Example: 0.1° north at the same
        // longitude is 0.1 × 111320 = 11132 m, so it is shown. At 0.2° it is 22264 m and skipped.
        // Longitude distance is scaled by cos(latitude), so at 60° a 0.2° offset is 11132 m.
        if (centerLat != null && centerLon != null) {
            // 111320 m pro Grad; Trainings-Push nur im Umkreis von 15 km
            val near = myLat != null && myLon != null &&
                hypot(
                    (centerLat - myLat) * 111320.0,
                    cos(Math.toRadians(myLat)) * ((centerLon - myLon) * 111320.0),
                ) <= 15000.0
            if (!near) {
                AppLog.info("push", "training $id: not within 15 km (or no position) - inbox only")
                return@withTimeout
            }
        }
    }

    PushSupport.ensureChannels(app)
    val (title, body) = PushSupport.notificationText(app, item)
    // With gen 0 or below the channel is "push_safety". With gen 3 it is "push_safety_dnd3".
    val channel = if (category == "race_msg") {
        // Nach jedem DND-Wechsel entsteht ein neuer Kanal
        val gen = Prefs.get(app).getInt("sosDndChannelGen", 0)
        if (gen <= 0) "push_safety" else "push_safety_dnd$gen"
    } else if (category == "training") {
        "push_club"
    } else {
        "push_updates"
    }
    val builder = NotificationCompat.Builder(app, channel)
    builder.setSmallIcon(android.R.drawable.ic_dialog_info)
    builder.setContentTitle(title)
    builder.setContentText(body)
    builder.setStyle(NotificationCompat.BigTextStyle().bigText(body))
    builder.setContentIntent(PushSupport.openInboxIntent(app, item))
    builder.setAutoCancel(true)
    val postedAt = item.postedAt
    // A missing or non-positive postedAt shows the current time instead.
    builder.setWhen(if (postedAt <= 0L) System.currentTimeMillis() else postedAt)
    builder.setShowWhen(true)
    builder.setPriority(
        when (category) {
            "race_msg" -> NotificationCompat.PRIORITY_HIGH
            "update" -> NotificationCompat.PRIORITY_LOW
            else -> NotificationCompat.PRIORITY_DEFAULT
        },
    )
    if (category == "race_msg") {
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
    }
    if (category == "training") {
        // The join action opens the same inbox intent as tapping the notification.
        builder.addAction(0, Texts.get(app, R.string.inbox_join), PushSupport.openInboxIntent(app, item))
    }
    // For a non-negative id the result falls in 47000..146999. Example: 1234567 % 100000 = 34567,
    // plus 47000 gives 81567. Ids that differ by a multiple of 100000 share a slot, so the later
    // one replaces the earlier notification.
    val notificationId = (id % 100000).toInt() + 47000
    try {
        // Without notification permission notify throws SecurityException. It is only logged, and
        // the entry remains in the inbox.
        NotificationManagerCompat.from(app).notify(notificationId, builder.build())
    } catch (e: SecurityException) {
        AppLog.info("push", "notification not shown: POST_NOTIFICATIONS not granted (the inbox has it)")
    }
}

suspend fun processInboxPush(
    app: Context,
    type: String,
    inboxId: String,
) {
    // The application context is passed on, not the caller's context.
    PushActions.process(app.applicationContext, type, inboxId)
}

suspend fun confirmInboxPush(
    app: Context,
    type: String,
    inboxId: String,
) {
    // Confirmation runs on the IO dispatcher, and the caller suspends until it finishes.
    withContext(Dispatchers.IO) { PushReceipts.confirm(app, type, inboxId) }
}
