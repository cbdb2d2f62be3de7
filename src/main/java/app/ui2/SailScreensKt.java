package app.ui2;

import java.util.List;
import java.util.Locale;

import app.race2.BoatClass;
import app.race2.Model;
import app.race2.RaceGoal;
import app.race2.RecordingUploader;
import app.race2.SyncState;
import coach.tack.app.R;
import w1.g6_2;

/** The small composables and labels of the sail screens: bests, sail cards, stats and previews. */
public final class SailScreensKt {
    private SailScreensKt() {
    }

    private static void text(Object value, Object modifier, z1.n_2 composer) {
        g6_2.b(value, modifier, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    /** The title of a personal-best kind. */
    public static String bestLabel(RaceGoal goal, z1.n_2 composer) {
        int id;
        switch (app.race2.SpeedModeOrdinals.$SwitchMap$ub$RecordKind[goal.ordinal()]) {
            case 1: id = R.string.last_deb_best10; break;
            case 2: id = R.string.last_deb_best60; break;
            case 3: id = R.string.last_deb_best500; break;
            case 4: id = R.string.last_deb_bestnm; break;
            case 5: id = R.string.last_deb_time; break;
            case 6: id = R.string.last_deb_dist; break;
            default: id = R.string.last_deb_turns; break;
        }
        return sc.l_2.P(id, composer);
    }

    /** A duration in ms as h:mm:ss, or m:ss under an hour. */
    public static String formatDuration(long ms) {
        long seconds = ms / 1000L;
        long h = seconds / 3600L;
        long m = seconds % 3600L / 60L;
        long s = seconds % 60L;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s) : String.format(Locale.ROOT, "%d:%02d", m, s);
    }

    /** A distance in metres in nautical miles with two decimals, e.g. 1852 gives "1.00 nm". */
    public static String formatDistance(double meters) {
        return String.format("%.2f nm", meters / 1852.0);
    }

    /** The second line of a sail card: its start date and, when known, its distance. */
    public static String modelLabel(Model sail, z1.n_2 composer) {
        String date = RecordingUploader.formatDate(4, sail.startedMs, "d MMM yyyy");
        String distance = sail.distM == null ? "" : formatDistance(sail.distM);
        return sc.l_2.Q(R.string.compat_model_chip, new Object[]{date, distance}, composer).trim();
    }

    /** The track's thumbnail: its (lat, lon) points drawn as a line, the last one marked (MapLayerLambda 1). */
    public static void TrackThumbnail(List points, l2.o_2 modifier, z1.n_2 composer, int changed) {
        eb.a_2.b(modifier, new MapLayerLambda(points, app.race2.TextDefaults.accentColor(), 1), composer, 0);
    }

    /** The sync chip of a sail: its state, with the upload percentage while uploading. */
    public static void StatChips(SyncState chip, int pct, l2.o_2 modifier, z1.n_2 composer, int changed) {
        String label = chip.name().toLowerCase(Locale.ROOT).replace('_', ' ');
        text(chip == SyncState.UPLOADING ? label + " " + pct + "%" : label, modifier, composer);
    }

    /** The sail's rollups, one label and value each: distance, time, best 10 s and turns. */
    public static void SailStats(Model sail, z1.n_2 composer, int changed) {
        if (sail.distM != null) {
            KeyValueText(sc.l_2.P(R.string.last_deb_dist, composer), formatDistance(sail.distM), null, composer, 0);
        }
        if (sail.durMs != null) {
            KeyValueText(sc.l_2.P(R.string.last_deb_time, composer), formatDuration(sail.durMs), null, composer, 0);
        }
        if (sail.best10Kn != null) {
            KeyValueText(sc.l_2.P(R.string.last_deb_best10, composer), String.format("%.1f kn", sail.best10Kn), null, composer, 0);
        }
        if (sail.turns != null) {
            KeyValueText(sc.l_2.P(R.string.last_deb_turns, composer), String.valueOf(sail.turns), null, composer, 0);
        }
    }

    /** The heading of the sailing list: one line per item. */
    public static void SailingHeading(List items, Object owner, bb.a_2 onClick, z1.n_2 composer, int changed) {
        for (Object item : items) {
            text(String.valueOf(item), null, composer);
        }
    }

    /** The bow offset preview: a Canvas drawing the boat with the phone's offset from the bow (GaugeRenderer); its restart is ComposeStateLambda 1. */
    public static void BowPreview(BoatClass boatClass, Double offsetM, boolean custom, z1.n_2 composer, int changed) {
        composer.X(-1722950071);
        Object measurer = composer.M();
        if (measurer == z1.k_2.a) {
            measurer = new o3.TextMeasurer();
            composer.i0(measurer);
        }
        eb.a_2.b(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(l2.l_2.a, 1.0f), 120.0f),
                new GaugeRenderer(offsetM, boatClass, app.race2.TextDefaults.textColor(), app.race2.TextDefaults.accentColor(), app.race2.TextDefaults.outlineColor(),
                        app.race2.TextDefaults.accentColor(), (o3.TextMeasurer) measurer, offsetM == null ? "-" : String.format("%.2f m", offsetM),
                        "\ud83d\udcf1", boatClass.key), composer, 0);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new app.buoy.ComposeStateLambda(boatClass, offsetM, custom, changed);
        }
    }

    /** A label and its value. */
    public static void KeyValueText(String key, String value, l2.o_2 modifier, z1.n_2 composer, int changed) {
        text(key, modifier, composer);
        text(value, modifier, composer);
    }
}
