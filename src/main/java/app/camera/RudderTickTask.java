/*
 * Main-thread Runnables chosen by variant. Variant 0 calls RudderCamera.updateCamera, then decides
 * from the rudder_enabled preference and the controller's opened flag whether to post itself again
 * after 1000 ms or to clear RudderCamera.started and stop. Variant 1 calls k5.j only when k5.j.c()
 * is true, inside a trace section. Other variants return at once.
 */
package app.camera;

import android.content.Context;
import android.os.Trace;

import app.race2.AppLog;
import app.race2.PrefsStore;

/**
 * Main-thread tasks: variant 0 is the once-a-second rudder tick, which keeps rescheduling itself
 * while the sensor is enabled or open; variant 1 loads EmojiCompat.
 */
public final class RudderTickTask implements Runnable {
    public final int variant;

    public RudderTickTask(int variant) {
        this.variant = variant;
    }

    private final void noOp() {}

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                {
                    Object result;
                    try {
                        // Failures are caught and logged so that a single bad tick doesn't end the
                        // rescheduling loop.
                        RudderCamera.updateCamera();
                        result = na.q_2.a;
                    } catch (Throwable e) {
                        result = a.a_2.o(e);
                    }
                    Throwable error = na.l_2.a(result);
                    if (error != null) {
                        AppLog.error("rudder", "tick failed", error);
                    }
                    Context context = RudderCamera.appContext;
                    // A null appContext counts as disabled, so the loop then survives only while a
                    // controller exists and is opened.
                    if (context == null || !PrefsStore.prefsFor(context).getBoolean("rudder_enabled", false)) {
                        RudderSession controller = RudderCamera.controller;
                        if (controller == null || !controller.opened) {
                            // Returning without reposting ends the loop, leaving started false.
                            RudderCamera.started = false;
                            return;
                        }
                    }
                    // Reposts this same instance, so one Runnable serves the whole loop.
                    RudderCamera.mainHandler.postDelayed(this, 1000L);
                    return;
                }
            case 1:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (k5.j.c()) {
                        k5.j.a().d();
                    }
                } finally {
                    // endSection sits in finally so the section opened above is closed even when
                    // k5.j throws.
                    Trace.endSection();
                }
                return;
            default:
                return;
        }
    }
}
