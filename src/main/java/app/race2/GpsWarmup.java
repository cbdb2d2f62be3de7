/*
 * Immutable holder of three nullable doubles: an accuracy in metres and a latitude and longitude.
 * Any of them may be null, for example before a position is known.
 */
package app.race2;

import cb.i_2;

public final class GpsWarmup {
    public final Double accuracyM;
    public final Double lat;
    public final Double lon;

    public GpsWarmup(Double accuracyM, Double lat, Double lon) {
        this.accuracyM = accuracyM;
        this.lat = lat;
        this.lon = lon;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GpsWarmup)) {
            return false;
        }
        GpsWarmup gpsWarmup = (GpsWarmup) obj;
        // areEqual tolerates nulls, so two instances with the same fields null are equal.
        if (i_2.areEqual(this.accuracyM, gpsWarmup.accuracyM) && i_2.areEqual(this.lat, gpsWarmup.lat) && i_2.areEqual(this.lon, gpsWarmup.lon)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        Double accuracy = this.accuracyM;
        // Standard 31-multiplier chain over accuracyM, lat and lon, where a null field adds 0.
        // Example: all three null gives hash 0.
        int hash = (accuracy == null ? 0 : accuracy.hashCode()) * 31;
        Double latitude = this.lat;
        int hash2 = (hash + (latitude == null ? 0 : latitude.hashCode())) * 31;
        Double longitude = this.lon;
        return hash2 + (longitude != null ? longitude.hashCode() : 0);
    }

    public final String toString() {
        // accuracyM is printed under the shorter label accM.
        return "GpsWarmup(accM=" + this.accuracyM + ", lat=" + this.lat + ", lon=" + this.lon + ")";
    }
}
