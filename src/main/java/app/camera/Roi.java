/*
 * An immutable rectangle given by two corner coordinates, with each coordinate also exposed under
 * a second name. Equality, hashing and toString use only x0, y0, x1 and y1.
 */
package app.camera;

/** Axis-aligned region of interest. */
public final class Roi {
    public final int x0;
    public final int y0;
    public final int x1;
    public final int y1;
    /** x0, y0, x1 and y1 under the names QuadDetector reads. */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * No ordering is enforced: x1 may be less than x0, and y1 less than y0. An empty or inverted
     * region is kept as given.
     */
    public Roi(int x0, int y0, int x1, int y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
        this.left = x0;
        this.top = y0;
        this.right = x1;
        this.bottom = y1;
    }

    /**
     * left, top, right and bottom are left out of the comparison because the constructor always
     * copies them from x0, y0, x1 and y1.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Roi)) {
            return false;
        }
        Roi roi = (Roi) other;
        if (x0 != roi.x0) {
            return false;
        }
        if (y0 != roi.y0) {
            return false;
        }
        if (x1 != roi.x1) {
            return false;
        }
        return y1 == roi.y1;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(x0) * 31;
        int withY0 = org.maplibre.geojson.a_2.d(y0, result, 31);
        int withX1 = org.maplibre.geojson.a_2.d(x1, withY0, 31);
        return Integer.hashCode(y1) + withX1;
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.t(x0, y0, "Roi(x0=", ", y0=", ", x1=").append(x1).append(", y1=").append(y1)
                .append(")").toString();
    }
}
