package sos;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import app.distress.SosManager;

/**
 * Keeps distress alerts current while the app is on screen: the observer holds the foreground
 * activity (weakly, so a finished one is not kept), and resume starts the alert refresh loop and
 * recomputes the visible alerts at once.
 */
public final class DistressMonitor {
    public static final DistressMonitor INSTANCE = new DistressMonitor();
    public static final Observer observer = new Observer();

    private DistressMonitor() {
    }

    public final void resume(Activity activity) {
        cb.i_2.f("activity", activity);
        Context appContext = activity.getApplicationContext();
        SosManager.INSTANCE.ensureRefreshing(appContext);
        SosManager.refreshState(appContext);
    }

    /** The activity alerts are shown over. */
    public static final class Observer {
        private volatile WeakReference<Activity> current = new WeakReference<>(null);

        public final void attach(Activity activity) {
            cb.i_2.f("activity", activity);
            this.current = new WeakReference<>(activity);
        }

    }
}
