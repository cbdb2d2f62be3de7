package app.race2;

/**
 * The sailing boat's class, chosen in the role picker ("phoneBoatClass" setting). Each known
 * class carries the usual distance from the mast (where the phone sits) to the bow in metres,
 * offered as the antenna offset and drawn as the gauge's reference line, and the boat type
 * name sent to the server.
 */
public enum BoatClass {
    OTHER("other", null, null),
    OPTIMIST("optimist", Double.valueOf(0.8), "optimist"),
    ILCA("ilca", Double.valueOf(1.3), "ilca"),
    KEELBOAT("keelboat", Double.valueOf(3.0), "keelboat");

    public static final BoatClassLookup Companion = new BoatClassLookup();

    public final String key;
    public final Double mastBowM;
    public final String boatType;

    BoatClass(String key, Double mastBowM, String boatType) {
        this.key = key;
        this.mastBowM = mastBowM;
        this.boatType = boatType;
    }

    public final String getKey() {
        return this.key;
    }

    /** Mast to bow in metres; null for OTHER. */
    public final Double getMastBowM() {
        return this.mastBowM;
    }

    public final Double referenceValue() {
        return this.mastBowM;
    }

    /** Boat type sent with the boat role; null for OTHER. */
    public final String getBoatType() {
        return this.boatType;
    }
}
