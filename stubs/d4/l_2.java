// Stands for: androidx.compose.ui.viewinterop.AndroidView_androidKt: b(factory, modifier, update, composer, changed,
// defaults) = AndroidView: an "AndroidView" node whose value is the View the factory made (once, remembered) and
// that update is run on at each composition. The View is not attached to a window here.
package d4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l_2 {
    /** AndroidView under the name the app calls it: the same as b. */
    public static void androidView(Object factory, Object modifier, Object update, Object composer, int changed, int defaults) {
        b(factory, modifier, update, composer, changed, defaults);
    }

    public static void b(Object factory, Object modifier, Object update, Object composer, Object changed, Object defaults) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("AndroidView");
        try {
            if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
            Object view = c.M();
            if (view == z1.k_2.a) {
                view = factory instanceof kotlin.jvm.functions.Function1 ? ((kotlin.jvm.functions.Function1) factory).invoke(c.getContext()) : null;
                c.i0(view);
            }
            n.value = view;
            if (view != null && update instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) update).invoke(view);
        } finally {
            c.closeNode();
        }
    }
}
