package app.race2;

import androidx.annotation.Nullable;

import cb.i_2;

/** Ein Wegpunkt. */
public final class Waypoint {

    @androidx.annotation.NonNull public final String id;
    public final String name;
    public final double lat;
    public final double lon;
    public final double accuracyM;
    @androidx.annotation.NonNull public final String station;
    public final boolean corrected;
    public final long time;

    public Waypoint(String id, String name, double lat, double lon, double accuracyM,
                    String station, boolean corrected, long time) {
        this.id = id;
        this.name = name;
        this.lat = lat;
        this.lon = lon;
        this.accuracyM = accuracyM;
        this.station = station;
        this.corrected = corrected;
        this.time = time;
        this.fromBase = corrected;
        this.baseName = station;
    }

    /** corrected and station under the names the waypoint rows use: corrected from this base station. */
    public final boolean fromBase;
    public final String baseName;

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Waypoint)) return false;
        Waypoint that = (Waypoint) other;
        if (!i_2.areEqual(id, that.id)) return false;
        if (!i_2.areEqual(name, that.name)) return false;
        // Double.compare treats NaN as equal to NaN and keeps 0.0 and -0.0 apart, which matches
        // Double.hashCode.
        if (!(Double.compare(lat, that.lat) == 0)) return false;
        if (!(Double.compare(lon, that.lon) == 0)) return false;
        if (!(Double.compare(accuracyM, that.accuracyM) == 0)) return false;
        if (!i_2.areEqual(station, that.station)) return false;
        if (!(corrected == that.corrected)) return false;
        if (!(time == that.time)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // hashCode dereferences id, name and station, so all three must be non-null, although name
        // carries no NonNull annotation.
        i = ((31 * i + id.hashCode()) * 31 + name.hashCode()) * 31 + Double.hashCode(lat);
        i = ((i * 31 + Double.hashCode(lon)) * 31 + Double.hashCode(accuracyM)) * 31 + station.hashCode();
        i = (i * 31 + Boolean.hashCode(corrected)) * 31 + Long.hashCode(time);
        return i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Waypoint(id=").append(id).append(", name=").append(name).append(", lat=");
        // accuracyM is printed as accM and time as t.
        sb.append(lat).append(", lon=").append(lon).append(", accM=").append(accuracyM).append(", station=").append(station);
        sb.append(", corrected=").append(corrected).append(", t=").append(time).append(")");
        return sb.toString();
    }
}
