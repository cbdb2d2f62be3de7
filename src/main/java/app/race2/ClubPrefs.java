/*
 * Reads and writes the user's club in SharedPreferences under the "club" key. readClub is the one
 * place the key is read, and it turns a null value into "". setClub first passes the input through
 * sanitizeClub and drops anything that fails it. It then decides whether to overwrite based on the
 * LoginMode source, and stores the source under "clubSource" in the same edit. hasSession also
 * checks the "joinCode" and "grpSessionId" keys.
 */
package app.race2;

import android.content.SharedPreferences;

import java.util.Locale;

import cb.i_2;
import kb.g_2;

public abstract class ClubPrefs {
    /**
     * Accepts 1 to 40 characters: the first must be an ASCII letter or digit, and the rest may be
     * letters, digits, spaces, dots, underscores or hyphens. For example "Club 1" passes, while
     * "-club" or a 41-character name fails.
     */
    public static final g_2 CLUB_PATTERN = new g_2("^[A-Za-z0-9][A-Za-z0-9 ._-]{0,39}$");

    /**
     * Every other reader in this class goes through this method, so callers never receive null
     * even when getString returns null.
     */
    public static String readClub(SharedPreferences p) {
        i_2.f("p", p);
        String string = p.getString("club", "");
        return string == null ? "" : string;
    }

    /** The club the user selected ("club"), "" when none. */
    public static String selectedClub(SharedPreferences p) {
        return readClub(p);
    }

    public static String getClubName(SharedPreferences p) {
        i_2.f("p", p);
        String name = readClub(p);
        // The literal "NIDA" is returned in place of the stored value when kb.j.w0 holds for it.
        if (kb.j.w0(name)) {
            return "NIDA";
        }
        return name;
    }

    public static String normalize(String raw) {
        return sanitizeClub(raw);
    }

    /**
     * Returns null for null input, or when CLUB_PATTERN.c rejects the result of kb.j.S0 on raw.
     * Otherwise it returns that result, which is the exact string setClub stores.
     */
    public static String sanitizeClub(String raw) {
        if (raw != null) {
            String trimmed = kb.j.S0(raw).toString();
            if (trimmed == null || !CLUB_PATTERN.c(trimmed)) {
                return null;
            }
            return trimmed;
        }
        return null;
    }

    public static void setClub(SharedPreferences p, String club, LoginMode source) {
        boolean shouldWrite;
        i_2.f("p", p);
        i_2.f("source", source);
        String clean = sanitizeClub(club);
        if (clean == null) {
            return;
        }
        String current = readClub(p);
        // JOIN writes only when kb.j.w0 holds for the current value. SIGNIN and LINK write
        // whenever the current value differs from the sanitized one, so an equal value causes
        // neither a write nor a log line.
        switch (source) {
            case JOIN:
                shouldWrite = kb.j.w0(current);
                break;
            case SIGNIN:
            case LINK:
                shouldWrite = !current.equals(clean);
                break;
            default:
                throw new ad.c_2();
        }
        if (shouldWrite) {
            // The club and its source go through one editor and are committed together; apply()
            // commits asynchronously.
            p.edit().putString("club", clean).putString("clubSource", source.name()).apply();
            AppLog.info("club", "club = " + clean + " (from " + source.name().toLowerCase(Locale.ROOT) + ")");
        }
    }

    /**
     * Returns true on the first match in this order: the club, then joinCode, then grpSessionId,
     * where a key matches when kb.j.w0 does not hold for it. A null stored string counts as no
     * match.
     */
    public static boolean hasSession(SharedPreferences p) {
        i_2.f("p", p);
        if (!kb.j.w0(readClub(p))) {
            return true;
        }
        String joinCode = p.getString("joinCode", "");
        if (joinCode != null && !kb.j.w0(joinCode)) {
            return true;
        }
        String groupSession = p.getString("grpSessionId", "");
        return groupSession != null && !kb.j.w0(groupSession);
    }

    /** The stored club, "" when none (readClub under the name the buoy link calls it). */
    public static String getClubId(SharedPreferences p) {
        return readClub(p);
    }
}
