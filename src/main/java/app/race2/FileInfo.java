/*
 * Immutable record of a file's name, size in bytes, modification time in milliseconds and an
 * active flag, with equality, hashing and text built from all four fields.
 */
package app.race2;

import java.util.Objects;

/** File inventory entry. */
public final class FileInfo {
    public final String name;
    public final long bytes;
    public final long mtimeMs;
    public final boolean active;

    public FileInfo(String name, long bytes, long mtimeMs, boolean active) {
        this.name = name;
        this.bytes = bytes;
        this.mtimeMs = mtimeMs;
        this.active = active;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FileInfo)) return false;
        FileInfo other = (FileInfo) o;
        // Equality needs all four fields to match. The name is compared with Objects.equals and
        // the other three fields as primitives.
        if (!Objects.equals(name, other.name)) return false;
        if (bytes != other.bytes) return false;
        if (mtimeMs != other.mtimeMs) return false;
        return active == other.active;
    }

    @Override
    public final int hashCode() {
        // Folds the same four fields as equals with factor 31, so objects that are equal produce
        // the same hash.
        int result = name.hashCode() * 31;
        result = (Long.hashCode(bytes) + result) * 31;
        result = (Long.hashCode(mtimeMs) + result) * 31;
        return Boolean.hashCode(active) + result;
    }

    @Override
    public final String toString() {
        return "FileIn(name=" + name + ", bytes=" + bytes + ", mtimeMs=" + mtimeMs + ", active=" + active + ")";
    }
}
