/*
 * Holds one position fix: its time, speed and course over ground, and an optional heel, pitch and
 * heading. The constructor copies these into alias fields so other readers find the values under
 * their own names. equals, hashCode and toString use only the six constructor values, and these
 * fix every alias.
 */
package app.capture2;

import cb.i_2;

import app.race2.ComposeUtil;

public final class FixSample {
    public final double cog;
    public final Double hea;
    public final Double heel;
    public final Double pitch;
    public final double sog;
    public final long tMs;
    /** The same fix time as tMs, under the name TiltCalibrator reads. */
    public final long timeMs;
    /** sog, cog, hea and heel under the names TiltCalibrator and VisionHelper read (yaw is the heading, roll the heel). */
    public final double speed;
    public final double course;
    public final Double yaw;
    public final Double roll;
    /** pitch and heel under the names TiltCalibrator reads as the two tilt angles of its track points (toPoint(lon, lat)). */
    public final Double lon;
    public final Double lat;

    /**
     * heel fills heel, roll and lat, and pitch fills pitch and lon; for example (1000, 5.0, 90.0,
     * 12.0, null, 270.0) gives roll and lat 12.0, lon null and yaw 270.0.
     */
    public FixSample(long tMs, double sog, double cog, Double heel, Double pitch, Double hea) {
        this.tMs = tMs;
        this.timeMs = tMs;
        this.sog = sog;
        this.cog = cog;
        this.heel = heel;
        this.pitch = pitch;
        this.hea = hea;
        this.speed = sog;
        this.course = cog;
        this.yaw = hea;
        this.roll = heel;
        this.lon = pitch;
        this.lat = heel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixSample)) {
            return false;
        }
        FixSample fixSample = (FixSample) obj;
        // Double.compare treats NaN as equal to itself for sog and cog, and the nullable angles go
        // through i_2.b; no alias is compared, since each one copies a compared field.
        if (this.tMs != fixSample.tMs || Double.compare(this.sog, fixSample.sog) != 0 || Double.compare(this.cog, fixSample.cog) != 0 || !i_2.b(this.heel, fixSample.heel) || !i_2.b(this.pitch, fixSample.pitch) || !i_2.b(this.hea, fixSample.hea)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.tMs;
        int iHashDouble = org.maplibre.geojson.a_2.c(this.sog, Long.hashCode(j) * 31, 31);
        int iHashDouble2 = org.maplibre.geojson.a_2.c(this.cog, iHashDouble, 31);
        Double heel = this.heel;
        // A null angle adds 0; heel and pitch are each followed by a multiply by 31, while hea is
        // added last without one.
        int iHashCode = (iHashDouble2 + (heel == null ? 0 : heel.hashCode())) * 31;
        Double d = this.pitch;
        int iHashCode2 = (iHashCode + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.hea;
        return iHashCode2 + (d2 != null ? d2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sbStartLabeledBuilder = android.support.v4.media.session.a_2.r(this.tMs, "Fix(tMs=", ", sog=");
        sbStartLabeledBuilder.append(this.sog);
        // The output opens with "Fix(" and lists only the six constructor values.
        ComposeUtil.appendStringDoubleString(sbStartLabeledBuilder, ", cog=", this.cog, ", heel=");
        sbStartLabeledBuilder.append(this.heel);
        sbStartLabeledBuilder.append(", pitch=");
        sbStartLabeledBuilder.append(this.pitch);
        sbStartLabeledBuilder.append(", hea=");
        sbStartLabeledBuilder.append(this.hea);
        sbStartLabeledBuilder.append(")");
        return sbStartLabeledBuilder.toString();
    }
}
