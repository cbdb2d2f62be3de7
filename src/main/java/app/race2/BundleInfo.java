/*
 * Immutable value of a bundle's path, hash and versioned flag, compared, hashed and printed by all
 * three.
 */
package app.race2;

import kotlin.jvm.internal.Intrinsics;

public final class BundleInfo implements Marker4 {
    public final String path;
    public final String hash;
    public final boolean versioned;

    public BundleInfo(String path, String hash, boolean versioned) {
        this.path = path;
        this.hash = hash;
        this.versioned = versioned;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise all three fields must match, with
        // path through null-tolerant areEqual and hash through its own equals, so this side's hash
        // must not be null.
        if (this != other) {
            if (other instanceof BundleInfo) {
                BundleInfo that = (BundleInfo) other;
                if (Intrinsics.areEqual(this.path, that.path) && this.hash.equals(that.hash) && this.versioned == that.versioned) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds the versioned flag's hash to a helper result fed the path hash times 31, then 31
        // and the hash string; path is dereferenced here, so it must be non-null.
        return Boolean.hashCode(this.versioned) + org.maplibre.geojson.a_2.e(this.path.hashCode() * 31, 31, this.hash);
    }

    @Override
    public String toString() {
        return "Bundle(path=" + this.path + ", hash=" + this.hash + ", versioned=" + this.versioned + ")";
    }
}
