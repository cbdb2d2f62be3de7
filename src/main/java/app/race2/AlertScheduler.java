package app.race2;

import app.push.ScreenLambda;

/**
 * Schedules the start at once: the picked time goes to the officer's send (app.push.ScreenLambda
 * kind 19) as a schedule op, under the picker's label.
 */
public final class AlertScheduler {
    private AlertScheduler() {
    }

    /** Hands the label and the schedule op for the start at atMs (wall-clock ms) to onFired, the officer's send. */
    public static void schedule(ScreenLambda onFired, String label, long atMs) {
        try {
            onFired.invoke(label, PrefsStore.kind("schedule").put("start_at_ms", atMs));
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
