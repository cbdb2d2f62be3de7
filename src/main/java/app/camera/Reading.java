/*
 * An immutable value for one rudder measurement, with value-based equality. Two readings are equal
 * when the nullable angles match under Objects.equals, the modes are the same constant, and imgDeg
 * compares equal under Double.compare.
 */
package app.camera;

import java.util.Objects;

/**
 * What the sensor reports: the angle (null when there is none), the mode, the image angle and
 * the image angle relative to the reference (null when there is no reference).
 */
public final class Reading {
    public final Double angleDeg;
    public final RudderMode mode;
    public final double imgDeg;
    public final Double refImgDeg;

    public Reading(Double angleDeg, RudderMode mode, double imgDeg, Double refImgDeg) {
        this.angleDeg = angleDeg;
        this.mode = mode;
        this.imgDeg = imgDeg;
        this.refImgDeg = refImgDeg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Reading)) {
            return false;
        }
        Reading reading = (Reading) other;
        if (!Objects.equals(angleDeg, reading.angleDeg)) {
            return false;
        }
        if (mode != reading.mode) {
            return false;
        }
        // Using Double.compare instead of == treats NaN as equal to NaN and tells 0.0 from -0.0,
        // consistent with Double.hashCode.
        if (Double.compare(imgDeg, reading.imgDeg) != 0) {
            return false;
        }
        if (!Objects.equals(refImgDeg, reading.refImgDeg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double angleDeg = this.angleDeg;
        // A null angle contributes 0 to the hash, as does a null reference below. This matches
        // Objects.equals treating two nulls as equal.
        int result = (angleDeg == null ? 0 : angleDeg.hashCode()) * 31;
        int withMode = (mode.hashCode() + result) * 31;
        int withImgDeg = org.maplibre.geojson.a_2.c(this.imgDeg, withMode, 31);
        Double refImgDeg = this.refImgDeg;
        return withImgDeg + (refImgDeg != null ? refImgDeg.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Reading(angleDeg=" + angleDeg + ", mode=" + mode + ", imgDeg=" + imgDeg + ", refImgDeg=" + refImgDeg + ")";
    }
}
