/*
 * Immutable value pairing a device id with a club id. It provides value equality and hashing over
 * both fields, and prints itself as "Hello(deviceId=…, clubId=…)".
 */
package app.race2;

import cb.i_2;

public final class DeviceHello {
    public final String deviceId;
    public final String clubId;

    public DeviceHello(String str, String str2) {
        this.deviceId = str;
        this.clubId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceHello)) {
            return false;
        }
        DeviceHello deviceHello = (DeviceHello) obj;
        return i_2.areEqual(this.deviceId, deviceHello.deviceId) && i_2.areEqual(this.clubId, deviceHello.clubId);
    }

    @Override
    public final int hashCode() {
        // The hash is deviceId's hash times 31 plus clubId's hash, so swapping the two ids gives a
        // different hash. A null in either field makes this call throw, because the constructor
        // accepts nulls without checking.
        return this.clubId.hashCode() + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.o("Hello(deviceId=", this.deviceId, ", clubId=", this.clubId, ")");
    }
}
