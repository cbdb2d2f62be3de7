package core;

import android.content.Context;

/**
 * The app's clock for signals and polling: now() is wall time corrected by the server offset
 * (the race clock); isIdle says whether the phone has nothing running (no sail is being
 * recorded), in which case the settings are not polled.
 */
public final class SyncClock {
    private SyncClock() {
    }

    public static long now() {
        return app.race2.RaceController.getRaceNowMs();
    }

    public static boolean isIdle(Context context) {
        String sessionId = app.race2.SailRecorder.sessionId;
        return sessionId == null || sessionId.isEmpty();
    }
}
