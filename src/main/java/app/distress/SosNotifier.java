package app.distress;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import app.race2.AppLog;
import app.race2.PrefsStore;
import coach.tack.app.R;
import lt.velroren.app.sos.SosAlarmActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SOS notifications and quiet sailing. The SOS channel sounds through Do Not Disturb; the alarm
 * screen (SosAlarmActivity) opens from every SOS notification. Quiet sailing (setting
 * "quietSailing") silences the phone while a session is recorded, keeping the earlier interruption
 * filter in "quietSailingSaved" so it can be put back.
 */
public final class SosNotifier {
    public static final SosNotifier DEFAULT = new SosNotifier();
    public static final SosNotifier INSTANCE = DEFAULT;
    public static final String CHANNEL = "nida_sos";
    /** Notification id of the SOS countdown (an alert's is 48100 + its id's hash & 16383). */
    public static final int ALERT_ID = 48001;
    /** Whether a session recording is live (set by the app as readiness changes). */
    public static volatile boolean recording;
    /** The capture status when the recording service last stopped. */
    public static volatile Object captureStatus;

    private SosNotifier() {
    }

    public final void ensureChannels(Context context) {
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        if (nm == null || Build.VERSION.SDK_INT < 26 || nm.getNotificationChannel(CHANNEL) != null) {
            return;
        }
        NotificationChannel channel = new NotificationChannel(CHANNEL, context.getString(R.string.sos_countdown_big),
                NotificationManager.IMPORTANCE_HIGH);
        channel.setBypassDnd(true);
        nm.createNotificationChannel(channel);
    }

    public static String formatString(Context context, int resId, Object... args) {
        return context.getString(resId, args);
    }

    /** An SOS notification on the SOS channel, alarm category, high priority. */
    public static h4.o_2 builder(Context context, String title, String text) {
        DEFAULT.ensureChannels(context);
        h4.o_2 builder = new h4.o_2(context, CHANNEL);
        builder.setSmallIcon(android.R.drawable.stat_sys_warning);
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setPriority(androidx.core.app.NotificationCompat.PRIORITY_MAX);
        builder.setCategory(androidx.core.app.NotificationCompat.CATEGORY_ALARM);
        builder.setAutoCancel(true);
        return builder;
    }

    /** Opens the SOS alarm screen. */
    public static PendingIntent contentIntent(Context context, int requestCode) {
        return alarmIntent(context, requestCode, null, null, null);
    }

    private static PendingIntent alarmIntent(Context context, int requestCode, String id, String name, String why) {
        Intent open = new Intent(context, SosAlarmActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (id != null) {
            open.putExtra("sos_alert_id", id).putExtra("sos_alert_name", name).putExtra("sos_alert_why", why);
        }
        return PendingIntent.getActivity(context, requestCode, open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void notify(Context context, int id, h4.o_2 builder) {
        try {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            if (nm != null) {
                nm.notify(id, builder.build());
            }
        } catch (Throwable e) {
            // No notification permission: the in-app alert still shows.
            AppLog.warn("sos", "notification not shown: " + e.getMessage());
        }
    }

    /**
     * The session's alerts as this phone should see them: an alert this phone closed (a close
     * still being sent, under sent, for two minutes) or one heard closed over the mesh (closedBy
     * under recentlyClosed) shows as closed until the server says so too.
     */
    public static ArrayList mergeAlerts(List alerts, HashMap sent, long now, Map recentlyClosed) {
        ArrayList out = new ArrayList(alerts.size());
        for (Object o : alerts) {
            DistressAlert alert = (DistressAlert) o;
            if (alert.isOpen()) {
                if (recentlyClosed != null && recentlyClosed.containsKey(alert.id)) {
                    Object by = recentlyClosed.get(alert.id);
                    alert = DistressAlert.copyClosed(alert, by == null ? null : by.toString(), 0);
                } else {
                    Object at = sent.get(alert.id);
                    if (at instanceof Number && now - ((Number) at).longValue() < 120000L) {
                        alert = DistressAlert.copyClosed(alert, null, 0x2000);
                    }
                }
            }
            out.add(alert);
        }
        return out;
    }

    /** Announces an alert newly seen at its level: help, capsize, or closed. */
    public static void showAlert(Context context, AlertItem entry) {
        DistressAlert alert = entry.alert;
        String name = alert.name == null || alert.name.length() == 0 ? alert.boat : alert.name;
        String title;
        String text;
        switch (AlertKindMap.$SwitchMap$app$distress$AlertKind[entry.show.ordinal()]) {
            case 4: { // CLOSED
                String by = alert.closedBy == null || alert.closedBy.length() == 0
                        ? context.getString(R.string.sos_closed_coach) : alert.closedBy;
                title = context.getString(R.string.sos_closed_title);
                text = context.getString(R.string.sos_closed_by, by);
                break;
            }
            case 2: // CAPSIZE
                title = context.getString(R.string.sos_capsized_title, name);
                text = alert.why;
                break;
            default:
                title = context.getString(R.string.sos_help_title, name);
                text = alert.why;
                break;
        }
        h4.o_2 builder = builder(context, title, text);
        builder.g = alarmIntent(context, (alert.id.hashCode() & 16383) + 48100, alert.id, name, alert.why);
        // The id the distress-end push and the alert's dismiss cancel: 48100..64483 by the alert id.
        notify(context, (alert.id.hashCode() & 16383) + 48100, builder);
    }

    /** The countdown before this phone's SOS goes out; seconds is how long it runs. */
    public static void showCountdown(Context context, int seconds) {
        h4.o_2 builder = builder(context, context.getString(R.string.sos_countdown_big),
                context.getString(R.string.sos_countdown_text));
        builder.g = contentIntent(context, 48010);
        notify(context, ALERT_ID, builder);
    }

    public static boolean canBypassDnd2(Context context) {
        try {
            NotificationManager nm = context.getSystemService(NotificationManager.class);
            return nm != null && nm.isNotificationPolicyAccessGranted();
        } catch (Throwable e) {
            return false;
        }
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Throwable e) {
            AppLog.warn("sos", "no Do Not Disturb settings: " + e.getMessage());
        }
    }

    /**
     * Silences the phone (priority only, SOS still sounds) while quiet sailing is on and a session
     * is recorded; otherwise puts back the filter saved when it was switched on.
     */
    public static void applyQuietSailing(Context context) {
        SharedPreferences prefs = PrefsStore.prefs(context);
        NotificationManager nm = context.getSystemService(NotificationManager.class);
        if (nm == null || !canBypassDnd2(context)) {
            return;
        }
        try {
            String saved = prefs.getString("quietSailingSaved", null);
            if (prefs.getBoolean("quietSailing", false) && recording) {
                if (saved == null) {
                    prefs.edit().putString("quietSailingSaved", String.valueOf(nm.getCurrentInterruptionFilter())).apply();
                }
                nm.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_PRIORITY);
            } else if (saved != null) {
                int filter;
                try {
                    filter = Integer.parseInt(saved);
                } catch (NumberFormatException e) {
                    filter = NotificationManager.INTERRUPTION_FILTER_ALL;
                }
                nm.setInterruptionFilter(filter);
                prefs.edit().remove("quietSailingSaved").apply();
            }
        } catch (Throwable e) {
            AppLog.warn("sos", "quiet sailing not applied: " + e.getMessage());
        }
    }

    /** The instance form of applyQuietSailing (Kotlin callers hold DEFAULT). */
    public final void applyQuietSailing(Object context) {
        applyQuietSailing((Context) context);
    }

    /** The recording service stopped: quiet sailing ends with it. */
    public final void appRecordingLive(Context context) {
        recording = false;
        applyQuietSailing(context);
    }
}
