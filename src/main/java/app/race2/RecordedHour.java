/*
 * Describes one recorded file as an immutable value with field-wise equals, hashCode and toString.
 * It holds the file's name, its size in bytes, its modification time in milliseconds and an
 * optional confirmedAtMs that is null when absent.
 */
package app.race2;

public final class RecordedHour {
    public final String name;
    public final long bytes;
    public final long mtimeMs;
    public final Long confirmedAtMs;

    public RecordedHour(String name, long bytes, long mtimeMs, Long confirmedAtMs) {
        this.name = name;
        this.bytes = bytes;
        this.mtimeMs = mtimeMs;
        this.confirmedAtMs = confirmedAtMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordedHour)) {
            return false;
        }
        RecordedHour o = (RecordedHour) other;
        if (!cb.i_2.areEqual(this.name, o.name)) {
            return false;
        }
        // Sizes and times are compared as exact longs; only name and confirmedAtMs go through
        // areEqual.
        if (this.bytes != o.bytes) {
            return false;
        }
        if (this.mtimeMs != o.mtimeMs) {
            return false;
        }
        if (!cb.i_2.areEqual(this.confirmedAtMs, o.confirmedAtMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iC = android.support.v4.media.session.a_2.c(this.mtimeMs, android.support.v4.media.session.a_2.c(this.bytes, this.name.hashCode() * 31, 31), 31);
        Long l = this.confirmedAtMs;
        // A null confirmedAtMs adds 0, so two records that both lack it and match elsewhere hash
        // alike.
        return iC + (l == null ? 0 : l.hashCode());
    }

    @Override
    public final String toString() {
        // toString labels the value Hour(...) rather than using the class name, and keeps the
        // declaration order of the fields.
        StringBuilder sbV = org.maplibre.geojson.a_2.v("Hour(name=", this.name, ", bytes=", this.bytes);
        android.support.v4.media.session.a_2.A(sbV, ", mtimeMs=", this.mtimeMs, ", confirmedAtMs=");
        sbV.append(this.confirmedAtMs);
        sbV.append(")");
        return sbV.toString();
    }
}
