package app.core;

import app.race2.AppLog;

/** Log lines of the push and buoy jobs, into the app's event log. */
public final class BuoyLog {
    private BuoyLog() {
    }

    public static void i(String tag, String message) {
        AppLog.info(tag, message);
    }
}
