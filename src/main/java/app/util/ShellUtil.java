package app.util;

/** Starts the raw GNSS log of a capture run, trying again a few times when it does not start at once. */
public final class ShellUtil {
    /**
     * wanted says whether raw logging is asked for, start starts it (true when running), and
     * onStarted is told once it runs; up to three tries, one second apart.
     */
    public static Object startRawLoggingWithRetry(Object recorder, kotlin.jvm.functions.Function0 wanted, kotlin.jvm.functions.Function0 start,
            String owner, String tag, kotlin.jvm.functions.Function0 onStarted, Object hook) {
        if (!Boolean.TRUE.equals(wanted.invoke())) {
            return Boolean.FALSE;
        }
        for (int attempt = 0; attempt < 3; attempt++) {
            if (Boolean.TRUE.equals(start.invoke())) {
                onStarted.invoke();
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
