// Stands for android.util.Log (tag, message) as the Kotlin files call it.
package core;

public final class Log {
    private Log() {}

    public static int e(String tag, String msg) { return android.util.Log.e(tag, msg); }

    public static int e(String tag, String msg, Throwable tr) { return android.util.Log.e(tag, msg, tr); }

    public static int w(String tag, String msg) { return android.util.Log.w(tag, msg); }

    public static int i(String tag, String msg) { return android.util.Log.i(tag, msg); }

    public static int d(String tag, String msg) { return android.util.Log.d(tag, msg); }
}
