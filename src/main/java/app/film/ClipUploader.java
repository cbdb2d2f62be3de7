package app.film;

import java.util.ArrayList;
import java.util.List;

/**
 * Sensor data gathered for one clip while it records and saved next to it as its sidecar:
 * rotation and game-rotation quaternions (at most 8000 each, thinned by a gate) and the location
 * samples. clockOffsetNs maps sensor event time to elapsedRealtimeNanos, set on the first event.
 */
public final class ClipUploader implements app.capture2.ClipLocationSink {
    public volatile Long clockOffsetNs;
    public final List rotationSamples = new ArrayList();
    public final List gameRotationSamples = new ArrayList();
    public final List locationSamples = new ArrayList();
    /** At most one rotation sample each 20 ms. */
    public final Gate rotationGate = new Gate(20000000L);
    public final Gate gameRotationGate = new Gate(20000000L);
    public volatile boolean cancelled;

    @Override
    public final synchronized void accept(ClipLocation sample) {
        if (!this.cancelled && this.locationSamples.size() < 8000) {
            this.locationSamples.add(sample);
        }
    }

    /** The clip was not saved: drop what was gathered and take no more. */
    public final synchronized void cancel() {
        this.cancelled = true;
        this.rotationSamples.clear();
        this.gameRotationSamples.clear();
        this.locationSamples.clear();
    }

    /** Lets a sample through when at least minGapNs passed since the last one let through. */
    public static final class Gate {
        public final long minGapNs;
        public long lastNs = Long.MIN_VALUE;

        public Gate(long minGapNs) {
            this.minGapNs = minGapNs;
        }

        public final boolean allow(long timeNs) {
            if (this.lastNs != Long.MIN_VALUE && timeNs - this.lastNs < this.minGapNs) {
                return false;
            }
            this.lastNs = timeNs;
            return true;
        }
    }
}
