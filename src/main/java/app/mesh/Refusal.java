/*
 * Immutable record of one refused item. It holds an id, a path, a numeric code, a reason text, the
 * refusal time and a byte count, and it supports field-by-field equality, hashing and a
 * Refused(...) text form.
 */
package app.mesh;

import app.race2.ComposeUtil;

public final class Refusal {

    public final String refusalId;
    public final String path;
    public final int code;
    public final String why;
    public final long refusedMs;
    public final long bytes;

    public Refusal(String refusalId, String path, int code, String why, long refusedMs, long bytes) {
        this.refusalId = refusalId;
        this.path = path;
        this.code = code;
        this.why = why;
        this.refusedMs = refusedMs;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Refusal)) {
            return false;
        }
        Refusal other = (Refusal) o;
        if (!cb.i_2.b(refusalId, other.refusalId)) {
            return false;
        }
        if (!cb.i_2.b(path, other.path)) {
            return false;
        }
        if (code != other.code) {
            return false;
        }
        if (!cb.i_2.b(why, other.why)) {
            return false;
        }
        if (refusedMs != other.refusedMs) {
            return false;
        }
        // Two refusals are equal only when all six fields match, including refusedMs. A repeat
        // refusal of the same path at another time is therefore a distinct value.
        return bytes == other.bytes;
    }

    @Override
    public final int hashCode() {
        // refusalId.hashCode() is called directly, so refusalId must be non-null for hashing. path
        // and why are passed to a helper instead. Each field is folded with the multiplier 31, in
        // declaration order.
        int withPath = org.maplibre.geojson.a_2.e(refusalId.hashCode() * 31, 31, path);
        int withWhy = org.maplibre.geojson.a_2.e(org.maplibre.geojson.a_2.d(code, withPath, 31), 31, why);
        int withRefused = android.support.v4.media.session.a_2.c(refusedMs, withWhy, 31);
        return Long.hashCode(bytes) + withRefused;
    }

    @Override
    public final String toString() {
        // The text lists the fields in declaration order, so the output reads Refused(id=...,
        // path=..., code=..., why=..., refusedMs=..., bytes=...).
        StringBuilder builder = org.maplibre.geojson.a_2.w("Refused(id=", refusalId, ", path=", path, ", code=");
        ComposeUtil.appendFields(builder, code, ", why=", why, ", refusedMs=");
        return android.support.v4.media.session.a_2.o(builder.append(refusedMs), ", bytes=", bytes, ")");
    }
}
