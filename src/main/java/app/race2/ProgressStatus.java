/*
 * Immutable snapshot of a calibration run: its state, a progress number and an optional array of
 * means.
 */
package app.race2;

import java.util.Arrays;

public final class ProgressStatus {
    public final CalibrationState state;
    public final double progress;
    public final double[] mean;

    public ProgressStatus(CalibrationState state, double progress, double[] mean) {
        cb.i_2.f("state", state);
        this.state = state;
        this.progress = progress;
        this.mean = mean;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgressStatus)) {
            return false;
        }
        ProgressStatus that = (ProgressStatus) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==;
        // state is compared by reference.
        if (this.state == that.state && Double.compare(this.progress, that.progress) == 0) {
            return cb.i_2.b(this.mean, that.mean);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.state.hashCode() * 31;
        int result2 = org.maplibre.geojson.a_2.c(this.progress, result, 31);
        // Arrays.hashCode hashes the array contents, so two arrays holding the same numbers give
        // the same hash; a null mean adds 0.
        return result2 + (this.mean == null ? 0 : Arrays.hashCode(this.mean));
    }

    @Override
    public final String toString() {
        // Arrays.toString prints "null" for a null mean instead of throwing.
        String meanStr = Arrays.toString(this.mean);
        StringBuilder append = new StringBuilder("Status(state=").append(this.state).append(", progress=").append(this.progress);
        return org.maplibre.geojson.a_2.p(append, ", mean=", meanStr, ")");
    }
}
