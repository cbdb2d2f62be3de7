package app.ui2;

/**
 * Small building blocks the plain composables of these screens share: a text, a button with a
 * label, and a group (row, column, box) opened and closed around its content. Each carries the
 * test tag it is given.
 */
public final class PlainUi {
    private PlainUi() {
    }

    static l2.o_2 tagged(String tag) {
        return tag != null ? h3.l0_2.t(l2.l_2.a, tag) : null;
    }

    public static void text(String text, String tag, z1.n_2 composer) {
        w1.g6_2.b(text == null ? "" : text, tagged(tag), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }

    public static void button(String label, String tag, Object onClick, boolean enabled, z1.n_2 composer) {
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> content = (scope, c, changed) -> {
            text(label, null, (z1.n_2) c);
            return na.q_2.a;
        };
        w1.l1_2.a(onClick, tagged(tag), enabled, null, null, null, null, null, null, content, composer, 0, 0);
    }

    /** Opens a group node of the given kind ("Row", "Column", "Box") with the modifier or tag. */
    public static void open(String kind, Object modifierOrTag, z1.n_2 composer) {
        Object modifier = modifierOrTag instanceof String ? tagged((String) modifierOrTag) : modifierOrTag;
        w1.Ui.open(composer, kind, modifier, true);
    }

    public static void close(z1.n_2 composer) {
        w1.Ui.close(composer);
    }
}
