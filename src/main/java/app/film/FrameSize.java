/*
 * Holds an integer width and height plus an optional Double hfovDeg, and compares, hashes and
 * prints them field by field.
 */
package app.film;

public final class FrameSize {
    public final int width;
    public final int height;
    /**
     * May be null. Equality and hashing both allow a null value.
     */
    public final Double hfovDeg;

    public FrameSize(int width, int height, Double hfovDeg) {
        this.width = width;
        this.height = height;
        this.hfovDeg = hfovDeg;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FrameSize)) {
            return false;
        }
        FrameSize frameSize = (FrameSize) other;
        if (this.width != frameSize.width) {
            return false;
        }
        if (this.height != frameSize.height) {
            return false;
        }
        return cb.i_2.b(this.hfovDeg, frameSize.hfovDeg);
    }

    public final int hashCode() {
        int hash = org.maplibre.geojson.a_2.d(this.height, Integer.hashCode(this.width) * 31, 31);
        Double fov = this.hfovDeg;
        // A null hfovDeg adds 0, so two frames with the same width and height and no hfovDeg hash
        // alike.
        return hash + (fov == null ? 0 : fov.hashCode());
    }

    public final String toString() {
        // The printed text starts with "Frame(width=" rather than the class name, then shows
        // height and hfovDeg.
        StringBuilder sb = org.maplibre.geojson.a_2.t(this.width, this.height, "Frame(width=", ", height=", ", hfovDeg=");
        sb.append(this.hfovDeg);
        sb.append(")");
        return sb.toString();
    }
}
