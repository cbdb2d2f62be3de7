package app.race2;

/** Companion of BoatClass: finds a class by its stored key. */
public final class BoatClassLookup {
    /** The class with this key, or OTHER. */
    public final BoatClass fromKey(String key) {
        for (BoatClass boatClass : BoatClass.values()) {
            if (boatClass.key.equals(key)) {
                return boatClass;
            }
        }
        return BoatClass.OTHER;
    }
}
