package support;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import app.inbox.InboxTexts;
import app.push.InboxItem;
import app.race2.LocationKt;
import app.race2.PrefsStore;
import coach.tack.app.R;
import lt.velroren.app.MainActivity;

/**
 * What the push notifications of inbox entries need: their channels (push_safety, and
 * push_safety_dnd<gen> after each Do Not Disturb change, push_club, push_updates), their texts, the
 * intent that opens the inbox, and the last position a training push is measured from
 * ("pushPosLat"/"pushPosLon" in the settings, kept as text).
 */
public final class PushSupport {
    private PushSupport() {
    }

    /** Stores a position at most 30 minutes old; without one the stored position stays. */
    public static void updatePushPosition(Context app) {
        cb.i_2.f("app", app);
        na.i_2 position;
        try {
            position = LocationKt.recentLocation(app, 1800000L);
        } catch (RuntimeException e) {
            position = null;
        }
        if (position == null) {
            return;
        }
        PrefsStore.prefs(app).edit()
                .putString("pushPosLat", String.valueOf(((Number) position.H).doubleValue()))
                .putString("pushPosLon", String.valueOf(((Number) position.L).doubleValue()))
                .apply();
    }

    public static void ensureChannels(Context app) {
        cb.i_2.f("app", app);
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        if (nm == null) {
            return;
        }
        SharedPreferences prefs = PrefsStore.prefs(app);
        int gen = prefs.getInt("sosDndChannelGen", 0);
        String safety = gen <= 0 ? "push_safety" : "push_safety_dnd" + gen;
        if (nm.getNotificationChannel(safety) == null) {
            NotificationChannel channel = new NotificationChannel(safety, app.getString(R.string.inbox_title),
                    NotificationManager.IMPORTANCE_HIGH);
            // Race messages sound through Do Not Disturb.
            channel.setBypassDnd(true);
            nm.createNotificationChannel(channel);
        }
        if (nm.getNotificationChannel("push_club") == null) {
            nm.createNotificationChannel(new NotificationChannel("push_club", app.getString(R.string.inbox_title),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        if (nm.getNotificationChannel("push_updates") == null) {
            nm.createNotificationChannel(new NotificationChannel("push_updates", app.getString(R.string.upd_update),
                    NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** (title, body) of the notification of an inbox entry. */
    public static kotlin.Pair<String, String> notificationText(Context app, InboxItem item) {
        cb.i_2.f("app", app);
        cb.i_2.f("item", item);
        na.i_2 texts = InboxTexts.describe(app, item);
        return new kotlin.Pair<>((String) texts.H, (String) texts.L);
    }

    /** Opens the app on the inbox; one pending intent per entry. */
    public static PendingIntent openInboxIntent(Context app, InboxItem item) {
        cb.i_2.f("app", app);
        cb.i_2.f("item", item);
        Intent intent = new Intent(app, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("nida.openInbox", true);
        return PendingIntent.getActivity(app, (int) (item.id % 100000L) + 47000, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
