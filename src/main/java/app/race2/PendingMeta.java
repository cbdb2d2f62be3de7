/*
 * Immutable value holding a base name, a kinds string, latitude, longitude, radius, an experiment
 * name and a key, plus an id that mirrors the base name. equals compares the seven constructor
 * fields, and hashCode folds them into one 31-based chain. toString prints them in declaration
 * order.
 */
package app.race2;

final public class PendingMeta {
	public final String baseName;
	public final String kinds;
	public final double lat, lon, radius;
	public final String experiment, key;
	/** The id its upload status is kept under: the base name. */
	public final String id;

	public PendingMeta(String baseName, String kinds, double lat, double lon, double radius, String experiment, String key) {
		this.baseName = baseName;
		// Because id always matches baseName, equals and hashCode skip it without changing any
		// result.
		this.id = baseName;
		this.kinds = kinds;
		this.lat = lat;
		this.lon = lon;
		this.radius = radius;
		this.experiment = experiment;
		this.key = key;
	}

	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (! (other instanceof PendingMeta))
			return false;
		PendingMeta meta = (PendingMeta) other;
		if (! cb.i_2.b(baseName, meta.baseName))
			return false;
		if (! cb.i_2.b(kinds, meta.kinds))
			return false;
		// Double.compare is used rather than !=, so two NaN coordinates count as equal while 0.0
		// and -0.0 count as different.
		if (Double.compare(lat, meta.lat) != 0)
			return false;
		if (Double.compare(lon, meta.lon) != 0)
			return false;
		if (Double.compare(radius, meta.radius) != 0)
			return false;
		if (! cb.i_2.b(experiment, meta.experiment))
			return false;
		if (! cb.i_2.b(key, meta.key))
			return false;
		return true;
	}

	public int hashCode() {
		// baseName and key are dereferenced directly, so a null in either throws. key's hash is
		// added last, unmultiplied, after the other fields are chained.
		return key.hashCode() + org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.c(radius, org.maplibre.geojson.a_2.c(lon, org.maplibre.geojson.a_2.c(lat, org.maplibre.geojson.a_2.e(baseName.hashCode() * 31, 31, kinds), 31), 31), 31), 31, experiment);
	}

	public String toString() {
		StringBuilder w = org.maplibre.geojson.a_2.w("PendingMeta(baseName=", baseName, ", kinds=", kinds, ", lat=");
		w.append(lat);
		ComposeUtil.appendStringDoubleString(w, ", lon=", lon, ", radius=");
		return org.maplibre.geojson.a_2.p(w.append(radius).append(", experiment=").append(experiment), ", key=", key, ")");
	}
}
