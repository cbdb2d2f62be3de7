/*
 * Holds one position fix (timestamp, latitude, longitude and an integer quality) as an immutable
 * value with field-wise equality, hashing and toString. The static within turns the GPS provider's
 * last known location into a fix only when that location is recent enough.
 */
package app.race2;

public final class LiveFix {
    public final long timestamp;
    public final double lat;
    public final double lon;
    public final int quality;

    /**
     * Takes the timestamp last, though equals, hashCode and toString all handle it first.
     */
    public LiveFix(double lat, double lon, int quality, long timestamp) {
        this.timestamp = timestamp;
        this.lat = lat;
        this.lon = lon;
        this.quality = quality;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveFix)) {
            return false;
        }
        LiveFix o = (LiveFix) other;
        if (this.timestamp != o.timestamp) {
            return false;
        }
        // Double.compare makes NaN equal to NaN and treats 0.0 as unequal to -0.0, which keeps
        // equals in step with Double's own equals.
        if (Double.compare(this.lat, o.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, o.lon) != 0) {
            return false;
        }
        return this.quality == o.quality;
    }

    @Override
    public final int hashCode() {
        int iC = org.maplibre.geojson.a_2.c(this.lon, org.maplibre.geojson.a_2.c(this.lat, Long.hashCode(this.timestamp) * 31, 31), 31);
        return Integer.hashCode(this.quality) + iC;
    }

    @Override
    public final String toString() {
        StringBuilder sbR = android.support.v4.media.session.a_2.r(this.timestamp, "LiveFix(ts=", ", lat=");
        sbR.append(this.lat);
        ComposeUtil.appendDouble(sbR, ", lon=", this.lon, ", q=");
        return ComposeUtil.closeWithInt(sbR, this.quality, ")");
    }
    /**
     * The device's last known GPS position as a live fix (quality 1) when it is at most maxAgeMs
     * old, otherwise null.
     */
    @android.annotation.SuppressLint("MissingPermission")
    public static LiveFix within(android.content.Context context, long maxAgeMs) {
        android.location.LocationManager manager = (android.location.LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE);
        android.location.Location last = manager != null ? manager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER) : null;
        // No location service or no stored location yields null. For example, with maxAgeMs 5000,
        // a location 7000 ms old gives 7000 > 5000 and returns null, while one exactly 5000 ms old
        // still passes.
        if (last == null || System.currentTimeMillis() - last.getTime() > maxAgeMs) return null;
        return new LiveFix(last.getLatitude(), last.getLongitude(), 1, last.getTime());
    }
}
