// Stand-in for an R8-merged class: androidx.compose.ui.geometry.SizeKt (f = Size(w, h) packed), okhttp3.RequestBody
// .Companion (u = body.toRequestBody(contentType)), androidx.compose.ui.unit.ConstraintsKt (d = Constraints(maxWidth,
// maxHeight) in the $default form), androidx.activity.compose.BackHandler (a, its callback on the activity's OnBackPressedDispatcher), TextStyle resolveDefaults (W) and a
// FontWeight constant (D = Bold).
package c0;

public final class t_2 {
    private t_2() {}

    public static t3.s_2 D() { return t3.s_2.V; }

    public static o3.a0_2 W(Object style, Object layoutDirection) { return (o3.a0_2) style; }

    /** Size(width, height) packed */
    public static long f(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static c8.a_2 u(String body, kc.MediaType contentType) {
        byte[] bytes = body.getBytes(java.nio.charset.StandardCharsets.UTF_8);
        return new kc.w_2(contentType, bytes.length, bytes);
    }

    /** Constraints$default(maxWidth, maxHeight, mask): bit 1 maxWidth, bit 3 maxHeight not given; mins are 0 */
    public static long d(int maxWidth, int maxHeight, int mask) {
        return a4.a_2.make(0, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth, 0, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    /**
     * BackHandler(enabled, onBack): a "back" node a run can click to go back, and, as the library does, a callback on
     * the activity's back dispatcher while it is composed, enabled as given, running the latest onBack.
     */
    public static void a(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
        z1.Node n = w1.Ui.open(composer, "BackHandler", null, enabled);
        n.tag = "back";
        n.onClick = w1.Ui.click(onBack);
        z1.n_2 c = (z1.n_2) composer;
        Object held = c.M();
        if (!(held instanceof Back)) {
            held = new Back((android.content.Context) c.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
            c.i0(held);
        }
        ((Back) held).enabled = enabled;
        ((Back) held).onBack = n.onClick;
        w1.Ui.close(composer);
    }

    /** The dispatcher callback of one BackHandler: added when remembered, removed when forgotten. */
    static final class Back extends activity.BackCallback implements z1.RememberObserver {
        final android.content.Context context;
        volatile Runnable onBack;

        Back(android.content.Context context) {
            super(true);
            this.context = context;
        }

        @Override public void invoke() { if (onBack != null) onBack.run(); }

        @Override public void onRemembered() {
            android.content.Context c = context;
            while (c instanceof android.content.ContextWrapper && !(c instanceof d.m_2)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (c instanceof d.m_2) ((d.m_2) c).getOnBackPressedDispatcher().addCallback(this);
        }

        @Override public void onForgotten() { remove(); }
    }
}
