// Stands for (R8-merged): kotlin.coroutines.CoroutineContext (E = plus), androidx.compose.runtime.saveable.
// RememberSaveableKt (F = rememberSaveable: remembered in the composition, recomputed when an input changes; nothing
// is saved across processes here), androidx.compose.ui.unit.IntOffsetKt (c = IntOffset(x, y) packed),
// androidx.compose.ui.window.AndroidDialog_androidKt (b = Dialog: a "Dialog" node holding its content and a
// "dismiss" child that runs onDismissRequest), androidx.compose.foundation.BorderStrokeKt (a = BorderStroke(width, color)),
// LazyColumn (d), CameraXExecutors (a_3 = main-thread executor, set by its callers).
package d0;

import kotlin.coroutines.CoroutineContext;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class k_2 {
    public static volatile d0.g_2 a_3;

    /** CoroutineContext.plus */
    public static ra.i_2 E(Object a, Object b) { return ra.i_2.of(lb.d0_2.ctx(a).plus(lb.d0_2.ctx(b))); }

    /** rememberSaveable(inputs, saver, key, init) */
    public static <T> T F(Object[] inputs, Object saver, Object init, Object composer, Object changed) {
        z1.n_2 c = (z1.n_2) composer;
        boolean invalid = false;
        if (inputs != null) for (Object in : inputs) invalid |= c.g(in);
        Object v = c.M();
        if (invalid || v == z1.k_2.a) {
            v = init instanceof kotlin.jvm.functions.Function0 ? ((kotlin.jvm.functions.Function0) init).invoke() : init;
            c.i0(v);
        }
        return (T) v;
    }

    /** IntOffset(x, y) */
    public static long c(int x, int y) { return ((long) x << 32) | (y & 0xffffffffL); }

    /** BorderStroke(width, color) */
    public static h1.o_2 a(float width, long color) { return new h1.o_2(width, color); }

    /** Dialog(onDismissRequest, properties, content): a "Dialog" node with its content and, as the material dialogs do
     *  (w1.w_2), a "DialogDismiss" child tagged "dismiss" whose click runs onDismissRequest (back or a tap outside). */
    public static void b(Object onDismiss, Object properties, Object content, Object composer, Object changed, Object defaults) {
        z1.n_2 c = (z1.n_2) composer;
        c.openNode("Dialog");
        try {
            ((kotlin.jvm.functions.Function2) content).invoke(c, 0);
            Runnable r = l2.o_2.runnable(onDismiss);
            if (r != null) {
                z1.Node d = c.openNode("DialogDismiss");
                d.tag = "dismiss";
                d.onClick = r;
                c.closeNode();
            }
        } finally {
            c.closeNode();
        }
    }

    /** the dialog's own layout (modifier, content): a "DialogLayout" node */
    public static void f(Object modifier, Object content, Object composer, Object changed) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("DialogLayout");
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        try {
            ((kotlin.jvm.functions.Function2) content).invoke(c, 0);
        } finally {
            c.closeNode();
        }
    }

    /** LazyColumn(.., content, state, arrangement, .., modifier, composer, ..): every item composed in a "LazyColumn" node */
    public static void d(Object changed, Object mask, Object content, Object state, Object arrangement, Object a, Object b, Object d, Object modifier, Object composer, Object flag) {
        l1.LazyListScope.Items.compose("LazyColumn", modifier, content, (z1.n_2) composer);
    }

    /** The app's capture sink switches merged in here: app.capture2.SourceSettings.of(service). */
    public static <T> T B(Object p0) { return (T) app.capture2.SourceSettings.of((lt.velroren.app.capture.CaptureService) p0); }

    public static <T> T C(Object p0, Object p1) { return null; }

    /** The app's vision frame path merged in here: paths.VisionPaths.framePath (session, boat, cam, t, interval, kind, important, relayed). */
    @SuppressWarnings("unchecked")
    public static <T> T D(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return (T) paths.VisionPaths.framePath((String) p0, (String) p1, (String) p2, ((Number) p3).longValue(),
                ((Number) p4).intValue(), (String) p5, (Boolean) p6, (Boolean) p7);
    }

    public static <T> T x(Object p0, Object p1) { return null; }
}
