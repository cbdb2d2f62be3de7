/*
 * Holds one group of recorded files in final fields: identifiers, a SailMode kind, an interrupted
 * flag, a fromMs to toMs span, and the files and recs lists. Apart from field-wise equals,
 * hashCode and toString, its one computation is countInterrupted. That method walks files and
 * counts the FileIn entries whose sent flag is true, whatever the interrupted field holds.
 */
package app.race2;

import java.util.Iterator;
import java.util.List;

/**
 * A group of recorded files with its kind, name, time span and records.
 */
public final class RecordGroup {
    /**
     * Only kind passes through cb.i_2.f. The other arguments are stored as given, and both lists
     * are kept by reference, so later changes to them show through this object and its hashCode.
     */
    public RecordGroup(String key, String rec, SailMode kind, String name, boolean interrupted, long fromMs, long toMs, List files, List recs) {
        cb.i_2.f("kind", kind);

        this.key = key;
        this.rec = rec;
        this.kind = kind;
        this.name = name;
        this.interrupted = interrupted;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.files = files;
        this.recs = recs;
    }

    public final String key;
    public final String rec;
    public final SailMode kind;
    public final String name;
    public final boolean interrupted;
    public final long fromMs;
    public final long toMs;
    public final List files;
    public final List recs;

    // Counts the files whose sent flag is set.
    public final int countInterrupted() {
        List list = this.files;
        if (list != null && list.isEmpty()) return 0;

        Iterator iterator = list.iterator();
        int counter = 0;

        while (iterator.hasNext()) {
            FileIn fileIn = (FileIn) iterator.next();

            if (fileIn.sent) {
                counter++;

                // The counter can only turn negative by wrapping past Integer.MAX_VALUE. In that
                // case oa.m_2.Z is called and the method throws instead of returning a negative
                // count.
                if (counter < 0) {
                    oa.m_2.Z();
                    throw null;
                }
            }
        }

        return counter;
    }

    @Override
    public final boolean equals(Object obj) {
        // All nine fields are compared: kind by identity, interrupted, fromMs and toMs by value,
        // and the rest through cb.i_2.b.
        if (this == obj) return true;
        if (!(obj instanceof RecordGroup)) return false;

        RecordGroup recordGroup = (RecordGroup) obj;

        if (!cb.i_2.b(this.key, recordGroup.key)) return false;
        if (!cb.i_2.b(this.rec, recordGroup.rec)) return false;
        if (this.kind != recordGroup.kind) return false;
        if (!cb.i_2.b(this.name, recordGroup.name)) return false;
        if (this.interrupted != recordGroup.interrupted) return false;
        if (this.fromMs != recordGroup.fromMs) return false;
        if (this.toMs != recordGroup.toMs) return false;
        if (!cb.i_2.b(this.files, recordGroup.files)) return false;
        if (!cb.i_2.b(this.recs, recordGroup.recs)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in equals order. Null rec and name contribute 0,
        // and recs.hashCode() is added last.
        int i = this.key.hashCode() * 31;

        String rec = this.rec;

        int withRec = (i + (rec == null ? 0 : rec.hashCode())) * 31;
        int withKind = (this.kind.hashCode() + withRec) * 31;

        String name = this.name;

        int withName = (withKind + (name == null ? 0 : name.hashCode())) * 31;
        int withInterrupted = android.support.v4.media.session.a_2.b(withName, 31, this.interrupted);
        int withFrom = android.support.v4.media.session.a_2.c(this.fromMs, withInterrupted, 31);
        int withFiles = ComposeUtil.combineListHash(android.support.v4.media.session.a_2.c(this.toMs, withFrom, 31), 31, this.files);
        return this.recs.hashCode() + withFiles;
    }

    @Override
    public final String toString() {
        // The output is labelled Group(...), not with the class name.
        StringBuilder builder = org.maplibre.geojson.a_2.w("Group(key=", this.key, ", rec=", this.rec, ", kind=");
        builder.append(this.kind);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", interrupted=");
        builder.append(this.interrupted);
        builder.append(", fromMs=");
        builder.append(this.fromMs);
        android.support.v4.media.session.a_2.A(builder, ", toMs=", this.toMs, ", files=");
        builder.append(this.files);
        builder.append(", recs=");
        builder.append(this.recs);
        builder.append(")");
        return builder.toString();
    }
}
