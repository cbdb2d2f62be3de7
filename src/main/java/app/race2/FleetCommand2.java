/*
 * Immutable command made of an armed flag, a session string, startAtMs and durationS, a lat/lon
 * point with a radius, a kinds string and a serverNowMs reading. All nine fields take part in
 * equality and hashing, so two commands that differ only in serverNowMs are unequal. The text form
 * labels the value FleetCommand.
 */
package app.race2;

public final class FleetCommand2 {
    public final boolean armed;
    public final String session;
    public final long startAtMs;
    public final int durationS;
    public final double lat;
    public final double lon;
    public final double radius;
    public final String kinds;
    public final long serverNowMs;

    /**
     * Takes every argument as given; nothing is validated or derived.
     */
    public FleetCommand2(boolean armed, String session, long startAtMs, int durationS, double lat, double lon, double radius, String kinds, long serverNowMs) {
        this.armed = armed;
        this.session = session;
        this.startAtMs = startAtMs;
        this.durationS = durationS;
        this.lat = lat;
        this.lon = lon;
        this.radius = radius;
        this.kinds = kinds;
        this.serverNowMs = serverNowMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FleetCommand2)) {
            return false;
        }
        FleetCommand2 fleetCommand2 = (FleetCommand2) obj;
        // Double.compare is used for lat, lon and radius so that NaN matches NaN and 0.0 differs
        // from -0.0. This keeps equals consistent with Double's hashing, where plain == would
        // treat NaN as unequal to itself.
        return this.armed == fleetCommand2.armed && cb.i_2.b(this.session, fleetCommand2.session) && this.startAtMs == fleetCommand2.startAtMs && this.durationS == fleetCommand2.durationS && Double.compare(this.lat, fleetCommand2.lat) == 0 && Double.compare(this.lon, fleetCommand2.lon) == 0 && Double.compare(this.radius, fleetCommand2.radius) == 0 && cb.i_2.b(this.kinds, fleetCommand2.kinds) && this.serverNowMs == fleetCommand2.serverNowMs;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(armed) * 31 and folds the fields in declaration order,
        // passing 31 to each helper step, then adds Long.hashCode(serverNowMs) last. Any field
        // added to equals belongs in this fold too.
        return Long.hashCode(this.serverNowMs) + org.maplibre.geojson.a_2.e(
                org.maplibre.geojson.a_2.c(this.radius,
                        org.maplibre.geojson.a_2.c(this.lon,
                                org.maplibre.geojson.a_2.c(this.lat,
                                        org.maplibre.geojson.a_2.d(this.durationS,
                                                android.support.v4.media.session.a_2.c(this.startAtMs,
                                                        org.maplibre.geojson.a_2.e(Boolean.hashCode(this.armed) * 31, 31, this.session),
                                                        31), 31), 31), 31), 31), 31, this.kinds);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("FleetCommand(armed=");
        builder.append(this.armed);
        builder.append(", session=");
        builder.append(this.session);
        builder.append(", startAtMs=");
        builder.append(this.startAtMs);
        builder.append(", durationS=");
        builder.append(this.durationS);
        ComposeUtil.s(builder, ", lat=", this.lat, ", lon=");
        builder.append(this.lon);
        ComposeUtil.s(builder, ", radius=", this.radius, ", kinds=");
        builder.append(this.kinds);
        builder.append(", serverNowMs=");
        builder.append(this.serverNowMs);
        builder.append(")");
        return builder.toString();
    }
}
