package app.views;

/** Rows of text. */
public final class TextRows {
    private TextRows() {
    }

    /** A row with the label, its value and a button with the action label that calls onClick (a lambda); it restarts by FleetScreenContent 3. */
    public static void TextRowWithAction(String label, String value, String action, bb.a_2 onClick, z1.n_2 composer, int changed) {
        composer.X(-1512300);
        w1.Ui.open(composer, "Row", h3.l0_2.t(l2.l_2.a, "text_row"), true);
        w1.g6_2.b(label == null ? "" : label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
        w1.g6_2.b(value == null ? "" : value, h3.l0_2.t(l2.l_2.a, "text_row_value"), 0L, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070);
        app.race2.PrefsStore.ActionButton(action == null ? "" : action, h3.l0_2.t(l2.l_2.a, "text_row_action"), onClick,
                composer, changed);
        w1.Ui.close(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.buoy.FleetScreenContent(label, value, action, onClick, changed);
    }
}
