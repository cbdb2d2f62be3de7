/*
 * Describes one recording source for the upload queue: its module kind, a name, the backing file,
 * a recording id, whether it is active, the boat, and a from/to window in milliseconds. recId and
 * base are set to rec and name at construction, so readers can use either pair of names. Equality,
 * hashing and toString cover the eight constructor values and leave out the two aliases, which
 * always follow rec and name.
 */
package app.race2;

import java.io.File;

public final class RecordingSource {
    public final long fromMs;
    public final boolean active;
    public final String rec;
    public final File file;
    public final String name;
    public final String boat;
    public final ModuleKind kind;
    public final long toMs;
    /** rec and name under the names the upload queue reads them. */
    public final String recId;
    public final String base;

    public RecordingSource(ModuleKind kind, String name, File file, String rec, boolean active, String boat, long fromMs, long toMs) {
        // Only kind, name and rec are checked here; the other references are stored as given.
        cb.i_2.checkNotNullParameter("kind", kind);
        cb.i_2.checkNotNullParameter("name", name);
        cb.i_2.checkNotNullParameter("rec", rec);
        this.kind = kind;
        this.name = name;
        this.file = file;
        this.rec = rec;
        this.active = active;
        this.boat = boat;
        this.fromMs = fromMs;
        this.toMs = toMs;
        // The aliases are copies of the same references and are fixed for the object's life, since
        // every field is final.
        this.recId = rec;
        this.base = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingSource)) {
            return false;
        }
        RecordingSource o = (RecordingSource) other;
        // kind is compared by reference; the booleans and times are compared directly, and the
        // other references go through areEqual.
        if (this.kind != o.kind) {
            return false;
        }
        if (!cb.i_2.areEqual(this.name, o.name)) {
            return false;
        }
        if (!cb.i_2.areEqual(this.file, o.file)) {
            return false;
        }
        if (!cb.i_2.areEqual(this.rec, o.rec)) {
            return false;
        }
        if (this.active != o.active) {
            return false;
        }
        if (!cb.i_2.areEqual(this.boat, o.boat)) {
            return false;
        }
        if (this.fromMs != o.fromMs) {
            return false;
        }
        return this.toMs == o.toMs;
    }

    @Override
    public final int hashCode() {
        // Folds kind, name, file, rec, active, boat and fromMs with multiplier 31, then adds the
        // hash of toMs last.
        return Long.hashCode(this.toMs) + android.support.v4.media.session.a_2.c(this.fromMs, org.maplibre.geojson.a_2.e(android.support.v4.media.session.a_2.b(org.maplibre.geojson.a_2.e((this.file.hashCode() + org.maplibre.geojson.a_2.e(this.kind.hashCode() * 31, 31, this.name)) * 31, 31, this.rec), 31, this.active), 31, this.boat), 31);
    }

    @Override
    public final String toString() {
        // toString prints the value as Src(...) and omits recId and base.
        StringBuilder sb = new StringBuilder("Src(kind=");
        sb.append(this.kind);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", rec=");
        sb.append(this.rec);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", boat=");
        sb.append(this.boat);
        sb.append(", fromMs=");
        sb.append(this.fromMs);
        return android.support.v4.media.session.a_2.o(sb, ", toMs=", this.toMs, ")");
    }
}
