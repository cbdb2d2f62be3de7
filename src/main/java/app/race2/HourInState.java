/*
 * Immutable value record of a stored hand-off; equality and hashing cover all four fields, and
 * toString renders it as HourIn(...).
 */
package app.race2;

import cb.i_2;

// A stored hand-off: its key, display name, whether its ledger checked out
// and whether it was still recording.
public final class HourInState {
    public final String key;
    public final String name;
    public final boolean ledgerOk;
    public final boolean recording;

    /**
     * Only name goes through the i_2.f call; key may be null, and hashCode maps a null key to 0.
     */
    public HourInState(String key, String name, boolean ledgerOk, boolean recording) {
        i_2.f("name", name);
        this.key = key;
        this.name = name;
        this.ledgerOk = ledgerOk;
        this.recording = recording;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HourInState)) {
            return false;
        }
        HourInState other = (HourInState) o;
        // key and name are compared through i_2.b, the two booleans directly; all four must match.
        if (!i_2.b(key, other.key)) {
            return false;
        }
        if (!i_2.b(name, other.name)) {
            return false;
        }
        if (ledgerOk != other.ledgerOk) {
            return false;
        }
        return recording == other.recording;
    }

    @Override
    public final int hashCode() {
        String key = this.key;
        // Starts from the key's hash times 31, folds in name and then ledgerOk with multiplier 31,
        // and adds recording's Boolean hash last.
        int hash = android.support.v4.media.session.a_2.b(
                org.maplibre.geojson.a_2.e((key == null ? 0 : key.hashCode()) * 31, 31, this.name), 31, ledgerOk);
        return Boolean.hashCode(recording) + hash;
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.w("HourIn(key=", key, ", name=", name, ", ledgerOk=").append(ledgerOk)
                .append(", recording=").append(recording).append(")").toString();
    }
}
