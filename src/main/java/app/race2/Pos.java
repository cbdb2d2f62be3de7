/*
 * Immutable latitude and longitude with a nullable course, compared, hashed and printed by all
 * three values.
 */
package app.race2;

/**
 * A position with an optional course.
 */
public final class Pos {
    public final double lat;
    public final double lon;
    /**
     * Nullable; equals and hashCode accept null, and null hashes as 0.
     */
    public final Double course;

    public Pos(double lat, double lon, Double course) {
        this.lat = lat;
        this.lon = lon;
        this.course = course;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pos)) {
            return false;
        }
        Pos pos = (Pos) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals in line with Double.hashCode.
        if (Double.compare(this.lat, pos.lat) != 0 || Double.compare(this.lon, pos.lon) != 0 || !cb.i_2.b(this.course, pos.course)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return org.maplibre.geojson.a_2.c(this.lon, Double.hashCode(this.lat) * 31, 31) + (this.course == null ? 0 : this.course.hashCode());
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a_2.s("Pos(lat=", this.lat, ", lon=").append(this.lon).append(", course=").append(this.course).append(')').toString();
    }
}
