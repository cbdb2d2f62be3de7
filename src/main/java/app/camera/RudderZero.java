/*
 * Holds one saved rudder zero as readZero parses it, with value equality: the homography is
 * compared element by element, the angles by numeric value and the timestamp exactly.
 */
package app.camera;

import java.util.Arrays;

/**
 * Saved rudder zero: the 3×3 homography, the image angle, an optional reference image
 * angle and the time it was set.
 */
public final class RudderZero {
    public final double[] hom;
    public final double imgDeg;
    public final Double refImgDeg;
    public final long atMs;
    public RudderZero(double[] hom, double imgDeg, Double refImgDeg, long atMs) {
        // The array is stored as given, so changes the caller makes to it later are visible
        // through hom.
        this.hom = hom;
        this.imgDeg = imgDeg;
        this.refImgDeg = refImgDeg;
        this.atMs = atMs;
    }
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RudderZero)) return false;
        final RudderZero that = (RudderZero) o;
        return Arrays.equals(this.hom, that.hom)
                && (this.imgDeg == that.imgDeg)
                && (this.refImgDeg == null ? that.refImgDeg == null
                        : that.refImgDeg != null && this.refImgDeg.doubleValue() == that.refImgDeg.doubleValue())
                && (this.atMs == that.atMs);
    }
    @Override
    public int hashCode() {
        // Only hom and atMs are hashed. That agrees with equals, because equal zeros always share
        // both.
        int $tmp$ = Arrays.hashCode(this.hom);
        return ($tmp$ * 31 + Long.hashCode(this.atMs));
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("RudderZero(");
        sb.append("hom=").append(Arrays.toString(this.hom)).append(", ");
        sb.append("imgDeg=").append(this.imgDeg).append(", ");
        sb.append("refImgDeg=").append(this.refImgDeg).append(", ");
        sb.append("atMs=").append(this.atMs);
        sb.append(')');
        return sb.toString();
    }
}
