package app.buoy;

/**
 * A robot buoy pairing: the buoy's id and its key (kept under robotBuoyId / robotBuoyKey in the
 * credential prefs, and carried by pairing links).
 */
public final class Pairing {
    public final String id;
    public final String key;

    public Pairing(String id, String key) {
        cb.i_2.f("id", id);
        cb.i_2.f("key", key);
        this.id = id;
        this.key = key;
    }

    public final String getPairingId() {
        return this.id;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pairing)) {
            return false;
        }
        Pairing other = (Pairing) obj;
        return this.id.equals(other.id) && this.key.equals(other.key);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.id.hashCode() * 31) + this.key.hashCode();
    }

    /** The key is a secret and is not printed. */
    @Override // java.lang.Object
    public final String toString() {
        return "Pairing(id=" + this.id + ")";
    }

    public final String getPairingKey() {
        return this.key;
    }
}
