/*
 * Value for a signal at time tMs, with a kind, a by string and a list of ids; type is a second
 * copy of kind.
 */
package app.race2;

import cb.i_2;
import java.util.List;

public final class Signal {
    public final long tMs;
    public final String kind;
    public final String by;
    public final List ids;
    /** kind, under the name the mesh encoder reads it by. */
    public final String type;

    public Signal(long j, String str, String str2, List list) {
        i_2.f("ids", list);
        this.tMs = j;
        this.kind = str;
        // type is assigned from the same argument as kind, so the two are always equal.
        this.type = str;
        this.by = str2;
        this.ids = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Signal)) {
            return false;
        }
        // equals and hashCode leave out type, which can only match kind.
        Signal signal = (Signal) obj;
        if (this.tMs != signal.tMs) {
            return false;
        }
        if (!i_2.b(this.kind, signal.kind)) {
            return false;
        }
        if (!i_2.b(this.by, signal.by)) {
            return false;
        }
        return i_2.b(this.ids, signal.ids);
    }

    public final int hashCode() {
        // Hash combines tMs, kind and by, then adds ids.hashCode, which for a List depends on its
        // elements.
        return this.ids.hashCode() + org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.e(Long.hashCode(this.tMs) * 31, 31, this.kind), 31, this.by);
    }

    public final String toString() {
        long j = this.tMs;
        String str = this.kind;
        String str2 = this.by;
        StringBuilder u = org.maplibre.geojson.a_2.u("Signal(tMs=", j, ", kind=", str);
        u.append(", by=");
        u.append(str2);
        u.append(", ids=");
        u.append(this.ids);
        u.append(")");
        return u.toString();
    }
}
