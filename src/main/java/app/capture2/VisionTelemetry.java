package app.capture2;

import cb.i_2;

/**
 * Every field is nullable, and null means no reading. Equality treats two nulls as equal, so an
 * empty telemetry equals another empty one.
 */
public final /* data */ class VisionTelemetry {
    public final Double lat;
    public final Double lon;
    public final Double sog;
    public final Double cog;
    public final Double heel;
    public final Double compassDeg;

    public VisionTelemetry(Double lat, Double lon, Double sog, Double cog, Double heel, Double compassDeg) {
        this.lat = lat;
        this.lon = lon;
        this.sog = sog;
        this.cog = cog;
        this.heel = heel;
        this.compassDeg = compassDeg;
    }

    public final Double getCog() {
        return this.cog;
    }

    public final Double getCompassDeg() {
        return this.compassDeg;
    }

    public final Double getHeel() {
        return this.heel;
    }

    public final Double getSog() {
        return this.sog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisionTelemetry)) {
            return false;
        }
        VisionTelemetry that = (VisionTelemetry) obj;
        if (!i_2.areEqual(this.lat, that.lat)) {
            return false;
        }
        if (!i_2.areEqual(this.lon, that.lon)) {
            return false;
        }
        if (!i_2.areEqual(this.sog, that.sog)) {
            return false;
        }
        if (!i_2.areEqual(this.cog, that.cog)) {
            return false;
        }
        if (!i_2.areEqual(this.heel, that.heel)) {
            return false;
        }
        return i_2.areEqual(this.compassDeg, that.compassDeg);
    }

    public final int hashCode() {
        int result = this.lat == null ? 0 : this.lat.hashCode();
        // Fields are combined in order with multiplier 31, and a null field contributes 0. An
        // all-null instance therefore hashes to 0. Changing the field order changes the hash.
        return (((((((((result * 31) + (this.lon == null ? 0 : this.lon.hashCode())) * 31) + (this.sog == null ? 0 : this.sog.hashCode())) * 31) + (this.cog == null ? 0 : this.cog.hashCode())) * 31) + (this.heel == null ? 0 : this.heel.hashCode())) * 31) + (this.compassDeg != null ? this.compassDeg.hashCode() : 0);
    }

    public final String toString() {
        return "VisionTelemetry(lat=" + this.lat + ", lon=" + this.lon + ", sog=" + this.sog + ", cog=" + this.cog + ", heel=" + this.heel + ", compassDeg=" + this.compassDeg + ")";
    }
}
