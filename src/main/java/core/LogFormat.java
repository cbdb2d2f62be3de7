package core;

import app.race2.AppLog;

/** Logs a message with a fixed prefix under a tag (for example "boot: " and the failure text). */
public final class LogFormat {
    private LogFormat() {
    }

    public static void logPrefixed(String prefix, String message, String tag) {
        AppLog.info(tag, prefix + message);
    }
}
