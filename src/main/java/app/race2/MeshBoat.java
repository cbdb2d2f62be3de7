/*
 * Holds one boat seen on the mesh as an immutable value: its id, when it was last heard from and
 * an online flag. equals, hashCode and toString use all three fields.
 */
package app.race2;

public final class MeshBoat {
    public final String boat;
    public final long lastSeenMs;
    public final boolean online;

    public MeshBoat(String boat, long lastSeenMs, boolean online) {
        this.boat = boat;
        this.lastSeenMs = lastSeenMs;
        this.online = online;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeshBoat)) {
            return false;
        }
        MeshBoat other = (MeshBoat) o;
        // boat goes through cb.i_2.b, while lastSeenMs and online are compared directly.
        if (!cb.i_2.b(boat, other.boat)) {
            return false;
        }
        if (lastSeenMs != other.lastSeenMs) {
            return false;
        }
        return online == other.online;
    }

    @Override
    public final int hashCode() {
        // boat is dereferenced here, so hashCode requires a non-null boat even though equals does
        // not.
        int hash = boat.hashCode() * 31;
        int partial = android.support.v4.media.session.a_2.c(lastSeenMs, hash, 31);
        return Boolean.hashCode(online) + partial;
    }

    @Override
    public final String toString() {
        return org.maplibre.geojson.a_2.v("MeshBoat(boat=", boat, ", lastSeenMs=", lastSeenMs).append(", online=")
                .append(online).append(")").toString();
    }
}
