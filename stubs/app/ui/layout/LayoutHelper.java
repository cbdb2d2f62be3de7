// Stands for (R8-merged, readable name): androidx.compose.ui.layout.LayoutKt (materializerOf / modifierMaterializerOf /
// materialize / measureBlock / h = the modifier materializer, as e3.a1_2.h), SubcomposeLayoutKt (render = SubcomposeLayout),
// geometry packing (pack(width, height) = Size packed floats) and Modifier.layout (layoutModifier: an element).
package app.ui.layout;

public class LayoutHelper {
    public static h2.b_2 h(Object modifier) { return e3.a1_2.h(modifier); }

    public static lambdas.ComposableLambda materialize(Object modifier) { return (lambdas.ComposableLambda) e3.a1_2.h(modifier); }

    public static lambdas.ComposableLambda materializerOf(Object modifier) { return (lambdas.ComposableLambda) e3.a1_2.h(modifier); }

    public static h2.b_2 modifierMaterializer(Object modifier) { return e3.a1_2.h(modifier); }

    public static h2.b_2 modifierMaterializerOf(Object modifier) { return e3.a1_2.h(modifier); }

    public static h2.b_2 measureBlock(Object modifier) { return e3.a1_2.h(modifier); }

    public static long pack(float a, float b) { return q2.c_2.pack(a, b); }

    /** modifier.layout(measure) */
    public static l2.o_2 layoutModifier(Object modifier, Object measure) { return l2.Mods.el("layout", modifier, measure); }

    public static void render(Object state, Object modifier, Object measurePolicy, Object composer, Object changed) {
        e3.a1_2.b(state, modifier, measurePolicy, composer, changed);
    }
}
