// Stands for androidx.core.app.NotificationCompat (Builder, BigTextStyle, priorities and categories): builds a
// real android.app.Notification on its channel.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import java.util.ArrayList;

public class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOW = -1;
    public static final int PRIORITY_MIN = -2;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_MAX = 2;
    public static final String CATEGORY_MESSAGE = "msg";
    public static final String CATEGORY_ALARM = "alarm";
    public static final String CATEGORY_SERVICE = "service";
    public static final String CATEGORY_STATUS = "status";
    public static final int FLAG_ONGOING_EVENT = 2;
    public static final int FLAG_ONLY_ALERT_ONCE = 8;
    public static final int FLAG_AUTO_CANCEL = 16;

    public abstract static class Style {
        abstract Notification.Style real();
    }

    public static class BigTextStyle extends Style {
        CharSequence text;

        public BigTextStyle() {}

        public BigTextStyle bigText(CharSequence text) { this.text = text; return this; }

        @Override Notification.Style real() { return new Notification.BigTextStyle().bigText(text); }
    }

    public static class Builder {
        public final Context context;
        public String channelId;
        public CharSequence title;
        public CharSequence text;
        public int smallIcon;
        public int priority;
        public String category;
        public long when = System.currentTimeMillis();
        public boolean showWhen = true;
        public int flags;
        /** The content intent. */
        public PendingIntent g;
        public Style style;
        public final ArrayList<Notification.Action> actions = new ArrayList<>();

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setContentTitle(CharSequence t) { title = t; return this; }
        public Builder setContentText(CharSequence t) { text = t; return this; }
        public Builder setSmallIcon(int icon) { smallIcon = icon; return this; }
        public Builder setPriority(int p) { priority = p; return this; }
        public Builder setCategory(String c) { category = c; return this; }
        public Builder setWhen(long w) { when = w; return this; }
        public Builder setShowWhen(boolean s) { showWhen = s; return this; }
        public Builder setContentIntent(PendingIntent pi) { g = pi; return this; }
        public Builder setAutoCancel(boolean b) { return setFlag(FLAG_AUTO_CANCEL, b); }
        public Builder setOngoing(boolean b) { return setFlag(FLAG_ONGOING_EVENT, b); }
        public Builder setOnlyAlertOnce(boolean b) { return setFlag(FLAG_ONLY_ALERT_ONCE, b); }
        public Builder setStyle(Style s) { style = s; return this; }
        public Builder addAction(int icon, CharSequence title, PendingIntent intent) {
            actions.add(new Notification.Action.Builder(android.graphics.drawable.Icon.createWithResource(context, icon), title, intent).build());
            return this;
        }

        public Builder setFlag(int mask, boolean on) {
            flags = on ? flags | mask : flags & ~mask;
            return this;
        }

        public Notification build() {
            Notification.Builder b = new Notification.Builder(context, channelId)
                    .setContentTitle(title).setContentText(text).setWhen(when).setShowWhen(showWhen)
                    .setContentIntent(g).setPriority(priority).setCategory(category)
                    .setAutoCancel((flags & FLAG_AUTO_CANCEL) != 0).setOngoing((flags & FLAG_ONGOING_EVENT) != 0)
                    .setOnlyAlertOnce((flags & FLAG_ONLY_ALERT_ONCE) != 0);
            if (smallIcon != 0) b.setSmallIcon(smallIcon);
            if (style != null) b.setStyle(style.real());
            for (Notification.Action a : actions) b.addAction(a);
            return b.build();
        }
    }
}
