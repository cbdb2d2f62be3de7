/*
 * Holds one sail geometry result as an immutable value. It carries a sail fraction, a side label,
 * edge points, optional edge and twist angles in degrees, a confidence, an orientation label and
 * two optional scores. The constructor also copies six of these into second final fields under
 * other names, which always hold the same references or values. equals, hashCode and toString
 * cover only the first nine fields.
 */
package app.capture2;

import java.util.List;
import org.maplibre.geojson.a_2;
import cb.i_2;

public final class SailGeometryOutput {
    public final double sailFrac;
    public final String side;
    /**
     * Declared as Object, though the constructor only accepts a List. equals and hashCode call its
     * methods directly, so it must not be null.
     */
    public final Object edgePts;
    public final Double edgeAngleDeg;
    public final Double twistDeg;
    public final double conf;
    public final String orient;
    public final Double scoreLeft;
    public final Double scoreRight;
    /** edgePts, orient, twistDeg, edgeAngleDeg, conf and sailFrac under the names VisionHelper reads. */
    public final Object points;
    public final String orientation;
    public final Double twist;
    public final Double edgeAngle;
    public final double confidence;
    public final double fraction;

    /**
     * Each second-name field is assigned from the same parameter as its original, so the two can
     * never diverge after construction.
     */
    public SailGeometryOutput(double sailFrac, String side, List edgePts, Double edgeAngleDeg, Double twistDeg, double conf, String orient, Double scoreLeft, Double scoreRight) {
        this.sailFrac = sailFrac;
        this.side = side;
        this.edgePts = edgePts;
        this.edgeAngleDeg = edgeAngleDeg;
        this.twistDeg = twistDeg;
        this.conf = conf;
        this.orient = orient;
        this.scoreLeft = scoreLeft;
        this.scoreRight = scoreRight;
        this.points = edgePts;
        this.orientation = orient;
        this.twist = twistDeg;
        this.edgeAngle = edgeAngleDeg;
        this.confidence = conf;
        this.fraction = sailFrac;
    }


    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the type, then each field in declaration order,
        // decides the result.
        if (this != obj) {
            if (obj instanceof SailGeometryOutput) {
                SailGeometryOutput sailGeometryOutput = (SailGeometryOutput) obj;
                // side and edgePts are dereferenced directly and must be non-null. The nullable
                // fields go through i_2.areEqual and the two doubles through Double.compare.
                if (Double.compare(this.sailFrac, sailGeometryOutput.sailFrac) == 0 && this.side.equals(sailGeometryOutput.side) && this.edgePts.equals(sailGeometryOutput.edgePts) && i_2.areEqual(this.edgeAngleDeg, sailGeometryOutput.edgeAngleDeg) && i_2.areEqual(this.twistDeg, sailGeometryOutput.twistDeg) && Double.compare(this.conf, sailGeometryOutput.conf) == 0 && i_2.areEqual(this.orient, sailGeometryOutput.orient) && i_2.areEqual(this.scoreLeft, sailGeometryOutput.scoreLeft) && i_2.areEqual(this.scoreRight, sailGeometryOutput.scoreRight)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // For example, sailFrac 0.0 has Double.hashCode 0, so the seed passed on is 0 before side
        // is folded in by a_2.e.
        int sideHash = a_2.e(Double.hashCode(this.sailFrac) * 31, 31, this.side);
        int pointsHash = (this.edgePts.hashCode() + sideHash) * 31;
        Double angle = this.edgeAngleDeg;
        int angleHash = (pointsHash + (angle == null ? 0 : angle.hashCode())) * 31;
        Double twist = this.twistDeg;
        int confHash = a_2.c(this.conf, (angleHash + (twist == null ? 0 : twist.hashCode())) * 31, 31);
        String str = this.orient;
        int orientHash = (confHash + (str == null ? 0 : str.hashCode())) * 31;
        Double left = this.scoreLeft;
        int leftHash = (orientHash + (left == null ? 0 : left.hashCode())) * 31;
        Double right = this.scoreRight;
        // A null scoreRight adds 0, so the result is then just leftHash.
        int i = 0;
        if (right != null) {
            i = right.hashCode();
        }
        return leftHash + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        // The prefix is SailGeomOut rather than the class name, and the second-name fields are not
        // printed.
        return "SailGeomOut(sailFrac=" + this.sailFrac + ", side=" + this.side + ", edgePts=" + this.edgePts + ", edgeAngleDeg=" + this.edgeAngleDeg + ", twistDeg=" + this.twistDeg + ", conf=" + this.conf + ", orient=" + this.orient + ", scoreLeft=" + this.scoreLeft + ", scoreRight=" + this.scoreRight + ")";
    }
}
