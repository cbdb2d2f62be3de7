// Stands for several classes merged by R8: kotlin.comparisons.ComparisonsKt (s = compareValues, r = compareBy),
// a checkNotNull (m), androidx.camera.lifecycle.ProcessCameraProvider.getInstance (D), NotificationManagerCompat.from (I),
// IntSize.toSize (R) and a composable with nothing to show (c).
package l6;

import java.util.Comparator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class r_2 {
    private r_2() {}

    public static int s(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    public static int s(long a, long b) { return Long.compare(a, b); }

    /** compareBy(selectors): compares by each selector's value in turn. */
    public static Comparator r(Object... selectors) {
        return (x, y) -> {
            for (Object sel : selectors) {
                int c = s((Comparable) select(sel, x), (Comparable) select(sel, y));
                if (c != 0) return c;
            }
            return 0;
        };
    }

    static Object select(Object selector, Object value) {
        if (selector instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1) selector).invoke(value);
        if (selector instanceof java.util.function.Function) return ((java.util.function.Function) selector).apply(value);
        throw new IllegalArgumentException("not a selector: " + selector);
    }

    public static Object m(String message, Object value) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** ProcessCameraProvider.getInstance(context): CameraX is ready at once, and its transform (R8 put it in the
     *  app's AppEffectHandler 4) hands on the provider, o0.e_2.g. */
    public static concurrent.ListenableTask D(android.content.Context context) {
        return new futures.ImmediateFuture(0, new app.push.AppEffectHandler(context, 4).l(new z.t_2()));
    }

    /** NotificationManagerCompat.from(context). */
    public static androidx.core.app.NotificationManagerCompat I(android.content.Context context) { return androidx.core.app.NotificationManagerCompat.from(context); }

    /** IntSize.toSize: the packed int width/height as packed float width/height. */
    public static long R(Object size) {
        long v = ((Number) size).longValue();
        float w = (int) (v >> 32);
        float h = (int) v;
        return ((long) Float.floatToRawIntBits(w) << 32) | (Float.floatToRawIntBits(h) & 0xffffffffL);
    }

    public static void c(boolean enabled, Object holder, Object state, Object composer, int changed) {}
}
