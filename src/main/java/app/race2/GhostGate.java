/*
 * Immutable latitude and longitude pair with value equality. Both coordinates are compared with
 * Double.compare, so NaN matches NaN and 0.0 differs from -0.0. This agrees with hashCode, which
 * is 31 times hash(lat) plus hash(lon).
 */
package app.race2;

public final class GhostGate {
    public final double lat;
    public final double lon;

    public GhostGate(double lat, double lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GhostGate)) {
            return false;
        }
        GhostGate ghostGate = (GhostGate) obj;
        if (Double.compare(this.lat, ghostGate.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, ghostGate.lon) == 0) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Swapping lat and lon generally changes the hash, because only lat is multiplied by 31.
        return Double.hashCode(this.lon) + (Double.hashCode(this.lat) * 31);
    }

    /**
     * Prints both coordinates using the default double formatting.
     */
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GhostGate(lat=");
        stringBuilder.append(this.lat);
        stringBuilder.append(", lon=");
        stringBuilder.append(this.lon);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
