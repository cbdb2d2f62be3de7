package app.race2;

/**
 * A named wrapper around composable content: a "Box" node carrying the modifier, tagged with the
 * name, holding the content (called in place).
 */
public final class RestoreUtils {
    private RestoreUtils() {
    }

    public static void wrap(String name, l2.o_2 modifier, bb.a_2 content, z1.n_2 composer, int changed) {
        z1.Node node = w1.Ui.open(composer, "Box", modifier, true);
        node.tag = name;
        content.invoke();
        w1.Ui.close(composer);
    }
}
