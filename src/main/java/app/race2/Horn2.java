/*
 * Immutable horn record made of id and pattern strings, three long values (fireAtMs, tMs and
 * srvMs), by and target strings, and a test flag. All eight fields count in equality and hashing,
 * and the text form labels the value Horn.
 */
package app.race2;

public final class Horn2 {
    public final String id;
    public final String pattern;
    public final long fireAtMs;
    public final long tMs;
    public final long srvMs;
    public final String by;
    public final String target;
    public final boolean test;

    public Horn2(String id, String pattern, long fireAtMs, long tMs, long srvMs, String by, String target, boolean test) {
        this.id = id;
        this.pattern = pattern;
        this.fireAtMs = fireAtMs;
        this.tMs = tMs;
        this.srvMs = srvMs;
        this.by = by;
        this.target = target;
        this.test = test;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Horn2)) {
            return false;
        }
        Horn2 horn2 = (Horn2) obj;
        return cb.i_2.b(this.id, horn2.id) && cb.i_2.b(this.pattern, horn2.pattern) && this.fireAtMs == horn2.fireAtMs && this.tMs == horn2.tMs && this.srvMs == horn2.srvMs && cb.i_2.b(this.by, horn2.by) && cb.i_2.b(this.target, horn2.target) && this.test == horn2.test;
    }

    @Override
    public final int hashCode() {
        // id.hashCode() is called directly, so id must be non-null. pattern and by go through the
        // helper with 31, and the three longs are folded between them in field order.
        int result = org.maplibre.geojson.a_2.e(
                android.support.v4.media.session.a_2.c(this.srvMs,
                        android.support.v4.media.session.a_2.c(this.tMs,
                                android.support.v4.media.session.a_2.c(this.fireAtMs,
                                        org.maplibre.geojson.a_2.e(this.id.hashCode() * 31, 31, this.pattern), 31),
                                31), 31), 31, this.by);
        String target = this.target;
        // target is the only field hashed with an explicit null check and adds 0 when null. The
        // running result is then multiplied by 31 and test's hash is added.
        return Boolean.hashCode(this.test) + ((result + (target == null ? 0 : target.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = org.maplibre.geojson.a_2.w("Horn(id=", this.id, ", pattern=", this.pattern, ", fireAtMs=");
        builder.append(this.fireAtMs);
        android.support.v4.media.session.a_2.A(builder, ", tMs=", this.tMs, ", srvMs=");
        builder.append(this.srvMs);
        builder.append(", by=");
        builder.append(this.by);
        builder.append(", target=");
        builder.append(this.target);
        builder.append(", test=");
        builder.append(this.test);
        builder.append(")");
        return builder.toString();
    }
}
