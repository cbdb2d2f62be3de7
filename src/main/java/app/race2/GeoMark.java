package app.race2;

public final class GeoMark {
    public final double lat;
    public final double lon;
    public final String code;
    public final String name;
    public final String note;

    public GeoMark(String code, String name, double lat, double lon, String note) {
        this.code = code;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.note = note;
    }

    /**
     * Flat-earth approximation at 111,320 m per degree, so 0.001 degrees of latitude is about 111
     * m.
     */
    public final double distanceMeters(double lat, double lon) {
        return Math.hypot((this.lat - lat) * 111_320.0, org.maplibre.geojson.a_2.a(lat, (this.lon - lon) * 111_320.0));
    }

    public final String getCode() {
        return this.code;
    }

    /**
     * The title is formed as "code · name".
     */
    public final String getTitle() {
        return android.support.v4.media.session.a_2.l(code, " \u00b7 ", name);
    }

    public final String getNote() {
        return note;
    }

    /**
     * Coordinates use Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GeoMark)) {
            return false;
        }
        GeoMark other = (GeoMark) o;
        if (!cb.i_2.b(code, other.code)) {
            return false;
        }
        if (!cb.i_2.b(name, other.name)) {
            return false;
        }
        if (Double.compare(lat, other.lat) != 0) {
            return false;
        }
        if (Double.compare(lon, other.lon) != 0) {
            return false;
        }
        return cb.i_2.b(note, other.note);
    }

    @Override
    public final int hashCode() {
        // note and code are dereferenced directly, so both must be non-null to hash.
        return note.hashCode()
                + org.maplibre.geojson.a_2.c(lon,
                org.maplibre.geojson.a_2.c(lat,
                org.maplibre.geojson.a_2.e(code.hashCode() * 31, 31, name), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = org.maplibre.geojson.a_2.w("GeoMark(code=", this.code, ", name=", this.name, ", lat=");
        builder.append(this.lat);
        ComposeUtil.appendStringDoubleString(builder, ", lon=", this.lon, ", note=");
        return ComposeUtil.appendTwoStrings(builder, note, ")");
    }
}
