package app.cards;

/** Cards of the join screen's recording tab. */
public final class AppHelpers {
    private AppHelpers() {
    }

    /** The recording card: its header, the session code and the detail line; empty parts are left out. */
    public static void RecordingCard(String header, String code, String detail, z1.n_2 composer, int changed) {
        composer.X(-1709411403);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "recording_card"), k1.i_2.g(4));
        line(header, app.race2.TextDefaults.textColor(), composer);
        line(code, app.race2.TextDefaults.onSurfaceColor(), composer);
        line(detail, app.race2.TextDefaults.secondaryColor(), composer);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    private static void line(String text, long color, z1.n_2 composer) {
        if (text != null && !text.isEmpty()) {
            w1.g6_2.b(text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
