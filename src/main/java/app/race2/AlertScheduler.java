package app.race2;

import app.push.ScreenLambda;

/**
 * Sets a labelled alert: the picked time reaches the alert's setter with the label it belongs to.
 */
public final class AlertScheduler {
    private AlertScheduler() {
    }

    /** Hands the label and the alert's wall-clock time (ms) to onFired, the alert's setter. */
    public static void schedule(ScreenLambda onFired, String label, long atMs) {
        onFired.invoke(label, atMs);
    }
}
