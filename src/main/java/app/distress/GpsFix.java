/*
 * Immutable position fix holding latitude and longitude, optional accuracy, speed over ground and
 * course over ground, and two millisecond timestamps. The constructor also copies these into alias
 * fields under other names. equals, hashCode and toString ignore the aliases, because they always
 * repeat the seven primary values.
 */
package app.distress;

import cb.i_2;

public final class GpsFix {
    public final double lat;
    public final double lon;
    /**
     * These three are nullable; equals, hashCode and toString each accept null for them.
     */
    public final Double accuracyM;
    public final Double speedOverGround;
    public final Double courseOverGround;
    public final long timeMs;
    public final long wallMs;
    /** The fields under the names the SOS sender reads: wall time received, accuracy, speed and course. */
    public final long receivedMs;
    public final Double accuracy;
    public final Double sog;
    public final Double cog;
    /** courseOverGround and speedOverGround under the names the SOS screens read. */
    public final Double course;
    public final Double speed;

    public GpsFix(double lat, double lon, Double accuracyM, Double speedOverGround, Double courseOverGround, long timeMs,
            long wallMs) {
        this.lat = lat;
        this.lon = lon;
        this.accuracyM = accuracyM;
        this.speedOverGround = speedOverGround;
        this.courseOverGround = courseOverGround;
        this.timeMs = timeMs;
        this.wallMs = wallMs;
        // Each alias gets the same argument as its original, so receivedMs equals wallMs, accuracy
        // equals accuracyM, and so on.
        this.receivedMs = wallMs;
        this.accuracy = accuracyM;
        this.sog = speedOverGround;
        this.cog = courseOverGround;
        this.course = courseOverGround;
        this.speed = speedOverGround;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsFix)) {
            return false;
        }
        GpsFix gpsFix = (GpsFix) obj;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // matching the Double.hashCode used below.
        if (Double.compare(this.lat, gpsFix.lat) != 0 || Double.compare(this.lon, gpsFix.lon) != 0) {
            return false;
        }
        // The three optional values are compared before the two timestamps, and all seven must
        // match.
        if (i_2.b(this.accuracyM, gpsFix.accuracyM)
                && i_2.b(this.speedOverGround, gpsFix.speedOverGround)
                && i_2.b(this.courseOverGround, gpsFix.courseOverGround)
                && this.timeMs == gpsFix.timeMs && this.wallMs == gpsFix.wallMs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash chains the seven primary fields with multiplier 31, in the same order as
        // equals; a null optional adds 0 at its step.
        int latHash = Double.hashCode(this.lat);
        int lonHash = org.maplibre.geojson.a_2.c(this.lon, latHash * 31, 31);
        Double accuracy = this.accuracyM;
        int accuracyHash = (lonHash + (accuracy == null ? 0 : accuracy.hashCode())) * 31;
        Double speed = this.speedOverGround;
        int speedHash = (accuracyHash + (speed == null ? 0 : speed.hashCode())) * 31;
        Double course = this.courseOverGround;
        return Long.hashCode(this.wallMs) + android.support.v4.media.session.a_2.c(this.timeMs,
                (speedHash + (course != null ? course.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints as Fix(lat=…, lon=…, accM=…, sog=…, cog=…, tMs=…, wallMs=…), with a null optional
        // shown as null.
        StringBuilder builder = android.support.v4.media.session.a_2.s("Fix(lat=", this.lat, ", lon=");
        builder.append(this.lon);
        builder.append(", accM=");
        builder.append(this.accuracyM);
        builder.append(", sog=");
        builder.append(this.speedOverGround);
        builder.append(", cog=");
        builder.append(this.courseOverGround);
        android.support.v4.media.session.a_2.A(builder, ", tMs=", this.timeMs, ", wallMs=");
        return android.support.v4.media.session.a_2.j(this.wallMs, ")", builder);
    }
}
