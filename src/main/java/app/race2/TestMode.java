package app.race2;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public abstract class TestMode {

    public static final ob.q0_2 testModeFlag = ob.g0_2.b(Boolean.FALSE);
    /** testModeFlag under the name the capture upload reads. */
    public static final ob.q0_2 state = testModeFlag;

    /**
     * Testing mode holds for less than 12 hours from the time it was switched on; past that,
     * or without a valid start time, it is switched off. Publishes and returns whether it is on.
     */
    public static boolean updateTestMode(@NonNull SharedPreferences p, long nowMs) {
        cb.i_2.f("p", p);
        boolean on = p.getBoolean("testMode", false);
        long since = p.getLong("testModeSinceMs", 0);
        // Both differences must be under 43,200,000 ms (12 h). A clock set back by 12 h or more
        // also ends testing mode, and so does a start time of 0 or less.
        boolean active = on && since > 0 && (nowMs - since) < 43_200_000 && (since - nowMs) < 43_200_000;
        if (on && !active) {
            // Also resets the start time to 0, so the next switch-on must store a new one.
            p.edit().putBoolean("testMode", false).putLong("testModeSinceMs", 0).apply();
            AppLog.info("testmode", "Testing mode turned itself off (12 h)");
        }
        Boolean flagState = active;
        // Published on every call, even when the value has not changed.
        testModeFlag.k(null, flagState);
        return active;
    }

    /** updateTestMode under the name the prefs coroutine calls: testing mode checked against nowMs. */
    public static boolean recordTime(@NonNull SharedPreferences p, long nowMs) {
        return updateTestMode(p, nowMs);
    }
}
