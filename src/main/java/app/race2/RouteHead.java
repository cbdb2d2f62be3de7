/*
 * Immutable value pairing a LocalSession with its fix count and raw distance, with equality, hash
 * and string form built over all three.
 */
package app.race2;

/**
 * A session's head: the session, its fix count and its raw distance in metres.
 */
public final class RouteHead {
    public final LocalSession segment;
    public final int fixCount;
    public final double rawDistM;

    public RouteHead(LocalSession s, int n, double d) {
        this.segment = s;
        this.fixCount = n;
        this.rawDistM = d;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteHead)) {
            return false;
        }
        RouteHead that = (RouteHead) other;
        
        if (!cb.i_2.b(this.segment, that.segment)) {
            return false;
        }
        if (this.fixCount != that.fixCount) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 apart from -0.0,
        // matching Double.hashCode below so equal heads always hash alike.
        if (Double.compare(this.rawDistM, that.rawDistM) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int h = this.segment.hashCode() * 31;
        h = org.maplibre.geojson.a_2.d(this.fixCount, h, 31);
        h = Double.hashCode(this.rawDistM) + h;
        return h;
    }

    @Override
    public final String toString() {
        // The label reads Head(s=...), not the class name.
        return "Head(s=" + this.segment + ", fixCount=" + this.fixCount + ", rawDistM=" + this.rawDistM + ")";
    }
}
