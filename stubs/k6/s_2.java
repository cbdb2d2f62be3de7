// Stands for androidx.work.Logger: d() = get, a = debug, g = warning (to android.util.Log).
package k6;

import android.util.Log;

public class s_2 {
    private static final s_2 INSTANCE = new s_2();

    public static s_2 d() { return INSTANCE; }

    public void a(String tag, String message) { Log.d(tag, message); }

    public void g(String tag, String message) { Log.w(tag, message); }

    public void b(String tag, String message) { Log.i(tag, message); }

    public void c(String tag, String message, Throwable t) { Log.e(tag, message, t); }
}
