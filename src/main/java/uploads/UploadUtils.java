package uploads;

import app.race2.SailTotals;

/**
 * Two pieces of the sails list: the totals bar (title, then sails, hours on the water, distance
 * and days: a column of the badges page's totals card) and a one-line panel whose click hands its text to onOpen.
 */
public final class UploadUtils {
    private UploadUtils() {
    }

    public static final void uploadStatusBar(String title, SailTotals totals, l2.o_2 modifier, z1.n_2 composer,
            int changed) {
        composer.X(1750116823);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(modifier, "sail_totals"), k1.i_2.g(2));
        w1.g6_2.b(title, null, 0L, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131066);
        String line = totals.sails + " \u00b7 " + String.format(java.util.Locale.ROOT, "%.1f h", totals.ms / 3600000.0)
                + " \u00b7 " + String.format(java.util.Locale.ROOT, "%.1f km", totals.meters / 1000.0) + " \u00b7 "
                + totals.days;
        w1.g6_2.b(line, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.ui.layout.ComposeWrapper(title, totals, modifier, changed);
        }
    }

    public static final void uploadPanel(String text, l2.o_2 modifier, bb.c_2 onOpen, z1.n_2 composer, int changed) {
        composer.X(-420991146);
        l2.o_2 clickable = androidx.compose.foundation.a_2.e(modifier, true, null, null, new widgets.UploadUtils.Resend(onOpen, text), 6);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(clickable, "upload_panel"), k1.i_2.g(2));
        w1.g6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
        widgets.UploadUtils.closeColumn(composer);
        composer.w();
    }
}
