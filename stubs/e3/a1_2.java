// Stands for: androidx.compose.ui.layout.LayoutKt: h(modifier) = modifierMaterializerOf / materializerOf, a composable
// lambda that, run inside a layout node, puts the modifier into that node (z1.Node); applyMaterializer runs it the
// way the inlined layouts do. b(state, modifier, measure, composer, changed) = SubcomposeLayout: a "Subcompose" node.
package e3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class a1_2 {
    /** modifierMaterializerOf(modifier) */
    public static h2.b_2 h(Object modifier) {
        kotlin.jvm.functions.Function3 block = (updater, composer, changed) -> {
            if (composer instanceof z1.n_2 && modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(((z1.n_2) composer).currentNode());
            return na.q_2.a;
        };
        return new lambdas.ComposableLambda(-1586257396, block, true);
    }

    public static h2.b_2 j(Object modifier) { return h(modifier); }

    /** positionInRoot(coordinates): the stand-in lays nothing out, so every node sits at the origin (Offset 0). */
    public static long j(g3.u_2 coordinates) { return 0L; }

    public static h2.b_2 materializerOf(Object modifier) { return h(modifier); }

    public static h2.b_2 modifierMaterializerOf(Object modifier) { return h(modifier); }

    /** content(SkippableUpdater(composer), composer, changed); composer.startReplaceableGroup(key) */
    public static void applyMaterializer(Object composer, Object content, Object composer2, Object changed, Object key) {
        z1.n_2 c = (z1.n_2) composer2;
        ((h2.b_2) content).i(new z1.n1_2(c), c, changed);
        c.W(((Number) key).intValue());
    }

    /** SubcomposeLayout(state, modifier, measurePolicy): a "Subcompose" node; its measure policy runs once now, with the
     *  screen's size as constraints, so the slots it subcomposes are composed into the node. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Object state, Object modifier, Object measure, Object composer, Object changed) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("Subcompose");
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        try {
            android.content.Context ctx = c.getContext();
            float density = 1f, fontScale = 1f;
            int w = 1080, h = 2340;
            if (ctx != null) {
                android.util.DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
                density = dm.density;
                fontScale = ctx.getResources().getConfiguration().fontScale;
                if (dm.widthPixels > 0) w = dm.widthPixels;
                if (dm.heightPixels > 0) h = dm.heightPixels;
            }
            if (measure instanceof kotlin.jvm.functions.Function2) {
                try {
                    ((kotlin.jvm.functions.Function2) measure).invoke(new e1_2.Impl(c, density, fontScale), new a4.a_2(a4.a_2.make(0, w, 0, h)));
                } catch (IndexOutOfBoundsException | NullPointerException | ClassCastException e) {
                    // the policy went on to measure what it subcomposed: nothing is measured here
                    android.util.Log.w("SubcomposeLayout", "measure policy stopped after composing: " + e);
                }
            }
        } finally {
            c.closeNode();
        }
    }

    /** findRootCoordinates(coordinates): the stand-in layout is its own root. */
    public static e3.r_2 f(Object p0) { return (e3.r_2) p0; }
}
