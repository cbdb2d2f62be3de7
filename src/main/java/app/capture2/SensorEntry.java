/*
 * Holds one immutable sensor sample: a millisecond timestamp, a heading in degrees that may be
 * null, a gyro rate in radians per second and an accuracy code. Equality and hashing cover all
 * four fields, and the text form uses short labels such as tMs.
 */
package app.capture2;

import app.race2.ComposeUtil;
import cb.i_2;

public final class SensorEntry {
    public final long timestampMs;
    public final Double headingDeg;
    public final double gyroRadS;
    /**
     * Stored as given; no range is checked here.
     */
    public final int halAccuracy;

    public SensorEntry(long timestampMs, Double headingDeg, double gyroRadS, int halAccuracy) {
        this.timestampMs = timestampMs;
        this.headingDeg = headingDeg;
        this.gyroRadS = gyroRadS;
        this.halAccuracy = halAccuracy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SensorEntry)) {
            return false;
        }
        SensorEntry sensorEntry = (SensorEntry) obj;
        // gyroRadS uses Double.compare, so NaN rates compare equal; halAccuracy is checked last.
        if (this.timestampMs != sensorEntry.timestampMs || !i_2.areEqual(this.headingDeg, sensorEntry.headingDeg) || Double.compare(this.gyroRadS, sensorEntry.gyroRadS) != 0) {
            return false;
        }
        return this.halAccuracy == sensorEntry.halAccuracy;
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.timestampMs) * 31;
        Double heading = this.headingDeg;
        int withHeading = (hashCode + (heading == null ? 0 : heading.hashCode())) * 31;
        int withGyro = org.maplibre.geojson.a_2.c(this.gyroRadS, withHeading, 31);
        // halAccuracy is added last without a multiply by 31, following the same pattern as the
        // other value classes here.
        return Integer.hashCode(this.halAccuracy) + withGyro;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Entry(tMs=");
        builder.append(this.timestampMs);
        builder.append(", headingDeg=");
        builder.append(this.headingDeg);
        ComposeUtil.appendStringDoubleString(builder, ", gyroRadS=", this.gyroRadS, ", halAccuracy=");
        return ComposeUtil.appendIntAndString(builder, this.halAccuracy, ")");
    }
}
