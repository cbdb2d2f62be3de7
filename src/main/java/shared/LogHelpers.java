package shared;

/** Logging of failures in the app log. */
public final class LogHelpers {
    private LogHelpers() {
    }

    /** Logs prefix + message as an error under tag. */
    public static void logFailure(String prefix, String message, String tag) {
        app.race2.AppLog.error(tag, prefix + message, null);
    }
}
