package common;

/** Logging of failures in the app log. */
public final class MessageUtil {
    private MessageUtil() {
    }

    /** Logs prefix + message as an error under tag; a null message logs as "null". */
    public static void logError(String prefix, String message, String tag) {
        app.race2.AppLog.error(tag, prefix + message, null);
    }
}
