// Stand-in for an R8 merge of kotlin.io.CloseableKt (h = closeFinally), kotlin.ranges.RangesKt
// (l/m/j/k = coerceIn, i = coerceAtLeast, C = until, v = random), androidx.compose.ui.geometry.CornerRadiusKt
// (a = CornerRadius), androidx.compose.ui.draw.RotateKt (w = rotate), androidx.core.view.WindowCompat
// (x = setDecorFitsSystemWindows), a log helper (t), a push-availability check (d) and a composable (b).
package z;

import app.audio.capture.Clamp;

public final class c_2 {
    private c_2() {}

    public static void h(AutoCloseable c, Throwable cause) { Clamp.closeFinally(c, cause); }
    public static void closeFinally(AutoCloseable c, Throwable cause) { Clamp.closeFinally(c, cause); }

    public static int l(int v, int min, int max) { return Clamp.coerceIn(v, min, max); }
    public static long m(long v, long min, long max) { return Clamp.coerceIn(v, min, max); }
    public static double j(double v, double min, double max) { return Clamp.coerceIn(v, min, max); }
    public static float k(float v, float min, float max) { return Clamp.coerceIn(v, min, max); }
    public static int coerceIn(int v, int min, int max) { return Clamp.coerceIn(v, min, max); }
    public static long coerceIn(long v, long min, long max) { return Clamp.coerceIn(v, min, max); }
    public static double coerceIn(double v, double min, double max) { return Clamp.coerceIn(v, min, max); }
    public static float coerceIn(float v, float min, float max) { return Clamp.coerceIn(v, min, max); }
    public static int i(int v, int min) { return v < min ? min : v; }
    public static hb.e_2 C(int from, int to) { return Clamp.until(from, to); }
    public static int v(Object range) { return Clamp.random(range); }

    public static long a(float x, float y) { return Clamp.cornerRadius(x, y); }

    /** Modifier.rotate(degrees): nothing is drawn here, so the modifier is returned as it is. */
    public static l2.o_2 w(l2.o_2 modifier, float degrees) { return modifier; }

    public static void x(android.view.Window window, boolean decorFitsSystemWindows) {
        if (android.os.Build.VERSION.SDK_INT >= 30) window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /** Log line at an android.util.Log priority. */
    public static void t(int priority, String message) {
        android.util.Log.println(priority, "OkHttp", String.valueOf(message));
    }

    /** Whether push messaging (Play services) is available: never, here. */
    public static boolean d(android.content.Context context) { return false; }

    /** A header composable (flag, padding, action, content): composes the composable lambdas it is
     *  given (those that are kotlin Function2s of (composer, changed), and a composable lambda's row
     *  content in a row scope); it draws nothing itself. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(boolean flag, Object padding, Object action, Object content, Object composer, int changed, int defaults) {
        if (action instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) action).invoke(composer, 0);
        if (content instanceof h2.b_2) ((h2.b_2) content).content(k1.y0_2.a, composer, 0);
        else if (content instanceof kotlin.jvm.functions.Function2) ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
    }
}
