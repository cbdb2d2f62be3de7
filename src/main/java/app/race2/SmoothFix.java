/*
 * Holds an immutable triple of lat, lon and estSigmaM, compared and hashed by value.
 */
package app.race2;

public final class SmoothFix {
	public final double lat;
	public final double lon;
	public final double estSigmaM;

	public SmoothFix(double d, double d2, double d3) {
		this.lat = d;
		this.lon = d2;
		this.estSigmaM = d3;
	}

	public final double getEstSigmaM() {
		return this.estSigmaM;
	}

	public final double getLon() {
		return this.lon;
	}

	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof SmoothFix)) {
			return false;
		}
		SmoothFix smoothFix = (SmoothFix) object;
		// Unlike ==, Double.compare treats NaN as equal to NaN and treats 0.0 as different from
		// -0.0.
		if (Double.compare(this.lat, smoothFix.lat) != 0 || Double.compare(this.lon, smoothFix.lon) != 0 || Double.compare(this.estSigmaM, smoothFix.estSigmaM) != 0) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return Double.hashCode(this.estSigmaM) + org.maplibre.geojson.a_2.c(this.lon, Double.hashCode(this.lat) * 31, 31);
	}

	public final String toString() {
		StringBuilder s = android.support.v4.media.session.a_2.s("SmoothFix(lat=", this.lat, ", lon=");
		s.append(this.lon);
		s.append(", estSigmaM=");
		s.append(this.estSigmaM);
		s.append(")");
		return s.toString();
	}
}
