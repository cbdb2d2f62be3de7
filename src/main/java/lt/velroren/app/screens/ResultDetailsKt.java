package lt.velroren.app.screens;

import java.util.Locale;

import app.race2.GeoMark;
import app.race2.PpkResult;
import coach.tack.app.R;

/** The details of a solved accuracy test under its section on the sport screen. */
public final class ResultDetailsKt {
    private ResultDetailsKt() {
    }

    /**
     * Shows [result]: its error when it failed, else the solved position, the fix counts and the
     * scatter; with a known [mark] also the distance from the solution to it. Nothing for a null
     * result.
     */
    public static final void ResultDetails(PpkResult result, GeoMark mark, z1.n_2 composer, int changed) {
        if (result == null) {
            return;
        }
        if (!result.ok) {
            line(result.error, composer);
            return;
        }
        if (result.lat != null && result.lon != null) {
            line(String.format(Locale.US, "%.7f, %.7f", result.lat, result.lon), composer);
        }
        line(String.format(Locale.US, "%d / %d / %d / %d · %.2f m", result.fixed, result.floatCount, result.single,
                result.epochs, result.sdeM), composer);
        if (mark != null && result.lat != null && result.lon != null) {
            line(sc.l_2.Q(R.string.scr_spt_truth, new Object[]{mark.name}, composer) + ": "
                    + mark.formatDistance(result.lat, result.lon), composer);
        }
    }

    private static void line(String s, z1.n_2 composer) {
        w1.g6_2.b(s == null ? "" : s, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                0, 0, 131070);
    }
}
