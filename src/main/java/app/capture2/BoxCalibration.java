/*
 * Holds an immutable linear calibration for one named probe: a slope, an intercept and a
 * calibrated flag that may be null. Readers can fetch the intercept through getOffset, and
 * equality, hashing and the text form cover all four fields.
 */
package app.capture2;

import app.race2.ComposeUtil;
import cb.i_2;

public final class BoxCalibration {
    public final String probe;
    public final double slope;
    public final double intercept;
    /**
     * Nullable, so it has three states: true, false or not set.
     */
    public final Boolean calibrated;

    public BoxCalibration(String probe, double slope, double intercept, Boolean calibrated) {
        i_2.f("probe", probe);
        this.probe = probe;
        this.slope = slope;
        this.intercept = intercept;
        this.calibrated = calibrated;
    }

    /** The intercept (b), as its readers name it. */
    public final double getOffset() {
        return intercept;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoxCalibration)) {
            return false;
        }
        BoxCalibration boxCalibration = (BoxCalibration) obj;
        // slope and intercept use Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        if (!i_2.areEqual(this.probe, boxCalibration.probe) || Double.compare(this.slope, boxCalibration.slope) != 0 || Double.compare(this.intercept, boxCalibration.intercept) != 0 || !i_2.areEqual(this.calibrated, boxCalibration.calibrated)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.probe.hashCode() * 31;
        int withSlope = org.maplibre.geojson.a_2.c(this.slope, hashCode, 31);
        int withIntercept = org.maplibre.geojson.a_2.c(this.intercept, withSlope, 31);
        Boolean calibratedValue = this.calibrated;
        // A null calibrated adds 0 to the hash.
        return withIntercept + (calibratedValue == null ? 0 : calibratedValue.hashCode());
    }

    @Override
    public final String toString() {
        // The text form labels slope as m and intercept as b rather than by field name.
        StringBuilder builder = new StringBuilder("BoxCal(probe=");
        builder.append(this.probe);
        builder.append(", m=");
        builder.append(this.slope);
        ComposeUtil.appendStringDoubleString(builder, ", b=", this.intercept, ", calibrated=");
        builder.append(this.calibrated);
        builder.append(")");
        return builder.toString();
    }
}
