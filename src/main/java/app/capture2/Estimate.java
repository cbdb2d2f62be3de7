/*
 * Carries the result of one estimate as an immutable value. It holds a success flag, a confidence,
 * tilt and yaw in degrees, a matrix, two counts, two optional Double values, an optional reason
 * text and an optional BowReading. equals checks the fields in declaration order and stops at the
 * first mismatch. hashCode folds the same fields in the same order, with a factor of 31 between
 * steps. toString prints them with some shortened labels.
 */
package app.capture2;

import java.util.Arrays;
import org.maplibre.geojson.a_2;
import cb.i_2;
import app.race2.ComposeUtil;

public final class Estimate {
    public final boolean ok;
    public final double confidence;

    public final double tiltDeg;
    public final double yawDeg;


    /**
     * This field can be null. hashCode maps a null matrix to 0, and Arrays.toString prints null.
     */
    public final double[][] matrix;
    public final int quietN;

    public final int legsN;
    /**
     * This field is nullable, as are dYawHalves, reason and bow, and each of them adds 0 to
     * hashCode when null.
     */
    public final Double dTiltHalves;
    public final Double dYawHalves;
    public final String reason;
    public final BowReading bow;

    public Estimate(boolean ok, double confidence, double tiltDeg, double yawDeg, double[][] matrix, int quietN, int legsN, Double dTiltHalves, Double dYawHalves, String reason, BowReading bowReading) {
        this.ok = ok;
        this.confidence = confidence;
        this.tiltDeg = tiltDeg;
        this.yawDeg = yawDeg;
        this.matrix = matrix;
        this.quietN = quietN;
        this.legsN = legsN;
        this.dTiltHalves = dTiltHalves;
        this.dYawHalves = dYawHalves;
        this.reason = reason;
        this.bow = bowReading;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Estimate)) {
            return false;
        }
        Estimate estimate = (Estimate) obj;
        if (this.ok != estimate.ok) {
            return false;
        }
        // Double.compare is used rather than ==, so NaN counts as equal to NaN and 0.0 counts as
        // different from -0.0.
        if (Double.compare(this.confidence, estimate.confidence) != 0) {
            return false;
        }
        if (Double.compare(this.tiltDeg, estimate.tiltDeg) != 0) {
            return false;
        }
        if (Double.compare(this.yawDeg, estimate.yawDeg) != 0) {
            return false;
        }
        if (!i_2.areEqual(this.matrix, estimate.matrix)) {
            return false;
        }
        if (this.quietN != estimate.quietN) {
            return false;
        }
        if (this.legsN != estimate.legsN) {
            return false;
        }
        if (!i_2.areEqual(this.dTiltHalves, estimate.dTiltHalves)) {
            return false;
        }
        if (!i_2.areEqual(this.dYawHalves, estimate.dYawHalves)) {
            return false;
        }
        if (!i_2.areEqual(this.reason, estimate.reason)) {
            return false;
        }
        if (!i_2.areEqual(this.bow, estimate.bow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, ok true gives Boolean.hashCode 1231, and 1231 times 31 is 38161, which
        // seeds the chain that follows.
        int okHash = Boolean.hashCode(this.ok) * 31;
        int confHash = a_2.c(this.confidence, okHash, 31);
        int tiltHash = a_2.c(this.tiltDeg, confHash, 31);
        int yawHash = a_2.c(this.yawDeg, tiltHash, 31);
        double[][] matrix = this.matrix;
        // Arrays.hashCode on a double[][] hashes each row array by identity. Two matrices with the
        // same numbers held in different row arrays therefore usually hash differently.
        int countsHash = a_2.d(this.legsN, a_2.d(this.quietN, (yawHash + (matrix == null ? 0 : Arrays.hashCode(matrix))) * 31, 31), 31);
        Double tiltHalves = this.dTiltHalves;
        int tiltHalvesHash = (countsHash + (tiltHalves == null ? 0 : tiltHalves.hashCode())) * 31;
        Double yawHalves = this.dYawHalves;
        int yawHalvesHash = (tiltHalvesHash + (yawHalves == null ? 0 : yawHalves.hashCode())) * 31;
        String reason = this.reason;
        int reasonHash = (yawHalvesHash + (reason == null ? 0 : reason.hashCode())) * 31;
        BowReading bowReading = this.bow;
        // A null bow adds 0, so the result is then just reasonHash.
        int i = 0;
        if (bowReading != null) {
            i = bowReading.hashCode();
        }
        return reasonHash + i;
    }

    public final String toString() {
        // Arrays.toString on the outer array prints each row as an array reference string, such as
        // [D@ followed by a hash, and not the row's numbers.
        String string = Arrays.toString(this.matrix);
        StringBuilder sb = new StringBuilder("Estimate(ok=");
        sb.append(this.ok);
        // The labels conf= and m= differ from the field names, so anything reading this text must
        // match these labels.
        sb.append(", conf=");
        sb.append(this.confidence);
        // The helper gets the tilt label, the tilt value and the yaw label, and the yaw value is
        // appended right after it returns.
        ComposeUtil.appendStringDoubleString(sb, ", tiltDeg=", this.tiltDeg, ", yawDeg=");
        sb.append(this.yawDeg);
        sb.append(", m=");
        sb.append(string);
        sb.append(", quietN=");
        sb.append(this.quietN);
        sb.append(", legsN=");
        sb.append(this.legsN);
        sb.append(", dTiltHalves=");
        sb.append(this.dTiltHalves);
        sb.append(", dYawHalves=");
        sb.append(this.dYawHalves);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", bow=");
        sb.append(this.bow);
        sb.append(")");
        return sb.toString();
    }
}
