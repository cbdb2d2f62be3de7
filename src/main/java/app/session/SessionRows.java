package app.session;

/** The row of a session list. */
public final class SessionRows {
    private SessionRows() {
    }

    /** The settings row (app.buoy.SettingRows.settingRow) with a plain content. */
    public static final void sessionRow(String title, String subtitle, bb.a_2 firstAction, bb.a_2 secondAction,
            bb.e_2 content, z1.n_2 composer, int changed, int defaults) {
        app.buoy.SettingRows.settingRow(title, subtitle, firstAction, secondAction, content, composer, changed, defaults);
    }
}
