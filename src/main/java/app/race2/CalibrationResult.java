/*
 * Immutable calibration outcome: an integer quality score with its SignalQuality2 label, plus five
 * doubles named as the per-axis bias, gravity norm and gyro noise. Equality checks the score
 * first, then the label by reference, then each double in turn with Double.compare. hashCode and
 * toString cover the same seven fields.
 */
package app.race2;

import cb.i_2;
import org.maplibre.geojson.ComposeHelpers;

public final class CalibrationResult {
    public final int qualityScore;
    public final SignalQuality2 label;
    public final double biasX;
    public final double biasY;
    public final double biasZ;
    public final double gravityNorm;
    public final double gyroNoise;

    /**
     * label must be non-null; the doubles accept any value, including NaN.
     */
    public CalibrationResult(int qualityScore, SignalQuality2 label, double biasX, double biasY, double biasZ, double gravityNorm, double gyroNoise) {
        i_2.checkNotNullParameter("label", label);
        this.qualityScore = qualityScore;
        this.label = label;
        this.biasX = biasX;
        this.biasY = biasY;
        this.biasZ = biasZ;
        this.gravityNorm = gravityNorm;
        this.gyroNoise = gyroNoise;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalibrationResult)) {
            return false;
        }
        CalibrationResult calibrationResult = (CalibrationResult) obj;
        if (this.qualityScore != calibrationResult.qualityScore) {
            return false;
        }
        // label is compared by reference, not with equals(). Two results are equal only if they
        // share the same SignalQuality2 instance.
        if (this.label != calibrationResult.label) {
            return false;
        }
        // Double.compare is used instead of ==, so NaN fields count as equal to each other and 0.0
        // differs from -0.0. This matches Double.hashCode, which hashCode uses for each double.
        if (Double.compare(this.biasX, calibrationResult.biasX) != 0) {
            return false;
        }
        if (Double.compare(this.biasY, calibrationResult.biasY) != 0) {
            return false;
        }
        if (Double.compare(this.biasZ, calibrationResult.biasZ) != 0) {
            return false;
        }
        if (Double.compare(this.gravityNorm, calibrationResult.gravityNorm) != 0) {
            return false;
        }
        if (Double.compare(this.gyroNoise, calibrationResult.gyroNoise) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is built from the inside out: qualityScore times 31 plus the label hash, then
        // biasX, biasY, biasZ and gravityNorm are each mixed in with multiplier 31, and the
        // gyroNoise hash is added last without a multiplier.
        return Double.hashCode(this.gyroNoise) + ComposeUtil.mixDoubleHash(this.gravityNorm, ComposeUtil.mixDoubleHash(this.biasZ, ComposeUtil.mixDoubleHash(this.biasY, ComposeUtil.mixDoubleHash(this.biasX, (this.label.hashCode() + (Integer.hashCode(this.qualityScore) * 31)) * 31, 31), 31), 31), 31);
    }

    public final String toString() {
        // Prints every field in declaration order. The label appears through its own toString.
        StringBuilder stringBuilder = new StringBuilder("CalibrationResult(qualityScore=");
        stringBuilder.append(this.qualityScore);
        stringBuilder.append(", label=");
        stringBuilder.append(this.label);
        stringBuilder.append(", biasX=");
        stringBuilder.append(this.biasX);
        stringBuilder.append(", biasY=");
        stringBuilder.append(this.biasY);
        stringBuilder.append(", biasZ=");
        stringBuilder.append(this.biasZ);
        stringBuilder.append(", gravityNorm=");
        stringBuilder.append(this.gravityNorm);
        stringBuilder.append(", gyroNoise=");
        stringBuilder.append(this.gyroNoise);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
