/*
 * Keeps two concurrent maps from a key to a mode string, filled by remember and read by the isRace
 * checks. One map is keyed exactly and the other by an upper-cased key, and a check answers true
 * only when the stored mode equals "race".
 */
package app.race2;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public abstract class RaceModeCache {
    public static final ConcurrentHashMap modeByKey = new ConcurrentHashMap();
    public static final ConcurrentHashMap modeByUpperKey = new ConcurrentHashMap();
    /** modeByKey, under the names its readers use. */
    public static final ConcurrentHashMap codesById = modeByKey, cache = modeByKey, races = modeByKey;

    public static boolean isRace(String str) {
        // Returns false for null and for any input on which kb.j.w0 is true; otherwise looks up
        // the exact key, so a difference in case misses.
        if (str != null && !kb.j.w0(str)) {
            return cb.i_2.b(modeByKey.get(str), "race");
        }
        return false;
    }

    public static boolean isRaceIgnoreCase(String str) {
        if (str != null && !kb.j.w0(str)) {
            String trimmed = kb.j.S0(str).toString();
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the upper-casing independent of the device locale and matches the
            // form remember stores.
            String upperCase = trimmed.toUpperCase(locale);
            cb.i_2.e("toUpperCase(...)", upperCase);
            if (cb.i_2.b(modeByUpperKey.get(upperCase), "race")) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRaceSession(String sessionId) { return isRace(sessionId); }

    public static boolean isRaceKey(String code) { return isRaceIgnoreCase(code); }

    public static void remember(String key, String upperKey, String mode) {
        String trimmed;
        if (mode != null) {
            trimmed = kb.j.S0(mode).toString();
        } else {
            trimmed = null;
        }
        // A null mode becomes "", and an empty mode stores nothing in either map.
        if (trimmed == null) {
            trimmed = "";
        }
        if (trimmed.length() != 0) {
            ConcurrentHashMap byKey = modeByKey;
            // Each map is checked on its own before the put and cleared completely once it holds
            // more than 300 entries; any key dropped this way reads as not a race until it is
            // remembered again.
            if (byKey.size() > 300) {
                byKey.clear();
            }
            ConcurrentHashMap byUpperKey = modeByUpperKey;
            if (byUpperKey.size() > 300) {
                byUpperKey.clear();
            }
            if (!kb.j.w0(key)) {
                byKey.put(key, trimmed);
            }
            if (upperKey != null && !kb.j.w0(upperKey)) {
                Locale locale = Locale.ROOT;
                String upperCase = kb.j.S0(upperKey).toString().toUpperCase(locale);
                cb.i_2.e("toUpperCase(...)", upperCase);
                byUpperKey.put(upperCase, trimmed);
            }
        }
    }
}
