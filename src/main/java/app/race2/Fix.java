/*
 * Immutable position sample holding latitude, longitude, accuracy and a long timestamp, compared
 * and hashed by value over all four fields.
 */
package app.race2;

public final class Fix {
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final double accuracy;

    /**
     * Parameters run latitude, longitude, accuracy, timestamp, which is not the field declaration
     * order.
     */
    public Fix(double latitude, double longitude, double accuracy, long timestamp) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    /**
     * Doubles go through Double.compare, so two NaN values count as equal and 0.0 differs from
     * -0.0, which matches Double.hashCode used in hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Fix)) return false;
        Fix o = (Fix) other;
        return this.timestamp == o.timestamp
                && Double.compare(this.latitude, o.latitude) == 0
                && Double.compare(this.longitude, o.longitude) == 0
                && Double.compare(this.accuracy, o.accuracy) == 0;
    }

    /**
     * Mixes timestamp, latitude, longitude and then accuracy, passing 31 at each step; a field
     * added to equals must be added here too, or equal objects could hash differently.
     */
    @Override
    public final int hashCode() {
        return Double.hashCode(this.accuracy)
                + org.maplibre.geojson.a_2.c(this.longitude,
                org.maplibre.geojson.a_2.c(this.latitude, Long.hashCode(this.timestamp) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = android.support.v4.media.session.a_2.r(this.timestamp, "Fix(t=", ", lat=");
        r.append(this.latitude);
        android.support.v4.media.session.StringHelpers.appendDouble(r, ", lon=", this.longitude, ", accM=");
        r.append(this.accuracy);
        r.append(")");
        return r.toString();
    }
}
