/*
 * Immutable value that pairs a path with an optional hash, implements Marker4, and builds its
 * equality, hash code and text form from both fields.
 */
package app.race2;

public final class IndexFirst implements Marker4 {

    public final String path;
    public final String hash;

    public IndexFirst(String path, String hash) {
        cb.i_2.f("path", path);
        this.path = path;
        this.hash = hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexFirst)) {
            return false;
        }
        IndexFirst other = (IndexFirst) obj;
        // Another IndexFirst is equal only when both its path and its hash match.
        return cb.i_2.b(this.path, other.path) && cb.i_2.b(this.hash, other.hash);
    }

    /**
     * hashCode combines both fields; a null hash contributes zero.
     */
    public int hashCode() {
        // For example, path "a" (hash 97) with a null hash gives 97 * 31 + 0 = 3007.
        return (this.hash == null ? 0 : this.hash.hashCode()) + (this.path.hashCode() * 31);
    }

    public String toString() {
        return "IndexFirst(path=" + this.path + ", hash=" + this.hash + ")";
    }
}
