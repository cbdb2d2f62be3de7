/*
 * Installed as an uncaught-exception handler, it saves a text crash report and then passes the
 * exception to the handler it wraps. The report holds the device model, the Android release,
 * appVersion, the stack trace and AppLog.recentLines(100). It is written as UTF-8 to a timestamped
 * file in the "crash" folder of the app's external files directory, and then
 * CrashDialog.writeCrashReport runs. Any Exception in these steps is swallowed so the hand-off
 * still happens.
 */
package app.race2;

import android.content.Context;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import lt.velroren.app.MainActivity;

/**
 * Catches uncaught exceptions, logs them to NidaLog, writes the log to
 * a file, and delegates to the previous handler.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

    public final MainActivity activity;
    public final String appVersion;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(MainActivity activity, String appVersion, Thread.UncaughtExceptionHandler defaultHandler) {
        this.activity = activity;
        this.appVersion = appVersion;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(
            Thread thread,
            Throwable throwable
    ) {
        Context ctx = activity;
        String ver = appVersion;
        try {
            AppLog.memberMap("crash", "uncaught on thread " + thread.getName(), throwable);

            File dir = new File(ctx.getExternalFilesDir(null), "crash");
            dir.mkdirs();
            // The millisecond timestamp gives each crash its own file, and mkdirs above creates
            // the folder on first use.
            File logFile = new File(dir, "crash-" + System.currentTimeMillis() + ".txt");

            String info =
                    android.os.Build.MODEL + " / Android " +
                    android.os.Build.VERSION.RELEASE + " / app " + ver + "\n\n" +
                    android.util.Log.getStackTraceString(throwable) + "\n\n" +
                    "--- recent events (NidaLog) ---\n" +
                    AppLog.recentLines(100);
            FilesKt.writeText(logFile, info, Charsets.UTF_8);

            CrashDialog.writeCrashReport(ctx, thread, throwable);
        } catch (Exception ignored) {
            // Logging crash handler should never throw
        }

        // This sits outside the try, so it runs even when reporting failed; with a null handler
        // the method just returns.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
