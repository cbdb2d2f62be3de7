// Stands for: androidx.compose.foundation.layout.SpacerKt: Spacer(modifier, composer, changed) adds an empty "Spacer" node.
package androidx.compose.foundation.layout;

public class Spacer {
    public static void Spacer(Object modifier, Object composer, Object changed) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("Spacer");
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        c.closeNode();
    }

    public static void spacer(Object modifier, Object composer) { Spacer(modifier, composer, 0); }
}
