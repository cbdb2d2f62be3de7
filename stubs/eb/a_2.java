// Stands for (R8-merged): kotlin.collections.CollectionsKt (I = listOf(x), s = createListBuilder, j = build),
// kotlin.math.MathKt (K/L = roundToInt, M = roundToLong), androidx.compose.ui.util.MathHelpersKt (G = lerp),
// androidx.core.util.Preconditions (r(message, condition) = checkState), androidx.compose.foundation.CanvasKt
// (b = Canvas: a "Canvas" node), BoxWithConstraints (a: a "Box" node, its content gets the window's size as constraints). F is the app's water parameter title (WaterParam.title).
package eb;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a_2 {
    public static <T> java.util.List<T> I(T element) { return java.util.Collections.singletonList(element); }

    public static pa.b_2 s() { return new pa.b_2(); }

    public static pa.b_2 j(pa.b_2 builder) { return builder; }

    public static int K(double v) { return roundToInt(v); }

    public static int K(float v) { return roundToInt(v); }

    public static int L(double v) { return roundToInt(v); }

    public static int L(float v) { return roundToInt(v); }

    public static long M(double v) {
        if (Double.isNaN(v)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(v);
    }

    static int roundToInt(double v) {
        if (Double.isNaN(v)) throw new IllegalArgumentException("Cannot round NaN value.");
        return v > Integer.MAX_VALUE ? Integer.MAX_VALUE : v < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(v);
    }

    /** lerp(start, stop, fraction) */
    public static float G(float start, float stop, float fraction) { return (1 - fraction) * start + fraction * stop; }

    /** checkState(condition, message) */
    public static void r(Object message, boolean condition) {
        if (!condition) throw new IllegalStateException(String.valueOf(message));
    }

    /** Canvas(modifier, onDraw) */
    public static void b(Object modifier, Object onDraw, Object composer, Object changed) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("Canvas");
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        c.closeNode();
    }

    /** BoxWithConstraints(modifier, contentAlignment, content): the scope holds the density and the display's size */
    public static void a(Object modifier, Object alignment, Object content, Object composer, Object changed, Object defaults) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("Box");
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        try {
            android.util.DisplayMetrics m = c.getContext() != null ? c.getContext().getResources().getDisplayMetrics() : null;
            ((kotlin.jvm.functions.Function3) content).invoke(new androidx.compose.foundation.layout.c_2(c.l(h3.g1_2.e),
                    m != null ? a4.a_2.make(0, m.widthPixels, 0, m.heightPixels) : a4.a_2.make(0, a4.a_2.INF, 0, a4.a_2.INF)), c, 0);
        } finally {
            c.closeNode();
        }
    }

    /** The app's water parameter title merged in here: app.capture2.WaterParam.title(composer). */
    public static <T> T F(Object p0, Object p1, Object p2) { return (T) ((app.capture2.WaterParam) p0).title((z1.n_2) p1); }
}
