/*
 * Holds one timestamped telemetry sample for a boat: lat/lon and rawLat/rawLon, accuracy, motion
 * and attitude, IMU, barometer, weather, network, battery, the arduino sensor map, status,
 * satellite and PPK figures, the session and the fix stamp. The constructor stores its
 * twenty-seven arguments, then fills alias fields that expose the same values under the names the
 * screens read. It also builds location and position from lat and lon and reads depth from the
 * arduino map. equals, hashCode and toString cover only the twenty-seven stored fields, since
 * every alias follows from them.
 */
package app.capture2;

import cb.i_2;
import java.util.Map;

public final class Record {
    public final int schemaV;
    /**
     * Sample time in ms. getCreatedAt, timestamp and getTUtcMs all return it, SortComparator kinds
     * 0 and 1 order records by it, and CaptureUiState takes its lastUpdateMillis from it.
     */
    public final long tUtcMs;
    public final String boatId;
    public final String deviceId;
    /**
     * lat and lon may each be null. location and position exist only when both are present.
     */
    public final Double lat;
    public final Double lon;
    public final Double rawLat;
    public final Double rawLon;
    public final Float accM;
    public final Float sog;
    public final Float cog;
    public final Float heel;
    public final Float pitch;
    public final app.capture2.ImuSample imu;
    public final Float baroHpa;
    public final app.capture2.WeatherSample weather;
    public final app.capture2.NetworkSample network;
    /**
     * May be null. readings and values point at this same map, and depth is read from its "depth"
     * key.
     */
    public final Map arduino;
    public final app.capture2.BatterySample battery;
    public final String status;
    public final Integer sats;
    public final Integer adrValid;
    public final Integer dualFreq;
    public final Integer ppkQ;
    public final boolean ppkFresh;
    public final String sessionId;
    public final app.race2.Stamp fixStamp;
    /**
     * The same values under the names the capture screens read: latitude/longitude (lat/lon),
     * accuracy (accM), speed (sog), pressure (baroHpa), readings (the arduino sensor map),
     * satellites (sats), l5Satellites (dualFreq), carrierSatellites (adrValid) and fixQuality (ppkQ).
     */
    public final Double latitude;
    public final Double longitude;
    /** The fix as (lat, lon), null while lat or lon is missing. */
    public final na.i_2 location;
    public final Float accuracy;
    public final Float speed;
    public final Float pressure;
    public final Map readings;
    /** The arduino sensor map once more, as the calibration screen reads it. */
    public final Map values;
    public final Integer satellites;
    public final Integer l5Satellites;
    public final Integer carrierSatellites;
    public final Integer fixQuality;
    /** cog, the position (lat, lon; null without both) and the depth (the arduino map's "depth", m) as the live panel reads them. */
    public final Float heading;
    public final na.i_2 position;
    public final Float depth;

    public Record(int schemaV, long tUtcMs, String boatId, String deviceId, Double lat, Double lon,
            Double rawLat, Double rawLon, Float accM, Float sog, Float cog, Float heel, Float pitch,
            app.capture2.ImuSample imu, Float baroHpa, app.capture2.WeatherSample weather,
            app.capture2.NetworkSample network, Map arduino, app.capture2.BatterySample battery,
            String status, Integer sats, Integer adrValid, Integer dualFreq, Integer ppkQ,
            boolean ppkFresh, String sessionId, app.race2.Stamp fixStamp) {
        // Only boatId goes through i_2.f. hashCode guards every other reference field against
        // null.
        i_2.f("boatId", boatId);
        this.schemaV = schemaV;
        this.tUtcMs = tUtcMs;
        this.boatId = boatId;
        this.deviceId = deviceId;
        this.lat = lat;
        this.lon = lon;
        this.rawLat = rawLat;
        this.rawLon = rawLon;
        this.accM = accM;
        this.sog = sog;
        this.cog = cog;
        this.heel = heel;
        this.pitch = pitch;
        this.imu = imu;
        this.baroHpa = baroHpa;
        this.weather = weather;
        this.network = network;
        this.arduino = arduino;
        this.battery = battery;
        this.status = status;
        this.sats = sats;
        this.adrValid = adrValid;
        this.dualFreq = dualFreq;
        this.ppkQ = ppkQ;
        this.ppkFresh = ppkFresh;
        this.sessionId = sessionId;
        this.fixStamp = fixStamp;
        this.latitude = lat;
        // location and position are two separate na.i_2 objects built from the same pair. With lat
        // 52.1 and lon null, both are null.
        this.location = lat != null && lon != null ? new na.i_2(lat, lon) : null;
        this.longitude = lon;
        this.accuracy = accM;
        this.speed = sog;
        this.pressure = baroHpa;
        // readings and values share the arduino map reference, so a change to that map shows
        // through both.
        this.readings = arduino;
        this.values = arduino;
        this.satellites = sats;
        this.l5Satellites = dualFreq;
        this.carrierSatellites = adrValid;
        this.fixQuality = ppkQ;
        this.heading = cog;
        this.position = lat != null && lon != null ? new na.i_2(lat, lon) : null;
        // A null map or a missing "depth" key gives a null depth, and so does a non-Number value
        // such as the String "3.2". An Integer 4 becomes 4.0f, and a Double 3.75 becomes 3.75f,
        // narrowed to float precision.
        Object depthValue = arduino != null ? arduino.get("depth") : null;
        this.depth = depthValue instanceof Number ? Float.valueOf(((Number) depthValue).floatValue()) : null;
    }

    public final Float getAccM() {
        return this.accM;
    }

    /** The time the sample was taken, which is when a queued copy of it counts as created. */
    public final long getCreatedAt() {
        return this.tUtcMs;
    }

    /** The sample time (tUtcMs). */
    public final long timestamp() {
        return this.tUtcMs;
    }

    /**
     * Returns the same value as getAccM and the accuracy field.
     */
    public final Float accuracy() {
        return this.accM;
    }

    public final long getTUtcMs() {
        return this.tUtcMs;
    }

    @Override
    public boolean equals(Object other) {
        // Checks the twenty-seven stored fields in constructor order and returns at the first
        // mismatch. Primitives are compared with != and references through i_2.b. The alias fields
        // are skipped because they follow from the stored ones.
        if (this == other) return true;
        if (!(other instanceof Record)) return false;
        Record o = (Record) other;
        if (this.schemaV != o.schemaV) return false;
        if (this.tUtcMs != o.tUtcMs) return false;
        if (!i_2.b(this.boatId, o.boatId)) return false;
        if (!i_2.b(this.deviceId, o.deviceId)) return false;
        if (!i_2.b(this.lat, o.lat)) return false;
        if (!i_2.b(this.lon, o.lon)) return false;
        if (!i_2.b(this.rawLat, o.rawLat)) return false;
        if (!i_2.b(this.rawLon, o.rawLon)) return false;
        if (!i_2.b(this.accM, o.accM)) return false;
        if (!i_2.b(this.sog, o.sog)) return false;
        if (!i_2.b(this.cog, o.cog)) return false;
        if (!i_2.b(this.heel, o.heel)) return false;
        if (!i_2.b(this.pitch, o.pitch)) return false;
        if (!i_2.b(this.imu, o.imu)) return false;
        if (!i_2.b(this.baroHpa, o.baroHpa)) return false;
        if (!i_2.b(this.weather, o.weather)) return false;
        if (!i_2.b(this.network, o.network)) return false;
        if (!i_2.b(this.arduino, o.arduino)) return false;
        if (!i_2.b(this.battery, o.battery)) return false;
        if (!i_2.b(this.status, o.status)) return false;
        if (!i_2.b(this.sats, o.sats)) return false;
        if (!i_2.b(this.adrValid, o.adrValid)) return false;
        if (!i_2.b(this.dualFreq, o.dualFreq)) return false;
        if (!i_2.b(this.ppkQ, o.ppkQ)) return false;
        if (this.ppkFresh != o.ppkFresh) return false;
        if (!i_2.b(this.sessionId, o.sessionId)) return false;
        if (!i_2.b(this.fixStamp, o.fixStamp)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same twenty-seven fields in the same order as equals, multiplying by 31 at
        // each step, so records that are equal also hash alike.
        int result = Integer.hashCode(this.schemaV);
        result = result * 31 + Long.hashCode(this.tUtcMs);
        // boatId is dereferenced without a null guard, as it goes through i_2.f in the
        // constructor. A null deviceId or status maps to 0.
        result = result * 31 + this.boatId.hashCode();
        result = result * 31 + (this.deviceId == null ? 0 : this.deviceId.hashCode());
        result = result * 31 + (this.lat == null ? 0 : this.lat.hashCode());
        result = result * 31 + (this.lon == null ? 0 : this.lon.hashCode());
        result = result * 31 + (this.rawLat == null ? 0 : this.rawLat.hashCode());
        result = result * 31 + (this.rawLon == null ? 0 : this.rawLon.hashCode());
        result = result * 31 + (this.accM == null ? 0 : this.accM.hashCode());
        result = result * 31 + (this.sog == null ? 0 : this.sog.hashCode());
        result = result * 31 + (this.cog == null ? 0 : this.cog.hashCode());
        result = result * 31 + (this.heel == null ? 0 : this.heel.hashCode());
        result = result * 31 + (this.pitch == null ? 0 : this.pitch.hashCode());
        result = result * 31 + (this.imu == null ? 0 : this.imu.hashCode());
        result = result * 31 + (this.baroHpa == null ? 0 : this.baroHpa.hashCode());
        result = result * 31 + (this.weather == null ? 0 : this.weather.hashCode());
        result = result * 31 + (this.network == null ? 0 : this.network.hashCode());
        result = result * 31 + (this.arduino == null ? 0 : this.arduino.hashCode());
        result = result * 31 + (this.battery == null ? 0 : this.battery.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.sats == null ? 0 : this.sats.hashCode());
        result = result * 31 + (this.adrValid == null ? 0 : this.adrValid.hashCode());
        result = result * 31 + (this.dualFreq == null ? 0 : this.dualFreq.hashCode());
        result = result * 31 + (this.ppkQ == null ? 0 : this.ppkQ.hashCode());
        result = result * 31 + Boolean.hashCode(this.ppkFresh);
        result = result * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
        return result * 31 + (this.fixStamp == null ? 0 : this.fixStamp.hashCode());
    }

    @Override
    public String toString() {
        // Prints only the stored fields. Aliases such as latitude, readings or depth are left out.
        return "Record(schemaV=" + this.schemaV + ", tUtcMs=" + this.tUtcMs + ", boatId=" + this.boatId +
                ", deviceId=" + this.deviceId + ", lat=" + this.lat + ", lon=" + this.lon +
                ", rawLat=" + this.rawLat + ", rawLon=" + this.rawLon + ", accM=" + this.accM +
                ", sog=" + this.sog + ", cog=" + this.cog + ", heel=" + this.heel +
                ", pitch=" + this.pitch + ", imu=" + this.imu + ", baroHpa=" + this.baroHpa +
                ", weather=" + this.weather + ", network=" + this.network +
                ", arduino=" + this.arduino + ", battery=" + this.battery +
                ", status=" + this.status + ", sats=" + this.sats + ", adrValid=" + this.adrValid +
                ", dualFreq=" + this.dualFreq + ", ppkQ=" + this.ppkQ + ", ppkFresh=" + this.ppkFresh +
                ", sessionId=" + this.sessionId + ", fixStamp=" + this.fixStamp + ")";
    }

    // Readable names used by TelemetryUploader: the GNSS fix stamp, the satellite count and the
    // PPK quality (above 0 when a corrected solution is in use).
    public final app.race2.Stamp getGpsTime() { return this.fixStamp; }
    public final Integer getSatellites() { return this.sats; }
    public final Integer getRtk() { return this.ppkQ; }
}
