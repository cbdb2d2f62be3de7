package app.recording;

/** Composable pieces of the recording screens. */
public class RecordingHelpers {
    /** A recording status entry: its title, its text and the link it points to, one line each. */
    public static final void RecordingStatusList(String title, String body, String link, z1.n_2 composer, int changed) {
        composer.X(-1512302);
        w1.Ui.open(composer, "Column", h3.l0_2.t(l2.l_2.a, "recording_status_" + title), true);
        text(title, composer);
        if (body != null && !body.isEmpty()) text(body, composer);
        if (link != null && !link.isEmpty()) text(link, composer);
        w1.Ui.close(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) scope.d = new app.buoy.TextRowRecompose(changed, title, body, link);
    }

    private static void text(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
