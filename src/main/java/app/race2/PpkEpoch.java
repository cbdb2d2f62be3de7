/*
 * An immutable position epoch: time, latitude, longitude, an integer quality and an optional sigma
 * in metres, with value equality, hashing and a readable text form.
 */
package app.race2;

import cb.i_2;

public final class PpkEpoch {
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final int quality;
    public final Double sigmaM;

    public PpkEpoch(long timestamp, double latitude, double longitude, int quality, Double sigmaM) {
        this.timestamp = timestamp;
        this.latitude = latitude;
        this.longitude = longitude;
        this.quality = quality;
        this.sigmaM = sigmaM;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PpkEpoch)) {
            return false;
        }
        PpkEpoch ppkEpoch = (PpkEpoch) other;
        // Coordinates are compared with Double.compare, so NaN equals NaN and 0.0 differs from
        // -0.0.
        if (this.timestamp != ppkEpoch.timestamp || Double.compare(this.latitude, ppkEpoch.latitude) != 0 || Double.compare(this.longitude, ppkEpoch.longitude) != 0 || this.quality != ppkEpoch.quality || !i_2.b(this.sigmaM, ppkEpoch.sigmaM)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = org.maplibre.geojson.a_2.d(this.quality, org.maplibre.geojson.a_2.c(this.longitude, org.maplibre.geojson.a_2.c(this.latitude, Long.hashCode(this.timestamp) * 31, 31), 31), 31);
        // sigmaM may be null, and then it adds 0 to the hash.
        Double sigma = this.sigmaM;
        return hash + (sigma == null ? 0 : sigma.hashCode());
    }

    @Override
    public final String toString() {
        // The text reads PpkEpoch(ts=…, lat=…, lon=…, q=…, sigmaM=…), and a missing sigma prints
        // as null.
        StringBuilder sb = android.support.v4.media.session.a_2.r(this.timestamp, "PpkEpoch(ts=", ", lat=");
        sb.append(this.latitude);
        ComposeUtil.s(sb, ", lon=", this.longitude, ", q=");
        sb.append(this.quality);
        sb.append(", sigmaM=");
        sb.append(this.sigmaM);
        sb.append(")");
        return sb.toString();
    }
}
