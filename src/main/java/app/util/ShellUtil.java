package app.util;

/** Starts the raw GNSS log of a capture run, trying again a few times when it does not start at once. */
public final class ShellUtil {
    /**
     * Starts the recorder's log for context under name, up to three tries one second apart; a log
     * that runs under the run's token already counts as started. onStarted takes the new run's token.
     */
    public static Object startRawLoggingWithRetry(app.race2.RawGnssRecorder recorder, kotlin.jvm.functions.Function0 context,
            kotlin.jvm.functions.Function0 name, String owner, String tag, kotlin.jvm.functions.Function0 token,
            kotlin.jvm.functions.Function1 onStarted) {
        int kept = ((Number) token.invoke()).intValue();
        if (kept != 0 && app.race2.RawGnssRecorder.isRunning() && app.race2.RawGnssRecorder.runId == kept) {
            return Boolean.TRUE;
        }
        android.content.Context ctx = (android.content.Context) context.invoke();
        String runName = (String) name.invoke();
        for (int attempt = 0; attempt < 3; attempt++) {
            if (recorder.start(ctx, runName)) {
                onStarted.invoke(app.race2.RawGnssRecorder.runId);
                app.race2.AppLog.info(owner, "raw GNSS logging started (" + tag + ")");
                return Boolean.TRUE;
            }
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        app.race2.AppLog.info(owner, "raw GNSS logging did not start (" + tag + ")");
        return Boolean.FALSE;
    }
}
