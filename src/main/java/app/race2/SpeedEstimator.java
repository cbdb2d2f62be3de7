/*
 * Builds a distance total from timed positions kept in a deque that covers about 30 s. A new
 * sample adds its segment from the previous one. Distance is only awarded when the window spans at
 * least 15 s and shows steady movement in both halves. Each sample's segment is counted once,
 * through its counted flag.
 */
package app.race2;

public final class SpeedEstimator {
    private static final long SAMPLE_WINDOW_MS = 30_000;
    private static final long MAX_SAMPLE_GAP_MS = 10_000;

    public final collections.Deque samples = new collections.Deque();
    public double distance;

    public void addSample(long timestampMs, double lat, double lon, Double speedHintMps) {
        // last sample, or null when there is none
        Object last;
        if (samples.isEmpty()) {
            last = null;
        } else {
            Object[] elements = samples.L;
            int head = samples.H;
            last = elements[samples.j(oa.m_2.U(samples) + head)];
        }
        TrackSample lastSample = (TrackSample) last;
        // Samples that are not newer than the last one, whether duplicates or out of order, are
        // ignored completely.
        if (lastSample == null || timestampMs > lastSample.timeMs) {
            // reset if gap > 10 seconds
            if (lastSample != null && timestampMs - lastSample.timeMs > MAX_SAMPLE_GAP_MS) {
                samples.clear();
                lastSample = null;
            }
            double segDist = lastSample == null ? 0.0
                    : AppHelpers.distanceMeters(lastSample.lat, lastSample.lon, lat, lon);
            double segDtSec = lastSample == null ? 0 : (timestampMs - lastSample.timeMs) / 1000.0;
            samples.addLast(new TrackSample(lat, lon, segDist, segDtSec, timestampMs));
            // eviction
            while (samples.M >= 3) {
                TrackSample second = (TrackSample) samples.get(1);
                // Stops trimming once the second-oldest sample is newer than 30 s ago, so the
                // oldest sample stays at or just before the window start.
                if (second.timeMs > timestampMs - SAMPLE_WINDOW_MS) break;
                samples.removeFirst();
            }
            // speed estimate (only when previous sample exists)
            if (lastSample != null) {
                final TrackSample firstSample = (TrackSample) samples.first();
                double windowDtSec = (timestampMs - firstSample.timeMs) / 1000.0;
                // Requires a window of at least 15 s (30 000 / 2 000).
                if (windowDtSec < SAMPLE_WINDOW_MS / 2_000.0) return;
                double windowDist = AppHelpers.distanceMeters(firstSample.lat, firstSample.lon, lat, lon);
                // The required distance is the larger of 0.5 m/s over the window and three seconds
                // at the hinted speed. For example, a 20 s window with a hint of 4 gives max(10,
                // 12) = 12 m, so 11 m is rejected.
                double maxDist = Math.max(0.5 * windowDtSec, (speedHintMps != null && speedHintMps > 0 ? speedHintMps : 0.0) * 3);
                if (windowDist < maxDist) return;
                // both halves of the window must show movement
                TrackSample midSample = (TrackSample) samples.get(samples.M / 2);
                double dt1 = (midSample.timeMs - firstSample.timeMs) / 1000.0;
                double distToMid = AppHelpers.distanceMeters(firstSample.lat, firstSample.lon, midSample.lat, midSample.lon);
                // Each half of the window must average at least 0.3 m/s.
                if (distToMid < 0.3 * dt1) return;
                double distFromMid = AppHelpers.distanceMeters(midSample.lat, midSample.lon, lat, lon);
                double dt2 = (timestampMs - midSample.timeMs) / 1000.0;
                if (distFromMid < 0.3 * dt2) return;

                double speed = windowDist / windowDtSec;
                // award distance to samples not yet counted
                double awarded = 0.0;
                for (int i = 1; i < samples.M; i++) {
                    TrackSample s = (TrackSample) samples.get(i);
                    if (s.counted) continue;
                    s.counted = true;
                    // Each new segment is capped. At speed 2 m/s, a 10 m segment over 1 s gives
                    // min(10, max(3, 6)) = 6 m. Index 0 is skipped because its segment comes
                    // before the window.
                    awarded += Math.min(s.segmentMeters, Math.max(3.0, speed * 3.0 * s.segmentSeconds));
                }
                distance += awarded;
            }
        }
    }

    public double getDistance() { return distance; }

    /**
     * Clears the samples but keeps the accumulated distance.
     */
    public void reset() { samples.clear(); }
}
