/*
 * Records what was armed and why as an immutable snapshot. It holds the reason, the arm time, the
 * server, session and boat identities, plus voice, drill and mesh-test options. All twelve fields
 * are public final and set once in the constructor. equals checks each field in declaration order
 * and stops at the first mismatch, and hashCode folds them in the same order. toString prints
 * every field, so a new field must be added to all three.
 */
package app.race2;

public final class Ticket {
    public final String reason;
    public final long armedAtMs;
    public final String serverUrl;
    public final String sessionId;
    public final String sessionName;
    public final String code;
    public final String boatId;
    public final String deviceId;
    public final boolean withVoice;
    public final int drillTarget;
    public final String drillTitle;
    public final boolean meshTest;

    public Ticket(String reason, long armedAtMs, String serverUrl, String sessionId, String sessionName, String code,
            String boatId, String deviceId, boolean withVoice, int drillTarget, String drillTitle, boolean meshTest) {
        this.reason = reason;
        this.armedAtMs = armedAtMs;
        this.serverUrl = serverUrl;
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.code = code;
        this.boatId = boatId;
        this.deviceId = deviceId;
        this.withVoice = withVoice;
        this.drillTarget = drillTarget;
        this.drillTitle = drillTitle;
        this.meshTest = meshTest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Ticket)) {
            return false;
        }
        Ticket other = (Ticket) o;
        if (!cb.i_2.b(reason, other.reason)) {
            return false;
        }
        // armedAtMs, withVoice, drillTarget and meshTest are primitives and are compared directly;
        // the strings go through cb.i_2.b.
        if (armedAtMs != other.armedAtMs) {
            return false;
        }
        if (!cb.i_2.b(serverUrl, other.serverUrl)) {
            return false;
        }
        if (!cb.i_2.b(sessionId, other.sessionId)) {
            return false;
        }
        if (!cb.i_2.b(sessionName, other.sessionName)) {
            return false;
        }
        if (!cb.i_2.b(code, other.code)) {
            return false;
        }
        if (!cb.i_2.b(boatId, other.boatId)) {
            return false;
        }
        if (!cb.i_2.b(deviceId, other.deviceId)) {
            return false;
        }
        if (withVoice != other.withVoice) {
            return false;
        }
        if (drillTarget != other.drillTarget) {
            return false;
        }
        if (!cb.i_2.b(drillTitle, other.drillTitle)) {
            return false;
        }
        return meshTest == other.meshTest;
    }

    @Override
    public final int hashCode() {
        // reason is dereferenced directly, so hashCode requires a non-null reason; the other
        // strings are handed to the fold helper alongside the 31 multiplier.
        int hash = reason.hashCode() * 31;
        int partial = android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.c(armedAtMs,
                hash, 31), 31, serverUrl), 31, sessionId), 31, sessionName), 31, code), 31, boatId), 31, deviceId), 31, withVoice);
        int result = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(drillTarget, partial, 31), 31, drillTitle);
        // meshTest is added last, with no further multiply by 31.
        return Boolean.hashCode(meshTest) + result;
    }

    @Override
    public final String toString() {
        // The reason field is printed under the label why=, so log text does not match the field
        // name.
        StringBuilder builder = org.maplibre.geojson.a_2.v("Ticket(why=", reason, ", armedAtMs=", armedAtMs);
        android.support.v4.media.session.StringHelpers.appendPairs(builder, ", serverUrl=", serverUrl, ", sessionId=", sessionId);
        android.support.v4.media.session.StringHelpers.appendPairs(builder, ", sessionName=", sessionName, ", code=", code);
        android.support.v4.media.session.StringHelpers.appendPairs(builder, ", boatId=", boatId, ", deviceId=", deviceId);
        return builder.append(", withVoice=").append(withVoice).append(", drillTarget=").append(drillTarget)
                .append(", drillTitle=").append(drillTitle).append(", meshTest=").append(meshTest).append(")")
                .toString();
    }
}
