/*
 * Pairs a timestamp with a byte payload. Equality, hashing and the string form use the array's
 * contents through Arrays, not its identity, so two rows with the same bytes in separate arrays
 * are equal.
 */
package app.race2;

import java.util.Arrays;

public final class Row2 {
    public final long timestampMs;
    public final byte[] payload;

    public Row2(long timestampMs, byte[] payload) {
        cb.i_2.f("bytes", payload);
        this.timestampMs = timestampMs;
        // The array is kept as given, not copied, so changing it afterwards changes this row's
        // equality and hash.
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Row2)) {
            return false;
        }
        Row2 row2 = (Row2) other;
        if (this.timestampMs != row2.timestampMs) {
            return false;
        }
        return Arrays.equals(this.payload, row2.payload);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.payload) + (Long.hashCode(this.timestampMs) * 31);
    }

    @Override
    public final String toString() {
        String strArrayToString = Arrays.toString(this.payload);
        return org.maplibre.geojson.a_2.u("Row(ms=", this.timestampMs, ", bytes=", strArrayToString).append(")").toString();
    }
}
