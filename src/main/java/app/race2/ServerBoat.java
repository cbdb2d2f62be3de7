/*
 * Immutable value of three strings (boat, name and label), compared and hashed over all three.
 */
package app.race2;

import cb.i_2;

public final class ServerBoat {
    public final String boat;
    public final String name;
    public final String label;

    public ServerBoat(String boat, String name, String label) {
        // Only name is passed to i_2.f. boat and label are stored as given, and hashCode maps a
        // null value to 0 through Objects.hashCode.
        i_2.f("name", name);
        this.boat = boat;
        this.name = name;
        this.label = label;
    }

    /**
     * Each of the three fields is compared through i_2.b.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServerBoat)) return false;
        ServerBoat o = (ServerBoat) other;
        return i_2.b(this.boat, o.boat)
                && i_2.b(this.name, o.name)
                && i_2.b(this.label, o.label);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hashCode(this.label) + org.maplibre.geojson.a_2.e(java.util.Objects.hashCode(this.boat) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.StringHelpers.finish(
                org.maplibre.geojson.a_2.w("ServerBoat(boat=", this.boat, ", name=", this.name, ", label="),
                this.label, ")");
    }
}
