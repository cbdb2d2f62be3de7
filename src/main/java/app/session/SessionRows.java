package app.session;

/** The row of a session list. */
public final class SessionRows {
    private SessionRows() {
    }

    /** The settings row (app.buoy.SettingRows.settingRow) with a plain content. */
    public static final void sessionRow(String title, String subtitle, bb.a_2 firstAction, bb.a_2 secondAction,
            bb.e_2 content, z1.n_2 composer, int changed, int defaults) {
        composer.X(-1512303);
        app.buoy.SettingRows.settingRow(title, subtitle, firstAction, secondAction, content, composer, changed, defaults);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.buoy.RowRecomposer(title, subtitle, firstAction, secondAction, content, changed, defaults, 1);
    }
}
