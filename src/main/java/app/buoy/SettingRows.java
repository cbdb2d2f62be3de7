package app.buoy;

/** The row of a settings list. */
public final class SettingRows {
    private SettingRows() {
    }

    /**
     * A row that runs firstAction when clicked: the title, the subtitle (when there is one) and content
     * in the row (a row-scope content, or a plain one as a session row has); a trailing button, tagged with the title
     * and ":second", runs secondAction.
     */
    public static final void settingRow(String title, String subtitle, bb.a_2 firstAction, bb.a_2 secondAction,
            Object content, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1512301);
        z1.Node row = w1.Ui.open(composer, "Row", null, true);
        row.tag = title;
        row.onClick = w1.Ui.click(firstAction);
        w1.g6_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (subtitle != null) {
            w1.g6_2.b(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        }
        w1.Ui.slot(content, k1.y0_2.a, composer);
        if (secondAction != null) {
            z1.Node second = w1.Ui.open(composer, "IconButton", null, true);
            second.tag = title + ":second";
            second.onClick = w1.Ui.click(secondAction);
            w1.Ui.close(composer);
        }
        w1.Ui.close(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new RowRecomposer(title, subtitle, firstAction, secondAction, (na.c_2) content, changed, defaults, 0);
    }
}
