package app.race2;

import android.content.SharedPreferences;

/** The polar section of the join screen's mesh tab. */
public final class PolarSection {
    private PolarSection() {
    }

    /** Speed and course over ground, then the polar's points (angle and boat speed), one line each. */
    public static void show(double sog, double cog, double[] speeds, SharedPreferences prefs, PolarEntry[] entries,
            z1.n_2 composer, int changed) {
        composer.X(-1709411402);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "polar_section"), k1.i_2.g(4));
        line(String.format(java.util.Locale.US, "SOG %.1f kn \u00b7 COG %.0f\u00b0", sog, cog), composer);
        for (PolarEntry entry : entries) {
            line(String.format(java.util.Locale.US, "%.0f\u00b0 %.1f kn", entry.angleDeg, entry.speedKn), composer);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }

    private static void line(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, TextDefaults.onSurfaceColor(), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }
}
