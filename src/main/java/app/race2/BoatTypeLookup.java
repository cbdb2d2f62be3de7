package app.race2;

public final class BoatTypeLookup {
    /** fromCode under the name the phone kind store calls it. */
    public static BoatType fromValue(String value) {
        return fromCode(value);
    }

    /** Finds the entry whose code equals {@code code}; unknown codes map to {@link BoatType#NONE}. */
    public static BoatType fromCode(String code) {
        BoatType[] types = BoatType.values();
        int length = types.length;
        int i = 0;
        BoatType found;
        while (true) {
            // Entries are scanned in values() order, so the first matching code wins if codes
            // repeat.
            if (i >= length) {
                found = null;
                break;
            }
            found = types[i];
            if (cb.i_2.b(found.getCode(), code)) {
                break;
            }
            i++;
        }
        // NONE takes the place of null, so callers never get null from this method.
        if (found == null) {
            return BoatType.NONE;
        }
        return found;
    }
}
