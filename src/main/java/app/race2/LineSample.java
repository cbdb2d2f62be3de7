/*
 * Holds an immutable snapshot of a line between two ends, each with a latitude and longitude,
 * together with an optional wind direction, a time in milliseconds and the boat at each end.
 * Equality and hashing cover all eight fields, and the nullable fields hash as 0 when absent.
 */
package app.race2;

import cb.i_2;

/** A line from end A to end B, with optional wind direction, a timestamp and the boats at each end. */
public final class LineSample {

    public final double aLat;

    public final double aLon;

    public final double bLat;

    public final double bLon;

    /**
     * Null when no wind direction is known; hashCode treats null as 0.
     */
    public final Double twd;

    public final long tMs;

    public final String aBoat;

    public final String bBoat;

    public LineSample(double aLat, double aLon, double bLat, double bLon, Double twd, long tMs, String aBoat, String bBoat) {
        this.aLat = aLat;
        this.aLon = aLon;
        this.bLat = bLat;
        this.bLon = bLon;
        this.twd = twd;
        this.tMs = tMs;
        this.aBoat = aBoat;
        this.bBoat = bBoat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineSample)) {
            return false;
        }
        LineSample that = (LineSample) other;
        // Double.compare rather than == makes NaN equal to NaN and tells 0.0 from -0.0, which
        // agrees with Double.hashCode.
        if (Double.compare(this.aLat, that.aLat) != 0) {
            return false;
        }
        if (Double.compare(this.aLon, that.aLon) != 0) {
            return false;
        }
        if (Double.compare(this.bLat, that.bLat) != 0) {
            return false;
        }
        if (Double.compare(this.bLon, that.bLon) != 0) {
            return false;
        }
        if (!i_2.b(this.twd, that.twd)) {
            return false;
        }
        if (this.tMs != that.tMs) {
            return false;
        }
        if (!i_2.b(this.aBoat, that.aBoat)) {
            return false;
        }
        return i_2.b(this.bBoat, that.bBoat);
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order, multiplying the running value by 31 before
        // each one is added.
        int result = Double.hashCode(this.aLat);
        result = 31 * result + Double.hashCode(this.aLon);
        result = 31 * result + Double.hashCode(this.bLat);
        result = 31 * result + Double.hashCode(this.bLon);
        result = 31 * result + (this.twd == null ? 0 : this.twd.hashCode());
        result = 31 * result + Long.hashCode(this.tMs);
        result = 31 * result + (this.aBoat == null ? 0 : this.aBoat.hashCode());
        return 31 * result + (this.bBoat == null ? 0 : this.bBoat.hashCode());
    }

    @Override
    public String toString() {
        // The text starts with "Line(", not the class name.
        return "Line(aLat=" + this.aLat + ", aLon=" + this.aLon + ", bLat=" + this.bLat + ", bLon=" + this.bLon + ", twd=" + this.twd + ", tMs=" + this.tMs + ", aBoat=" + this.aBoat + ", bBoat=" + this.bBoat + ")";
    }
}
