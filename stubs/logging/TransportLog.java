// Stands for com.google.android.datatransport.runtime.logging.Logging: debug = d (formatted).
package logging;

public class TransportLog {
    public static void debug(String tag, String format, Object arg) {
        String t = "TRuntime." + tag;
        if (android.util.Log.isLoggable(t, android.util.Log.DEBUG)) android.util.Log.d(t, String.format(format, arg));
    }
}
