/*
 * Immutable bundle of replay samples, duration in milliseconds and distance in metres, with value
 * equality over all three.
 */
package app.race2;

import java.util.ArrayList;

/** Replay input: samples, duration and distance. */
public final class ReplayInput {
    public final ArrayList samples;
    public final long durationMs;
    public final double distM;

    public ReplayInput(ArrayList samples, long durationMs, double distM) {
        this.samples = samples;
        this.durationMs = durationMs;
        this.distM = distM;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReplayInput)) return false;
        ReplayInput other = (ReplayInput) o;
        // Double.compare treats NaN as equal to NaN and distinguishes 0.0 from -0.0. This matches
        // Double.hashCode, so equal objects get equal hashes.
        return samples.equals(other.samples) && durationMs == other.durationMs
                && Double.compare(distM, other.distM) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds samples, duration and distance with factor 31, mirroring equals.
        int result = samples.hashCode() * 31;
        result = (Long.hashCode(durationMs) + result) * 31;
        return Double.hashCode(distM) + result;
    }

    @Override
    public final String toString() {
        return "Input(samples=" + samples + ", durationMs=" + durationMs + ", distM=" + distM + ")";
    }
}
