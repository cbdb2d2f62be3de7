// Stands for com.google.android.gms.common.internal.Preconditions: f() = checkNotMainThread, h = checkNotNull.
package v7;

import android.os.Looper;

public class s_2 {
    public static void f() {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IllegalStateException("Must not be called on the main application thread");
    }

    public static Object h(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }
}
