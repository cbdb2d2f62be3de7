/*
 * An immutable value holding one position sample: capture time, latitude and longitude, satellite
 * count, an optional sigma and an elapsed time. equals compares all six fields one by one, and
 * hashCode and toString are built from the same fields. Two samples are equal only when every
 * field matches.
 */
package app.race2;

import cb.i_2;

public final class Epoch {
    public final long timestamp;
    public final double latitude;
    public final double longitude;
    public final int satelliteCount;
    /**
     * This is the only nullable field. hashCode uses 0 in place of a null value.
     */
    public final Double sigmaM;
    public final long elapsedMs;

    public Epoch(long ts, double lat, double lon, int sats, Double sigma, long elapsed) {
        this.timestamp = ts;
        this.latitude = lat;
        this.longitude = lon;
        this.satelliteCount = sats;
        this.sigmaM = sigma;
        this.elapsedMs = elapsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean z = obj instanceof Epoch;
        if (!z) {
            return false;
        }
        Epoch otherEpoch = (Epoch) obj;
        // The doubles are compared with Double.compare rather than ==. As a result NaN equals NaN
        // and 0.0 differs from -0.0, which stays consistent with Double.hashCode.
        if (this.timestamp != otherEpoch.timestamp
                || Double.compare(this.latitude, otherEpoch.latitude) != 0
                || Double.compare(this.longitude, otherEpoch.longitude) != 0
                || this.satelliteCount != otherEpoch.satelliteCount
                || !i_2.b(this.sigmaM, otherEpoch.sigmaM)
                || this.elapsedMs != otherEpoch.elapsedMs
        ) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Double sigma = this.sigmaM;
        // The hash folds in all six fields with multiplier 31, starting from timestamp and ending
        // with elapsedMs. A null sigma adds 0 at its step.
        return Long.hashCode(this.elapsedMs) + (((sigma == null ? 0 : sigma.hashCode()) + org.maplibre.geojson.a_2.d(this.satelliteCount, org.maplibre.geojson.a_2.c(this.longitude, org.maplibre.geojson.a_2.c(this.latitude, Long.hashCode(this.timestamp) * 31, 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = android.support.v4.media.session.a_2.r(this.timestamp, "Epoch(ts=", ", lat=");
        sb.append(this.latitude);
        ComposeUtil.appendStringDoubleString(sb, ", lon=", this.longitude, "");
        sb.append(this.satelliteCount);
        sb.append(", sigmaM=");
        sb.append(this.sigmaM);
        sb.append("");
        return android.support.v4.media.session.a_2.j(this.elapsedMs, ")", sb);
    }
}
