/*
 * Immutable description of one race-course mark: id, name, kind, a latitude and longitude
 * position, a rounding side and an optional owning boat id. equals compares all seven fields in
 * declaration order and uses Double.compare for the coordinates. hashCode folds the fields in the
 * same order, starting from id's hash times 31.
 */
package app.race2;

/**
 * A course mark.
 *
 * @property id mark id
 * @property name mark name
 * @property kind mark kind
 * @property lat mark latitude
 * @property lon mark longitude
 * @property rounding rounding side
 * @property boatId boat id the mark belongs to (nullable)
 */
public final class CourseMark {
    public final String id;

    public final String name;

    public final String kind;

    public final double lat;

    public final double lon;

    public final String rounding;

    /**
     * boatId may be null; hashCode adds 0 for it in that case.
     */
    public final String boatId;

    public CourseMark(String id, String name, String kind, double lat, double lon, String rounding, String boatId) {
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.lat = lat;
        this.lon = lon;
        this.rounding = rounding;
        this.boatId = boatId;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CourseMark)) {
            return false;
        }
        CourseMark that = (CourseMark) object;
        if (!cb.i_2.b(this.id, that.id)) {
            return false;
        }
        if (!cb.i_2.b(this.name, that.name)) {
            return false;
        }
        if (!cb.i_2.b(this.kind, that.kind)) {
            return false;
        }
        // Double.compare treats two NaN coordinates as equal and 0.0 and -0.0 as different, unlike
        // ==.
        if (Double.compare(this.lat, that.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, that.lon) != 0) {
            return false;
        }
        if (!cb.i_2.b(this.rounding, that.rounding)) {
            return false;
        }
        return cb.i_2.b(this.boatId, that.boatId);
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id; boatId is the only field
        // it checks for null.
        int result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.name), 31,
                this.kind);
        int result2 = org.maplibre.geojson.a_2.c(this.lat, result, 31);
        int result3 = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.c(this.lon, result2, 31), 31, this.rounding);
        String boatId = this.boatId;
        // boatId is added last with no trailing multiply, so it carries the lowest weight in the
        // result.
        return result3 + (boatId == null ? 0 : boatId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = org.maplibre.geojson.a_2.w("CourseMark(id=", this.id, ", name=", this.name, ", kind=");
        sb.append(this.kind);
        sb.append(", lat=");
        sb.append(this.lat);
        // lat is appended on its own, then the helper writes the lon label, lon and the rounding
        // label, so the output reads CourseMark(id=..., lat=..., lon=..., rounding=...,
        // boatId=...).
        android.support.v4.media.session.StringHelpers.appendDouble(sb, ", lon=", this.lon, ", rounding=");
        return sb.append(this.rounding).append(", boatId=").append(this.boatId).append(")").toString();
    }
}
