package app.widgets;

/**
 * The parts of the list item that edits one text: a divider above, the row of choices, a divider
 * in the middle and the text field itself.
 */
public final class ScreenWidgets {

    private ScreenWidgets() {
    }

    /** The divider above the item. */
    public static void topSection(int changed, z1.n_2 composer) {
        divider(composer);
    }

    /**
     * The row of choices; each choice hands its key to onAction. The item gives no choices of its
     * own, so the row stays empty.
     */
    public static void actionRow(bb.c_2 onAction, z1.n_2 composer, int changed) {
        composer.openNode("Row");
        composer.closeNode();
    }

    /** The divider between the choices and the text field. */
    public static void middleSection(int changed, z1.n_2 composer) {
        divider(composer);
    }

    /** The text field showing text; each edit goes to onChange. */
    public static void textRow(String text, l2.o_2 modifier, bb.c_2 onChange, z1.n_2 composer, int changed) {
        lt.velroren.app.screens.Screens.field(text, "screen_text_row", onChange, composer);
    }

    private static void divider(z1.n_2 composer) {
        composer.openNode("Divider");
        composer.closeNode();
    }
}
