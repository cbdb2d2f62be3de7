/*
 * Immutable value made of an id, a pattern and a state, whose equality, hash and text form all use
 * those three fields.
 */
package app.race2;

public final class Horn {
    public final String id;
    public final String pattern;
    public final String state;

    /**
     * Pattern and state go through cb.i_2.f with their names before any field is set; id goes
     * through no such call.
     */
    public Horn(String id, String pattern, String state) {
        cb.i_2.f("pattern", pattern);
        cb.i_2.f("state", state);
        this.id = id;
        this.pattern = pattern;
        this.state = state;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Horn)) {
            return false;
        }
        Horn horn = (Horn) obj;
        // Two Horns are equal only when all three fields match pairwise under cb.i_2.b; any
        // subclass object fails the instanceof test.
        return cb.i_2.b(this.id, horn.id) && cb.i_2.b(this.pattern, horn.pattern) && cb.i_2.b(this.state, horn.state);
    }

    @Override
    public final int hashCode() {
        // Combines id, pattern and state, matching equals. A null id hashes as zero.
        return this.state.hashCode() + org.maplibre.geojson.a_2.e(java.util.Objects.hashCode(this.id) * 31, 31, this.pattern);
    }

    @Override
    public final String toString() {
        // Gives text such as Horn(id=a, pattern=b, state=c), with the fields in declaration order.
        return android.support.v4.media.session.StringHelpers.concat(org.maplibre.geojson.a_2.w("Horn(id=", this.id, ", pattern=", this.pattern, ", state="), this.state, ")");
    }
}
