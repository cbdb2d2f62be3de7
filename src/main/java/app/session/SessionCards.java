package app.session;

import app.common.RowModel;

/** The card of a session row. */
public final class SessionCards {
    private SessionCards() {
    }

    /**
     * A card that runs action when clicked: the title, the subtitle under it (when there is one), then
     * content in the card's column.
     */
    public static final void card(RowModel model, bb.a_2 action, String title, String subtitle, bb.f_2 content,
            z1.n_2 composer, int changed, int defaults) {
        composer.X(-1512304);
        z1.Node card = w1.Ui.open(composer, "Card", null, true);
        card.value = model;
        card.tag = title;
        card.onClick = w1.Ui.click(action);
        w1.g6_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (subtitle != null) {
            w1.g6_2.b(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        }
        w1.Ui.slot(content, k1.r_2.a, composer);
        w1.Ui.close(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.buoy.RowRecomposer(model, action, title, subtitle, content, changed, defaults);
    }
}
