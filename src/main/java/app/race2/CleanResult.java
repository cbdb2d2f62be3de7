/*
 * Value holding the result of a track clean: its segments, the kept points, a total duration in
 * milliseconds and a distance in metres, with value-based equality.
 */
package app.race2;

import java.util.ArrayList;
import java.util.List;

public final class CleanResult {
    public final ArrayList kept;
    public final Object segments;
    public final double distanceM;
    public final long durationMs;

    /**
     * The parameter order (segments, kept, durationMs, distanceM) differs from the field order, so
     * callers must pass duration before distance.
     */
    public CleanResult(List segments, ArrayList kept, long durationMs, double distanceM) {
        this.segments = segments;
        this.kept = kept;
        this.durationMs = durationMs;
        this.distanceM = distanceM;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CleanResult)) {
                return false;
            }
            CleanResult cleanResult = (CleanResult) obj;
            if (!this.segments.equals(cleanResult.segments)) {
                return false;
            }
            if (!this.kept.equals(cleanResult.kept)) {
                return false;
            }
            if (this.durationMs != cleanResult.durationMs) {
                return false;
            }
            // Double.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, unlike
            // ==.
            if (Double.compare(this.distanceM, cleanResult.distanceM) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds in segments, kept, durationMs and distanceM in the same order equals
        // compares them.
        int iHashCode = this.segments.hashCode() * 31;
        int iMixLong = android.support.v4.media.session.a_2.c(this.durationMs, (this.kept.hashCode() + iHashCode) * 31, 31);
        return Double.hashCode(this.distanceM) + iMixLong;
    }

    public final String toString() {
        return "Clean(segments=" + this.segments + ", kept=" + this.kept + ", durMs=" + this.durationMs + ", distM=" + this.distanceM + ")";
    }
}
