package app.capture2;

import app.race2.Palette;

/** The status rows' colours and the status banner. */
public final class StatusScreen {
    /** The status dot of a selected (active) row. */
    public static final long activeColor = Palette.good;
    /** The status dot of a row that is not selected. */
    public static final long inactiveColor = Palette.muted;

    private StatusScreen() {
    }

    /** A banner with the status title and its value line, the value coloured by selected. */
    public static void showBanner(int changed, String title, String subtitle, z1.n_2 composer, boolean selected) {
        composer.X(-1237000118);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "status_banner"), k1.i_2.g(2));
        w1.g6_2.b(title, null, Palette.onSurface(), null, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
        w1.g6_2.b(subtitle, null, selected ? Palette.positive() : Palette.muted(), null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 131070);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }
}
