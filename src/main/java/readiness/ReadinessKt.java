package readiness;

import app.race2.DrawMarker;
import app.race2.RaceEvent;
import app.race2.RecordingUploader;

/**
 * Outcomes of the readiness check's last-rate card that carry no values: no raw measurements or
 * only one (the raw-rate outcome is otherwise an Up), and a battery that is charging or not
 * reported (the battery delta is otherwise a DrawState). Also the time format of the card.
 */
public final class ReadinessKt {
    public static final RaceEvent NO_RAW = new RateMarker("NO_RAW");
    public static final RaceEvent ONE_RAW = new RateMarker("ONE_RAW");
    public static final DrawMarker CHARGING = new BatteryMarker("CHARGING");
    public static final DrawMarker NO_BATTERY = new BatteryMarker("NO_BATTERY");

    private ReadinessKt() {
    }

    /** Clock time of ms, with seconds when asked; mask is the defaults bit mask of the caller. */
    public static String formatTime(int mask, long ms, boolean seconds) {
        return RecordingUploader.formatTime(mask, ms, seconds);
    }

    /** One fixed raw-rate outcome; compared by identity. */
    static final class RateMarker implements RaceEvent {
        private final String name;

        RateMarker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /** One fixed battery outcome; compared by identity. */
    static final class BatteryMarker implements DrawMarker {
        private final String name;

        BatteryMarker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
