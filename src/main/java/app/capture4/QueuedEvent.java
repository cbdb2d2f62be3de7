/*
 * Immutable value for one queued event, made of a row id, a creation time, a boat id, an optional
 * session id, a kind and a payload. equals and hashCode both use all six fields, so two events
 * with the same text but different ids are distinct. toString prints the event under the label
 * QueuedEventEntity.
 */
package app.capture4;

import app.race2.ComposeUtil;
import cb.i_2;

public final class QueuedEvent {
    public final String boatId;
    public final long createdAt;
    public final String kind;
    public final long id;
    public final String payload;
    public final String sessionId;

    public QueuedEvent(long id, long createdAt, String boatId, String sessionId, String kind, String payload) {
        i_2.f("boatId", boatId);
        i_2.f("kind", kind);
        i_2.f("payload", payload);
        this.id = id;
        this.boatId = boatId;
        // sessionId is the one string that is not passed to i_2.f, and it may be null.
        this.sessionId = sessionId;
        this.kind = kind;
        this.payload = payload;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueuedEvent)) {
            return false;
        }
        QueuedEvent queuedEntity = (QueuedEvent) obj;
        return this.id == queuedEntity.id && i_2.b(this.boatId, queuedEntity.boatId) && i_2.b(this.sessionId, queuedEntity.sessionId) && i_2.b(this.kind, queuedEntity.kind) && i_2.b(this.payload, queuedEntity.payload) && this.createdAt == queuedEntity.createdAt;
    }

    public final int hashCode() {
        int e = org.maplibre.geojson.a_2.e(Long.hashCode(this.id) * 31, 31, this.boatId);
        // A null sessionId adds 0 to the running hash, so hashCode is never called on it.
        String sessionId = this.sessionId;
        int e1 = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e((e + (sessionId == null ? 0 : sessionId.hashCode())) * 31, 31, this.kind), 31, this.payload);
        // createdAt is added last, without a further multiply by 31.
        return Long.hashCode(this.createdAt) + e1;
    }

    public final String toString() {
        StringBuilder sb = org.maplibre.geojson.a_2.u("QueuedEventEntity(id=", this.id, ", boatId=", this.boatId);
        ComposeUtil.appendFields(sb, ", sessionId=", this.sessionId, ", kind=", this.kind);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", createdAt=");
        return android.support.v4.media.session.a_2.j(this.createdAt, ")", sb);
    }
}
