package app.session;

/** The row of a session list. */
public final class SessionRows {
    private SessionRows() {
    }

    /**
     * A row that runs firstAction when clicked: the title, the subtitle (when there is one) and content;
     * a trailing button, tagged with the title and ":second", runs secondAction.
     */
    public static final void sessionRow(String title, String subtitle, bb.a_2 firstAction, bb.a_2 secondAction,
            bb.e_2 content, z1.n_2 composer, int changed, int defaults) {
        z1.Node row = w1.Ui.open(composer, "Row", null, true);
        row.tag = title;
        row.onClick = w1.Ui.click(firstAction);
        w1.g6_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (subtitle != null) {
            w1.g6_2.b(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                    131070);
        }
        w1.Ui.slot(content, null, composer);
        if (secondAction != null) {
            z1.Node second = w1.Ui.open(composer, "IconButton", null, true);
            second.tag = title + ":second";
            second.onClick = w1.Ui.click(secondAction);
            w1.Ui.close(composer);
        }
        w1.Ui.close(composer);
    }
}
