// Stands for (R8-merged): androidx.camera.core.Logger (S = d, u0 = i, W = w, v0 = e, to android.util.Log),
// kotlin.TuplesKt (q0(a, b) = a to b) and androidx.compose.ui.geometry.RectKt (D(offset, size) = Rect(offset, size)).
package ad;

public final class b_2 {
    public static void S(String tag, String message) { android.util.Log.d(tag, message); }

    public static void u0(String tag, String message) { android.util.Log.i(tag, message); }

    public static void W(String tag, String message, Object throwable) { android.util.Log.w(tag, message, throwable instanceof Throwable ? (Throwable) throwable : null); }

    public static void v0(String tag, String message, Object throwable) { android.util.Log.e(tag, message, throwable instanceof Throwable ? (Throwable) throwable : null); }

    public static <A, B> kotlin.Pair<A, B> q0(A first, B second) { return new kotlin.Pair<>(first, second); }

    /** Rect(offset, size) */
    public static q2.d_2 D(long offset, long size) {
        float x = q2.c_2.d(offset), y = q2.c_2.e(offset);
        return new q2.d_2(x, y, x + q2.f_2.d(size), y + q2.f_2.b(size));
    }
}
