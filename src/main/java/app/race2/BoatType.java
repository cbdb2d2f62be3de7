package app.race2;

/**
 * What this phone is in the fleet: a committee boat, a sailing boat, a coach boat, a buoy, or not
 * chosen yet. key() is the stored form ("phoneKind" setting), role() the form sent to the server
 * (null for NONE, which is never sent), wireName() the form in mesh messages.
 */
public enum BoatType {
    COMMITTEE("committee"),
    BOAT("boat"),
    COACH("coach"),
    BUOY("buoy"),
    STATION("station"),
    NONE("none");

    /** Looks up a type from its stored code. */
    public static final BoatTypeLookup Companion = new BoatTypeLookup();

    public final String code;

    BoatType(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getKey() {
        return this.code;
    }

    public final String key() {
        return this.code;
    }

    public final String wireName() {
        return this.code;
    }

    /** The symbol shown before the type's name on the phone kind buttons; NONE has none. */
    public final String a() {
        switch (this) {
            case COMMITTEE: return "\uD83D\uDEA9";
            case BOAT: return "\u26F5";
            case COACH: return "\uD83D\uDEA4";
            case BUOY: return "\uD83D\uDFE0";
            case STATION: return "\uD83D\uDCE1";
            default: return "";
        }
    }

    public final String role() {
        return this == NONE ? null : this.code;
    }
}
