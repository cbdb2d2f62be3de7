// Stand-in for an R8-merged helper class: okhttp3.MediaType.Companion (F = get), androidx.compose.ui.text
// TextRangeKt (s = TextRange(start, end)), androidx.compose.ui.input.key (c = Key(nativeKeyCode)), androidx.activity
// .compose.ActivityResultRegistryKt (T = rememberLauncherForActivityResult), interaction / state outlines (A = pressed
// state, k/m/o/u = reading and writing a state's value), a popup (b), focus outlines (R, S), class and context helpers
// (H, G, L), the solo start (t), and the recording screen (e).
package android.support.v4.media.session;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class b_2 {
    private b_2() {}

    public static kc.MediaType F(String s) { return kc.MediaType.get(s); }

    public static long s(int start, int end) { return o3.SelectionUtils.pack(start, end); }

    /** Key(nativeKeyCode): the key code in the high 32 bits */
    public static long c(int nativeKeyCode) { return (long) nativeKeyCode << 32; }

    public static double o(z1.r0_2 state) { return ((Number) state.getValue()).doubleValue(); }

    public static boolean k(z1.r0_2 state) { return (Boolean) state.getValue(); }

    public static boolean m(z1.r0_2 state) { return (Boolean) state.getValue(); }

    public static void u(z1.r0_2 state, boolean value) { state.setValue(value); }

    /** collectIsPressedAsState: a remembered state (never pressed here: there are no pointer events). */
    public static z1.r0_2 A(Object interactionSource, Object composer, int changed) {
        z1.n_2 c = (z1.n_2) composer;
        Object v = c.M();
        if (v == z1.k_2.a) { v = z1.o_2.M(Boolean.FALSE); c.i0(v); }
        return (z1.r0_2) v;
    }

    /** rememberLauncherForActivityResult(contract, onResult): the first commit's LauncherSubscriber over its holder, whose registered launcher runs the contract. */
    public static e.j T(Object contract, Object onResult, Object composer, int changed) {
        z1.n_2 c = (z1.n_2) composer;
        Object v = c.M();
        if (!(v instanceof app.ui.host.LauncherSubscriber)) {
            final e.j registered = new e.j(contract, onResult, c.getContext());
            app.ui.host.AppHelpers holder = new app.ui.host.AppHelpers();
            holder.appComponent = new app.result.ResultLauncher() {
                @Override public void deliver(Object input) { registered.C(input); }
                @Override public void start() { }
            };
            v = new app.ui.host.LauncherSubscriber(holder);
            c.i0(v);
        }
        return (e.j) v;
    }

    /** a popup showing content */
    public static void b(Object receiver, Object popup, Object content, Object composer, Object changed) {
        w1.Ui.open(composer, "Popup", null, true);
        w1.Ui.slot(content, null, composer);
        w1.Ui.close(composer);
    }

    /** focus request on the old focus: no redirect here */
    public static p2.FocusResult R(Object focus) { return p2.FocusResult.None; }

    /** focus clear on the old focus: succeeds */
    public static boolean S(Object focus) { return true; }

    public static String L(String tag) { return tag; }

    public static String H(types.ClassRef cls) { return cls.H.getCanonicalName(); }

    public static android.content.Context G(android.content.Context context) {
        android.content.Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    /** app composable (serverUrl, scope, onBack): the SESSION page, app.join2.SoloSessionScreen. */
    public static void e(Object locale, Object scope, Object onBack, Object composer, int changed) {
        app.join2.SoloSessionScreen.SessionScreen((String) locale, (lb.a0_2) scope, (bb.a_2) onBack, (z1.n_2) composer, changed);
    }

    /** app outline (onClose, context, onDone, scope, prefs, serverUrl): the solo start, app.join2.SoloSessionScreen.startSolo. */
    public static void t(Object onClose, android.content.Context context, Object onDone, Object scope, android.content.SharedPreferences prefs, String serverUrl) {
        app.join2.SoloSessionScreen.startSolo((bb.a_2) onClose, context, (bb.a_2) onDone, prefs, serverUrl);
    }

    /** app outline: the officer's grant from its signed bytes and signature (app.mesh.PacketCodec.readGrant) */
    @SuppressWarnings("unchecked")
    public static <T> T O(byte[] body, byte[] signature) { return (T) app.mesh.PacketCodec.readGrant(body, signature); }

    /** a clickable slot (onClick, modifier, interaction source, content): a Button node */
    public static void d(Object onClick, Object modifier, Object interactionSource, Object content, Object composer, int changed) {
        z1.Node n = w1.Ui.open(composer, "Button", modifier, true);
        n.onClick = w1.Ui.click(onClick);
        w1.Ui.slot(content, null, composer);
        w1.Ui.takeText(n);
        w1.Ui.close(composer);
    }
}
