// Stands for: androidx.compose.material3.ButtonKt (n = TextButton(onClick, modifier, enabled, shape, colors,
// contentPadding, interactionSource, content, composer, changed, defaults), handed on to w1.l1_2.n with the default
// mask applied) and the app's PrimaryButton / SecondaryButton(label, modifier, [enabled,] onClick): a "Button" node
// with the label as its text, its click and its enabled flag.
package app.ui2;

public class ButtonKt {
    public static void n(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        w1.l1_2.n(onClick, (defaults & 2) != 0 ? l2.l_2.a : modifier, (defaults & 4) != 0 || enabled, shape, colors, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    static void button(String label, Object modifier, boolean enabled, Object onClick, Object composer) {
        z1.n_2 c = (z1.n_2) composer;
        z1.Node n = c.openNode("Button");
        n.text = label;
        n.onClick = l2.o_2.runnable(onClick);
        if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
        n.enabled = enabled && n.enabled;
        c.closeNode();
    }

    public static void PrimaryButton(String label, Object modifier, boolean enabled, Object onClick, Object composer, int changed, int defaults) {
        button(label, (defaults & 2) != 0 ? l2.l_2.a : modifier, (defaults & 4) != 0 || enabled, onClick, composer);
    }

    public static void SecondaryButton(String label, Object modifier, Object onClick, Object composer, int changed, int defaults) {
        button(label, (defaults & 2) != 0 ? l2.l_2.a : modifier, true, onClick, composer);
    }
}
