package app.race2;

import java.util.List;

import app.capture2.CaptureReading;
import app.capture2.HistoryComposables;
import app.capture2.WaterStat;
import app.capture2.RunStats;
import coach.tack.app.R;

/**
 * Composable lambdas of the capture history screens, chosen by tag: 7 and 9 compose
 * showReadingDetails and allReadingsList again with their arguments (restart), 8 is the body of a
 * reading row card (its time and its chips), 16 the body of a session's summary card (readings,
 * duration, distance and speeds) and 17 composes sensorCard again (restart).
 */
public final class ReadingLambdas extends cb.j implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final int changed;
    public final int tag;

    /** Tags 7 (reading, onDismiss) and 9 (readings, onBack). */
    public ReadingLambdas(Object first, Object second, int changed, int tag) {
        super(2);
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.tag = tag;
    }

    /** Tag 8: the reading and its chips. */
    public ReadingLambdas(Object reading, int tag, Object chips) {
        this(reading, chips, 0, tag);
    }

    /** Tag 16: the session summary. */
    public ReadingLambdas(int tag, Object summary) {
        this(summary, null, 0, tag);
    }

    /** Tag 17: the sensor summary, with the changed flags of sensorCard. */
    public ReadingLambdas(int changed, int tag, Object summary) {
        this(summary, null, changed, tag);
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        switch (this.tag) {
            case 7:
                HistoryComposables.showReadingDetails((CaptureReading) this.first, (bb.a_2) this.second, composer,
                        z1.o_2.U(this.changed | 1));
                return na.q_2.a;
            case 9:
                HistoryComposables.allReadingsList((List) this.first, (bb.a_2) this.second, composer, z1.o_2.U(this.changed | 1));
                return na.q_2.a;
            case 17:
                HistoryComposables.sensorCard((WaterStat) this.first, composer, z1.o_2.U(this.changed | 1));
                return na.q_2.a;
            default:
                break;
        }
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        if (this.tag == 8) {
            CaptureReading reading = (CaptureReading) this.first;
            text(java.text.DateFormat.getTimeInstance(java.text.DateFormat.MEDIUM).format(new java.util.Date(reading.timestampMs)),
                    composer);
            List chips = (List) this.second;
            if (!chips.isEmpty()) {
                StringBuilder line = new StringBuilder();
                for (Object chip : chips) {
                    if (line.length() > 0) {
                        line.append(" · ");
                    }
                    line.append(chip);
                }
                text(line.toString(), composer);
            }
            return na.q_2.a;
        }
        // Tag 16: the summary card.
        RunStats summary = (RunStats) this.first;
        text(sc.l_2.Q(R.string.cap_logged_readings, new Object[]{summary.count}, composer), composer);
        long seconds = summary.durationMs / 1000L;
        text(String.format(java.util.Locale.US, "%d:%02d:%02d", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L), composer);
        // distance is in metres, shown in nautical miles.
        text(String.format("%.2f nm", summary.distanceM / 1852.0), composer);
        text(sc.l_2.P(R.string.cap_vp_max, composer) + " " + String.format("%.1f kn", summary.maxSogKn) + " · "
                + sc.l_2.P(R.string.cap_metric_speed, composer) + " " + String.format("%.1f kn", summary.avgSogKn), composer);
        return na.q_2.a;
    }

    private static void text(String value, z1.n_2 composer) {
        w1.g6_2.b(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
