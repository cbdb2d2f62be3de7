/*
 * Pairs a stored row id with its Record. equals compares both fields, and hashCode adds
 * record.hashCode() to 31 times the hash of the id, so a null record makes hashCode throw
 * NullPointerException.
 */
package app.capture4;

import cb.i_2;
import app.capture2.Record;

public final class StoredRecord {
    public final long id;
    public final Record record;

    public StoredRecord(long id, Record record) {
        this.id = id;
        this.record = record;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoredRecord)) {
            return false;
        }
        StoredRecord storedRecord = (StoredRecord) obj;
        return this.id == storedRecord.id && i_2.b(this.record, storedRecord.record);
    }

    public final int hashCode() {
        return this.record.hashCode() + (Long.hashCode(this.id) * 31);
    }

    public final String toString() {
        return "StoredRecord(id=" + this.id + ", record=" + this.record + ")";
    }
}
