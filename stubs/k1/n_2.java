// Stands for: androidx.compose.foundation.layout.BoxKt: c(alignment, propagateMinConstraints, composer) =
// rememberBoxMeasurePolicy (a "Box" policy); a(modifier, composer, changed) = Box(modifier), an empty box node;
// b(..) = placeInBox (placement, nothing to do here).
package k1;

public final class n_2 {
    public static e3.i0_2 c(Object alignment, Object propagateMinConstraints, Object composer) {
        return new e3.i0_2.Layout("Box", alignment, propagateMinConstraints);
    }

    public static e3.i0_2 rememberBoxMeasurePolicy(Object a, Object b, Object composer) { return c(a, b, composer); }

    public static e3.i0_2 measurePolicy(Object a, Object b, Object composer) { return c(a, b, composer); }

    public static e3.i0_2 boxMeasurePolicy(Object a, Object b, Object composer) { return c(a, b, composer); }

    /** Box(modifier) */
    public static void a(Object modifier, Object composer, Object changed) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("Box");
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        c.closeNode();
    }

    /** placeInBox(..): nothing is placed here */
    public static void b(Object scope, Object placeable, Object measurable, Object layoutDirection, Object width, Object height, Object alignment) {}
}
