/*
 * Value pairing a content hash string with a size; two entries are equal only when both hash and
 * size match.
 */
package app.race2;

import java.util.Objects;

/** One catalog entry: content hash and size. */
public final class HashEntry {
    
    public final String hash;
    public final long size;
    
    /**
     * The constructor takes size before hash, the reverse of the field order.
     */
    public HashEntry(long size, String hash) {
        this.hash = hash;
        this.size = size;
    }
    
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HashEntry)) {
            return false;
        }
        HashEntry other = (HashEntry) o;
        if (!Objects.equals(hash, other.hash)) {
            return false;
        }
        return size == other.size;
    }
    
    @Override
    public final int hashCode() {
        // hash must be non-null for hashCode, though equals accepts a null hash.
        int i = hash.hashCode() * 31;
        return Long.hashCode(size) + i;
    }
    
    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.v("Entry(hash=", hash, ", size=", size).append(")").toString();
    }
}
