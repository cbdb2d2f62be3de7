package app.race2;

/**
 * The app log as an object (AppLog.INSTANCE and its other names). Every write goes through
 * AppLog's static methods; this object forwards to them for callers that hold it.
 */
public final class AppLogCompanion implements LogTag, LogSink, sailing.Logger {

    public final void info(String area, String msg) {
        AppLog.info(area, msg);
    }

    public final void debug(String area, String msg) {
        AppLog.debug(area, msg);
    }

    public final void warn(String area, String msg) {
        AppLog.warn(area, msg);
    }

    public final void error(String area, String msg, Throwable t) {
        AppLog.error(area, msg, t);
    }
}
