/*
 * Immutable named survey mark holding coordinates and a note; equality and hashing cover the five
 * constructor fields. distanceMeters approximates ground distance on a flat grid at 111,320 m per
 * degree, and several methods are aliases used by other screens.
 */
package app.race2;

public final class GeoMark {
    public final double lat;
    public final double lon;
    public final String code;
    public final String name;
    public final String note;
    /** code and name under the names the tune screen joins as "title · subtitle". */
    public final String title;
    public final String subtitle;

    public GeoMark(String code, String name, double lat, double lon, String note) {
        this.code = code;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.note = note;
        // Copies of code and name, so equals and hashCode, which use code and name directly, stay
        // consistent with them.
        this.title = code;
        this.subtitle = name;
    }

    /** The distance from lat/lon to the mark as the survey screens show it, e.g. "1.25 m". */
    public final String formatDistance(Double lat, Double lon) {
        // Both arguments must be non-null because they are unboxed; the default locale is used, so
        // the decimal separator may differ from getCoordsText.
        return String.format("%.2f m", distanceMeters(lat, lon));
    }

    public final double getLatitude() {
        return lat;
    }

    public final double getLongitude() {
        return lon;
    }

    public final double distanceMeters(double lat, double lon) {
        // The latitude difference is scaled by 111,320 m per degree, so 0.00001° is about 1.1132
        // m; the longitude difference is scaled the same and passed with lat to a_2.a before
        // Math.hypot combines both.
        return Math.hypot((this.lat - lat) * 111_320.0, org.maplibre.geojson.a_2.a(lat, (this.lon - lon) * 111_320.0));
    }

    /** The mark as a run names it: "code · name". */
    public final String getLabel() {
        return getTitle();
    }

    /** The coordinates as shown next to the mark, e.g. "54.728839, 25.320266". */
    public final String getCoordsText() {
        // Locale.US keeps a dot as the decimal separator on every device.
        return String.format(java.util.Locale.US, "%.6f, %.6f", lat, lon);
    }

    /** distanceMeters under the name the experiment screen uses. */
    public final double distanceTo(double lat, double lon) {
        return distanceMeters(lat, lon);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getTitle() {
        return android.support.v4.media.session.a_2.l(code, " \u00b7 ", name);
    }

    public final String getNote() {
        return note;
    }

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
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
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
        // Calls hashCode on note and code directly, so both must be non-null here.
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
