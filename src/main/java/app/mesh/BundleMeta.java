/*
 * Describes one stored bundle: its id, file path, token, creation time, size, attempt count, a
 * not-before time and a gone-since time. Instances are immutable values. equals and hashCode cover
 * all eight fields, and toString gives a one-line form for logs. MeshCarrier reads createdMs to
 * find the oldest carried bundle.
 */
package app.mesh;

import cb.i_2;

public final class BundleMeta {

    public final String id;
    public final String path;

    public final String token;
    /**
     * Creation time in ms. MeshCarrier takes the smallest createdMs among carried bundles as the
     * base for their age, and a value later than now counts as age 0 there.
     */
    public final long createdMs;
    public final long bytes;
    public final int tries;
    public final long notBeforeMs;

    public final long goneSinceMs;

    public BundleMeta(String id, String path, String token, long createdMs, long bytes, int tries, long notBeforeMs, long goneSinceMs) {
        i_2.f("token", token);
        this.id = id;
        this.path = path;
        this.token = token;
        this.createdMs = createdMs;
        this.bytes = bytes;
        this.tries = tries;
        this.notBeforeMs = notBeforeMs;
        this.goneSinceMs = goneSinceMs;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleMeta)) {
            return false;
        }
        BundleMeta that = (BundleMeta) other;
        // Fields are checked in declaration order, and the first mismatch returns false; the longs
        // are compared with plain !=.
        if (!i_2.b(this.id, that.id)) {
            return false;
        }
        if (!i_2.b(this.path, that.path)) {
            return false;
        }
        if (!i_2.b(this.token, that.token)) {
            return false;
        }
        if (this.createdMs != that.createdMs) {
            return false;
        }
        if (this.bytes != that.bytes) {
            return false;
        }
        if (this.tries != that.tries) {
            return false;
        }
        if (this.notBeforeMs != that.notBeforeMs) {
            return false;
        }
        return this.goneSinceMs == that.goneSinceMs;
    }

    public int hashCode() {
        // Folds the fields in the same order equals checks them, passing 31 at each step.
        // id.hashCode() is called directly, so id must not be null when hashing.
        int result = org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.path);
        result = org.maplibre.geojson.a_2.e(result, 31, this.token);
        result = android.support.v4.media.session.a_2.c(this.createdMs, result, 31);
        result = android.support.v4.media.session.a_2.c(this.bytes, result, 31);
        result = org.maplibre.geojson.a_2.d(this.tries, result, 31);
        result = android.support.v4.media.session.a_2.c(this.notBeforeMs, result, 31);
        return Long.hashCode(this.goneSinceMs) + result;
    }

    public String toString() {
        // The text starts with Meta( rather than the full class name.
        StringBuilder builder = org.maplibre.geojson.a_2.w("Meta(id=", this.id, ", path=", this.path, ", token=");
        builder.append(this.token);
        builder.append(", createdMs=");
        builder.append(this.createdMs);
        builder.append(", bytes=");
        builder.append(this.bytes);
        builder.append(", tries=");
        builder.append(this.tries);
        builder.append(", notBeforeMs=");
        builder.append(this.notBeforeMs);
        builder.append(", goneSinceMs=");
        builder.append(this.goneSinceMs);
        builder.append(")");
        return builder.toString();
    }
}
