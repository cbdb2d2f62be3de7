/*
 * Holds one started event: its code, name, kind, the boat that started it and two millisecond
 * timestamps. copy builds a changed instance from an existing one under a bit mask, and equals,
 * hashCode and toString all read the same six fields.
 */
package app.mesh;

import app.race2.ComposeUtil;

public final class StartedEvent {
    public final String code;
    public final String kind;
    public final String name;
    public final long receivedAtMs;
    public final long startedAtMs;
    public final String startedBy;

    // Bits of mask select which values are taken from event instead of the arguments.
    public static StartedEvent copy(StartedEvent event, String code, String name, String startedBy, long startedAtMs, long receivedAtMs, int mask) {
        String newCode = (mask & 1) != 0 ? event.code : code;
        String newName = (mask & 2) != 0 ? event.name : name;
        // No mask bit is tested for kind, so it always comes from event.
        String kind = event.kind;
        String newStartedBy = (mask & 8) != 0 ? event.startedBy : startedBy;
        // receivedAtMs has no mask bit either, so the argument is always used. For example, mask
        // 19 (1 + 2 + 16) keeps code, name and startedAtMs from event and takes startedBy and
        // receivedAtMs from the arguments.
        long newStartedAtMs = (mask & 16) != 0 ? event.startedAtMs : startedAtMs;
        cb.i_2.f("code", newCode);
        cb.i_2.f("name", newName);
        cb.i_2.f("kind", kind);
        cb.i_2.f("startedBy", newStartedBy);
        // The constructor takes the two timestamps first, so the values are passed in a different
        // order from the fields.
        return new StartedEvent(newStartedAtMs, receivedAtMs, newCode, newName, kind, newStartedBy);
    }

    /** The boat that started the event (startedBy), under the name the mesh join reads. */
    public final String getBoatId() {
        return startedBy;
    }

    public final String getStartedBy() {
        return this.startedBy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartedEvent)) {
            return false;
        }
        StartedEvent startedEvent = (StartedEvent) obj;
        return cb.i_2.b(this.code, startedEvent.code) && cb.i_2.b(this.name, startedEvent.name) && cb.i_2.b(this.kind, startedEvent.kind) && cb.i_2.b(this.startedBy, startedEvent.startedBy) && this.startedAtMs == startedEvent.startedAtMs && this.receivedAtMs == startedEvent.receivedAtMs;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the same six fields that equals compares, so equal events hash alike.
        return Long.hashCode(this.receivedAtMs) + android.support.v4.media.session.a_2.c(this.startedAtMs, org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(this.code.hashCode() * 31, 31, this.name), 31, this.kind), 31, this.startedBy), 31);
    }

    @Override
    public final String toString() {
        // The text begins with "Started(" rather than the class name.
        StringBuilder builder = org.maplibre.geojson.a_2.w("Started(code=", this.code, ", name=", this.name, ", kind=");
        ComposeUtil.appendParts(builder, this.kind, ", startedBy=", this.startedBy, ", startedAtMs=");
        return android.support.v4.media.session.a_2.o(builder.append(this.startedAtMs), ", receivedAtMs=", this.receivedAtMs, ")");
    }

    public StartedEvent(long startedAtMs, long receivedAtMs, String code, String name, String kind, String startedBy) {
        cb.i_2.f("code", code);
        cb.i_2.f("name", name);
        cb.i_2.f("kind", kind);
        cb.i_2.f("startedBy", startedBy);
        this.code = code;
        this.name = name;
        this.kind = kind;
        this.startedBy = startedBy;
        this.startedAtMs = startedAtMs;
        this.receivedAtMs = receivedAtMs;
    }
}
