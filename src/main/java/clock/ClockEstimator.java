package clock;

import app.race2.Sample;
import collections.Deque;
import org.json.JSONObject;

/**
 * Estimates the offset between the server clock and this phone's elapsed-realtime clock from
 * timed exchanges. The race controller adds samples under this object's lock; the offset in use is
 * that of the sample with the smallest error bound.
 *
 * A sample's error bound is its half round trip plus the drift the phone clock may have
 * gathered since it was taken (DRIFT_PPM parts per million of its age). A new sample drops the held ones it disagrees
 * with (app.race2.BranchLambda 1, k5.SampleWindow being this estimator).
 */
public final class ClockEstimator extends k5.SampleWindow {
    /** Drift the phone's elapsed clock may have against the server, in parts per million (a guess: 100 ppm). */
    public static final long DRIFT_PPM = 100;

    /** Samples, oldest first (the race controller keeps at most 8). */
    public final Deque samples = new Deque();
    /** The sample the offset was taken from, or null. */
    public Sample best;
    /** Server time minus elapsed realtime, in ms; null until a sample or a saved record gives one. */
    public Long offsetMs;

    /** Error bound of the sample at elapsed time nowElapsed: half round trip plus drift since it was taken. */
    public static long errorBound(Sample sample, long nowElapsed) {
        long age = Math.max(0L, nowElapsed - sample.sampledMs);
        return sample.halfRttMs + (age * DRIFT_PPM) / 1000000L;
    }

    /** Error bound of the offset in use now, or null when there is no sample. */
    /** uncertaintyMs under the name the horn logs read it: the clock's error bound now, null when unknown. */
    public synchronized Long errorMs() {
        return uncertaintyMs();
    }

    public synchronized Long uncertaintyMs() {
        Sample sample = best;
        if (sample == null) {
            return null;
        }
        return Long.valueOf(errorBound(sample, android.os.SystemClock.elapsedRealtime()));
    }

    /**
     * Takes back a record the race controller saved (keys boot, anchor_ms, elapsed_ms, wall_ms,
     * wall_offset_ms, half_rtt_ms, sampled_ms). On the same boot the elapsed clock ran on, so the
     * anchor and its sample hold as they were; after a reboot only the wall-based offset is left,
     * turned elapsed-based as wall + wall_offset - elapsed.
     */
    public synchronized void restore(JSONObject json, int bootCount) {
        if (offsetMs != null) {
            return;
        }
        int savedBoot = json.optInt("boot", -1);
        if (bootCount != -1 && savedBoot == bootCount && json.has("anchor_ms")) {
            long anchorMs = json.optLong("anchor_ms");
            offsetMs = Long.valueOf(anchorMs);
            if (json.has("half_rtt_ms") && json.has("sampled_ms")) {
                Sample sample = new Sample(anchorMs, json.optLong("half_rtt_ms"), json.optLong("sampled_ms"));
                samples.addLast(sample);
                best = sample;
            }
            return;
        }
        if (json.has("wall_offset_ms")) {
            offsetMs = Long.valueOf((System.currentTimeMillis() + json.optLong("wall_offset_ms")) - android.os.SystemClock.elapsedRealtime());
        }
    }
}
