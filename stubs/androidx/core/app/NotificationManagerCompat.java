// Stands for androidx.core.app.NotificationManagerCompat: over the platform NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final Context context;
    public final NotificationManager manager;

    public NotificationManagerCompat(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) { return new NotificationManagerCompat(context); }

    public void notify(int id, Notification notification) { manager.notify(id, notification); }

    public void notify(String tag, int id, Notification notification) { manager.notify(tag, id, notification); }

    public void cancel(int id) { manager.cancel(id); }

    public void cancel(String tag, int id) { manager.cancel(tag, id); }

    public void cancelAll() { manager.cancelAll(); }

    public boolean areNotificationsEnabled() { return manager.areNotificationsEnabled(); }
}
