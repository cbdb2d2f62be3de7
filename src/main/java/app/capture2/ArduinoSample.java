/*
 * Holds one sensor reading as an immutable value: a monotonic nanosecond timestamp, a UTC
 * millisecond timestamp, a map of values and the raw text. Callers that work with SensorSample
 * read the two timestamps through the overrides. equals compares all four fields in order, and
 * toString prints them in the same order.
 */
package app.capture2;

import java.util.Map;
import cb.i_2;

public final class ArduinoSample extends SensorSample {
    public final long tMonoNs;
    public final long tUtcMs;
    /**
     * This is a raw Map, so its entries are untyped. The map's own equals and hashCode take part
     * in sample equality and hashing.
     */
    public final Map values;
    public final String raw;

    public ArduinoSample(long tMonoNs, long tUtcMs, Map values, String raw) {
        i_2.checkNotNullParameter("raw", raw);
        this.tMonoNs = tMonoNs;
        this.tUtcMs = tUtcMs;
        this.values = values;
        this.raw = raw;
    }

    /**
     * getTMonoNs returns the monotonic nanosecond time here, and
     * getTUtcMs returns the UTC millisecond time.
     */
    @Override
    public final long getTMonoNs() {
        return this.tMonoNs;
    }

    @Override
    public final long getTUtcMs() {
        return this.tUtcMs;
    }

    /**
     * The two timestamps are compared as primitives first, so cheap mismatches return before the
     * map and the text are compared.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArduinoSample)) {
            return false;
        }
        ArduinoSample arduinoSample = (ArduinoSample) obj;
        if (this.tMonoNs != arduinoSample.tMonoNs) {
            return false;
        }
        if (this.tUtcMs != arduinoSample.tUtcMs) {
            return false;
        }
        if (!i_2.areEqual(this.values, arduinoSample.values)) {
            return false;
        }
        if (!i_2.areEqual(this.raw, arduinoSample.raw)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // raw.hashCode() and values.hashCode() are called directly, so a sample whose values map
        // is null throws NullPointerException here.
        return this.raw.hashCode() + ((this.values.hashCode() + android.support.v4.media.session.a_2.c(this.tUtcMs, Long.hashCode(this.tMonoNs) * 31, 31)) * 31);
    }

    public final String toString() {
        return org.maplibre.geojson.a_2.p(android.support.v4.media.session.a_2.r(this.tMonoNs, "ArduinoSample(tMonoNs=",
                ", tUtcMs=").append(this.tUtcMs).append(", values=").append(this.values), ", raw=", this.raw, ")");
    }
}
