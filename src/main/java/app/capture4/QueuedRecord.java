/*
 * Immutable row value that pairs a record's id and creation time with its JSON text. equals
 * compares all three fields. hashCode folds the id and json with the multiplier 31 and then adds
 * the hash of createdAt unmultiplied. toString uses the label QueuedRecordEntity.
 */
package app.capture4;

import cb.i_2;

public final class QueuedRecord {
    public final long createdAt;
    public final long id;
    public final String json;

    /**
     * Arguments come in the order id, createdAt, json, which differs from the id-then-json order
     * used by equals and toString.
     */
    public QueuedRecord(long id, long createdAt, String json) {
        i_2.f("json", json);
        this.id = id;
        this.json = json;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueuedRecord)) {
            return false;
        }
        QueuedRecord queuedRecordEntity = (QueuedRecord) obj;
        return this.id == queuedRecordEntity.id && i_2.b(this.json, queuedRecordEntity.json) && this.createdAt == queuedRecordEntity.createdAt;
    }

    public final int hashCode() {
        return Long.hashCode(this.createdAt) + org.maplibre.geojson.a_2.e(Long.hashCode(this.id) * 31, 31, this.json);
    }

    public final String toString() {
        return android.support.v4.media.session.a_2.o(org.maplibre.geojson.a_2.u("QueuedRecordEntity(id=", this.id, ", json=", this.json), ", createdAt=", this.createdAt, ")");
    }
}
