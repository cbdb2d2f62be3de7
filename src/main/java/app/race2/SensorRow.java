/*
 * Records one sensor sample: an integer tag, a time in milliseconds, an nsMask, an optional
 * nanosecond time and an array of values. equals and hashCode treat the array by its contents
 * through Arrays, not by reference. So two rows holding separate arrays with the same numbers are
 * equal.
 */
package app.race2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

public final class SensorRow {
    public final int tag;
    public final long ms;
    public final int nsMask;
    @Nullable
    public final Long ns;
    @NonNull
    public final double[] values;

    public SensorRow(int tag, long ms, int nsMask, @Nullable Long ns, @NonNull double[] values) {
        this.tag = tag;
        this.ms = ms;
        this.nsMask = nsMask;
        this.ns = ns;
        // The array is stored as passed, without a copy. Later changes the caller makes to it also
        // change this row's contents and hash.
        this.values = values;
    }

    @NonNull
    @Override
    public String toString() {
        // Arrays.toString prints the numbers, for example [1.0, 2.5], rather than the array's
        // identity.
        String valuesText = Arrays.toString(this.values);
        return org.maplibre.geojson.a_2.p(new StringBuilder("SensorRow(tag=").append(this.tag).append(", ms=").append(this.ms)
                .append(", nsMask=").append(this.nsMask).append(", ns=").append(this.ns), ", values=", valuesText, ")");
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.tag) * 31;
        int result2 = android.support.v4.media.session.a_2.c(this.ms, result, 31);
        int result3 = org.maplibre.geojson.a_2.d(this.nsMask, result2, 31);
        Long l = this.ns;
        // A null ns adds 0 before the last multiply by 31.
        int result4 = (result3 + (l == null ? 0 : l.hashCode())) * 31;
        return Arrays.hashCode(this.values) + result4;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorRow)) {
            return false;
        }
        SensorRow sensorRow = (SensorRow) obj;
        if (this.tag != sensorRow.tag) {
            return false;
        }
        if (this.ms != sensorRow.ms) {
            return false;
        }
        if (this.nsMask != sensorRow.nsMask) {
            return false;
        }
        // ns is checked first, and the value arrays are compared element by element only when it
        // matches.
        return cb.i_2.b(this.ns, sensorRow.ns) && Arrays.equals(this.values, sensorRow.values);
    }
}
