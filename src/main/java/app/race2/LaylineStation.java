/*
 * Immutable reading from one station at time tMs. The position, speed and direction are nullable
 * Doubles, so a reading can lack any of them. Equality and hashing cover all six fields, and
 * toString labels the value as a Reading.
 */
package app.race2;

import android.support.v4.media.session.ComposeStub;
import cb.i_2;
import org.maplibre.geojson.ComposeHelpers;

public final class LaylineStation {
    public final Double dirDeg;
    public final Double lat;
    public final Double lon;
    public final Double mps;
    public final String stationId;
    public final long tMs;

    /**
     * No argument is checked for null here, but hashCode dereferences stationId, so a null id
     * fails only when the reading is hashed.
     */
    public LaylineStation(String str, long j, Double d, Double d2, Double d3, Double d4) {
        this.stationId = str;
        this.tMs = j;
        this.lat = d;
        this.lon = d2;
        this.mps = d3;
        this.dirDeg = d4;
    }

    public final Double getMps() {
        return this.mps;
    }

    public final String getStationId() {
        return this.stationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LaylineStation)) {
            return false;
        }
        LaylineStation laylineStation = (LaylineStation) obj;
        return i_2.areEqual(this.stationId, laylineStation.stationId) && this.tMs == laylineStation.tMs && i_2.areEqual(this.lat, laylineStation.lat) && i_2.areEqual(this.lon, laylineStation.lon) && i_2.areEqual(this.mps, laylineStation.mps) && i_2.areEqual(this.dirDeg, laylineStation.dirDeg);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier chain over the same six fields as equals. A null Double
        // contributes 0, so readings that differ only by null versus absent fields still hash
        // alike when equal.
        int hashCode = this.stationId.hashCode() * 31;
        int hashCode1 = ComposeStub.hashLong(this.tMs, hashCode, 31);
        Double d = this.lat;
        int hashCode2 = (hashCode1 + (d == null ? 0 : d.hashCode())) * 31;
        Double d2 = this.lon;
        int hashCode3 = (hashCode2 + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.mps;
        int hashCode4 = (hashCode3 + (d3 == null ? 0 : d3.hashCode())) * 31;
        Double d4 = this.dirDeg;
        return hashCode4 + (d4 != null ? d4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.stationId;
        long j = this.tMs;
        Double d = this.lat;
        Double d2 = this.lon;
        Double d3 = this.mps;
        Double d4 = this.dirDeg;
        // The result has the shape Reading(stationId=s1, tMs=5, lat=null, ...), with null printed
        // for missing values.
        StringBuilder t = ComposeUtil.labelBuilderWithLong("Reading(stationId=", str, ", tMs=", j);
        t.append(", lat=");
        t.append(d);
        t.append(", lon=");
        t.append(d2);
        t.append(", mps=");
        t.append(d3);
        t.append(", dirDeg=");
        t.append(d4);
        t.append(")");
        return t.toString();
    }
}
