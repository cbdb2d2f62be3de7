/*
 * Immutable value describing one file by name, size in bytes, modification time in milliseconds
 * and a sent flag; equals compares all four fields.
 */
package app.race2;

import java.util.Objects;

public final class FileIn {

    public final String name;
    public final long bytes;
    public final long mtimeMs;

    public final boolean sent;

    public FileIn(String name, long bytes, long mtimeMs, boolean sent) {
        this.name = name;
        this.bytes = bytes;
        this.mtimeMs = mtimeMs;
        this.sent = sent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileIn)) {
            return false;
        }
        FileIn other = (FileIn) o;
        if (!Objects.equals(name, other.name)) {
            return false;
        }
        if (bytes != other.bytes) {
            return false;
        }
        if (mtimeMs != other.mtimeMs) {
            return false;
        }
        return sent == other.sent;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the name's hash times 31 and folds in bytes, mtimeMs and sent, the
        // same fields that equals compares. name must be non-null here.
        int i = name.hashCode() * 31;
        int c = android.support.v4.media.session.a_2.c(bytes, i, 31);
        int c1 = android.support.v4.media.session.a_2.c(mtimeMs, c, 31);
        return Boolean.hashCode(sent) + c1;
    }

    @Override
    public final String toString() {
        StringBuilder builder = org.maplibre.geojson.a_2.v("FileIn(name=", name, ", bytes=", bytes);
        android.support.v4.media.session.a_2.A(builder, ", mtimeMs=", mtimeMs, ", sent=");
        return android.support.v4.media.session.a_2.p(builder, sent, ")");
    }
}
