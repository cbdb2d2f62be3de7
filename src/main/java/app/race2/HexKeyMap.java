package app.race2;

import java.util.HashMap;

public final class HexKeyMap {
    public HexKeyMap(HashMap hashMap, String firstUnused, String secondUnused) {
        this.map = hashMap;
    }

    /**
     * This is the caller's own map, not a copy. Changes made on either side are shared.
     */
    public final HashMap map;

    // Ten lowercase hexadecimal digits.
    public static final kb.g_2 KEY_PATTERN = new kb.g_2("[0-9a-f]{10}");
    /** KEY_PATTERN under the name the web asset client reads. */
    public static final kb.g_2 HEX_KEY_PATTERN = KEY_PATTERN;
}
