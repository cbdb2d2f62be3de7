/*
 * Reads and writes the buoy app's stored settings: the choice between account and pairing, a timed
 * sign-in refusal, the buoy name, the server base URL and the robot buoy token. resolveMode
 * gathers a token, the phone's club, the active refusal, the preferPairing flag and whether a buoy
 * is paired. It then hands them to chooseMode, which takes plain values and needs no Context.
 * setRefusal and activeRefusal share the acctRefused keys, and buoyToken and clearBuoyToken share
 * the robotBuoyVt keys, so each pair's key strings must stay in step. The methods after
 * isValidName only forward to the ones above.
 */
package app.buoy;

import app.race2.BuoyPrefs;
import android.content.Context;
import android.content.SharedPreferences;

import app.race2.ClubPrefs;
import app.race2.CredentialStore;
import app.race2.PrefsStore;

public abstract class AppSettings {
    /**
     * The expression is anchored at both ends and describes 1 to 16 characters drawn from ASCII
     * letters, digits, space, underscore and hyphen. The fleet-id fallback in buoyName keeps the
     * same character set and passes the same 16.
     */
    public static final kb.g_2 NAME_PATTERN = new kb.g_2("^[A-Za-z0-9 _-]{1,16}$");
    /** NAME_PATTERN under the name the link code reads. */
    public static final kb.g_2 PATTERN = NAME_PATTERN;
    /** NAME_PATTERN under the name the buoy settings read. */
    public static final kb.g_2 BUOY_NAME_PATTERN = NAME_PATTERN;

    /**
     * Both keys go in one edit, matching the two that buoyToken reads; apply() updates the
     * in-memory values at once and writes to disk in the background.
     */
    public static void clearBuoyToken(SharedPreferences preferences) {
        preferences.edit().remove("robotBuoyVt").remove("robotBuoyVtExpMs").apply();
    }

    public static PairingState resolveMode(Context context, long nowMs) {
        SharedPreferences preferences = BuoyPrefs.credentialPrefs(context);
        // The token comes from CredentialStore.prefs, while the refusal and the preferPairing flag
        // come from BuoyPrefs.credentialPrefs, so two separate stores feed one decision; a null
        // token is replaced by "" first.
        String token = CredentialStore.prefs(context).getString("userToken", "");
        return chooseMode(!kb.j.w0(token != null ? token : ""), phoneClub(context), activeRefusal(preferences, nowMs),
                preferences.getBoolean("preferPairing", false), BuoyPrefs.pairedBuoy(context) != null);
    }

    public static PairingState chooseMode(boolean hasToken, String phoneClub, SignInMode refusal, boolean preferPairing,
            boolean paired) {
        // ACCOUNT needs all four conditions and wins over pairing. Example: with a token, club
        // "SAIL" and no refusal, but preferPairing set, a paired buoy gives PAIRING and an
        // unpaired one gives NONE.
        if (hasToken && !kb.j.w0(phoneClub) && refusal == SignInMode.NONE && !preferPairing) {
            return PairingState.ACCOUNT;
        }
        if (paired) {
            return PairingState.PAIRING;
        }
        return PairingState.NONE;
    }

    public static String buoyName(SharedPreferences preferences, String fleetId) {
        String valid = null;
        String stored = preferences.getString("buoyName", null);
        // The stored name is used only when isValidName accepts it; an invalid or missing value
        // falls through to the fleet id.
        if (stored != null) {
            if (isValidName(stored)) {
                valid = stored;
            }
            if (valid != null) {
                String trimmed = kb.j.S0(valid).toString();
                if (trimmed != null) {
                    return trimmed;
                }
            }
        }
        // Fall back to the fleet id, keeping only letters, digits, space, '_' and '-'
        StringBuilder builder = new StringBuilder();
        // fleetId must not be null, since its length is read directly.
        int length = fleetId.length();
        for (int i = 0; i < length; i++) {
            char charAt = fleetId.charAt(i);
            // The ranges are A–Z ('[' follows 'Z'), a–z ('{' follows 'z') and 0–9 (':' follows
            // '9'); for example "Fleet#7 (A)" keeps "Fleet7 A".
            if ('A' <= charAt && charAt < '[' || 'a' <= charAt && charAt < '{' || '0' <= charAt && charAt < ':'
                    || kb.j.m0(" _-", charAt)) {
                builder.append(charAt);
            }
        }
        String filtered = builder.toString();
        // 16 matches the upper bound in NAME_PATTERN; when kb.j.w0 holds for the result, the fixed
        // name "buoy" is returned instead.
        String name = kb.j.S0(kb.j.Q0(16, kb.j.S0(filtered).toString())).toString();
        return kb.j.w0(name) ? "buoy" : name;
    }

    public static String phoneClub(Context context) {
        String club = kb.j.S0(ClubPrefs.readClub(PrefsStore.defaultPrefs(context))).toString();
        if (club != null) {
            // The club "NIDA" in any letter case is treated as no club, as is a value for which
            // kb.j.w0 holds; the method then returns "" rather than null, so chooseMode always
            // gets a string.
            if (kb.j.w0(club) || club.equalsIgnoreCase("NIDA")) {
                club = null;
            }
            if (club != null) {
                return club;
            }
        }
        return "";
    }

    public static SignInMode activeRefusal(SharedPreferences preferences, long nowMs) {
        String fallback = "NONE";
        Object parsed;
        try {
            String stored = preferences.getString("acctRefused", "NONE");
            // A missing key yields "NONE". A stored name that is not a SignInMode constant makes
            // valueOf throw IllegalArgumentException, and a non-string value makes getString throw
            // ClassCastException; both land in the catch.
            parsed = SignInMode.valueOf(stored != null ? stored : fallback);
        } catch (Throwable e) {
            parsed = a.a_2.o(e);
        }
        SignInMode none = SignInMode.NONE;
        // Whatever the catch produced is mapped to NONE when it is an na.k_2; a parsed constant
        // passes through unchanged.
        SignInMode refusal = (SignInMode) (parsed instanceof na.k_2 ? none : parsed);
        long refusedAtMs = preferences.getLong("acctRefusedAtMs", 0L);
        // A refusal only counts for six hours after it was recorded
        return refusal != none && nowMs - refusedAtMs < 21600000L && refusedAtMs <= nowMs ? refusal : none;
    }

    public static String serverUrl(Context context) {
        SharedPreferences preferences = PrefsStore.defaultPrefs(context);
        String url = null;
        String stored = preferences.getString("serverUrl", null);
        if (stored != null) {
            String trimmed = kb.j.S0(stored).toString();
            if (trimmed != null) {
                String withoutSlash = kb.j.U0(trimmed, '/');
                if (withoutSlash != null) {
                    // Only a non-empty result replaces the built-in default; an unset key or a
                    // value that ends up empty returns the default base URL.
                    if (withoutSlash.length() != 0) {
                        url = withoutSlash;
                    }
                    if (url != null) {
                        return url;
                    }
                }
            }
        }
        return "https://api.regatta.example";
    }

    public static void setRefusal(SharedPreferences preferences, SignInMode refusal, long nowMs) {
        // Recording NONE deletes both keys rather than storing "NONE", and activeRefusal reads the
        // missing name as "NONE". Other modes store name() with nowMs, which valueOf turns back
        // into the same constant.
        if (refusal == SignInMode.NONE) {
            preferences.edit().remove("acctRefused").remove("acctRefusedAtMs").apply();
            return;
        }
        preferences.edit().putString("acctRefused", refusal.name()).putLong("acctRefusedAtMs", nowMs).apply();
    }

    public static Token buoyToken(SharedPreferences preferences) {
        String token = preferences.getString("robotBuoyVt", null);
        if (token == null) {
            return null;
        }
        // A missing expiry reads as 0, and the last two Token arguments are always empty strings
        // here.
        return new Token(token, preferences.getLong("robotBuoyVtExpMs", 0L), "", "");
    }

    public static boolean isValidName(String name) {
        String trimmed = kb.j.S0(name).toString();
        // The name passes through kb.j.S0 before matching, the same step buoyName applies to an
        // accepted stored name.
        return NAME_PATTERN.c(trimmed);
    }

    // The names the robot buoy service calls these by.

    public static PairingState resolveStatus(Context context, long nowMs) {
        return resolveMode(context, nowMs);
    }

    public static String getBuoyName(SharedPreferences preferences, String fleetId) {
        return buoyName(preferences, fleetId);
    }

    public static Token getRobotBuoy(SharedPreferences preferences) {
        return buoyToken(preferences);
    }

    /** clearBuoyToken under the name the link stop action calls. */
    public static void resetRobot(SharedPreferences preferences) {
        clearBuoyToken(preferences);
    }

    /**
     * Same effect as resetRobot; both forward to clearBuoyToken.
     */
    public static void clearRobotBuoy(SharedPreferences preferences) {
        clearBuoyToken(preferences);
    }

    public static void recordAcctRefusal(SharedPreferences preferences, SignInMode refusal, long nowMs) {
        setRefusal(preferences, refusal, nowMs);
    }

    public static void setAcctRefusal(SharedPreferences preferences, SignInMode refusal, long nowMs) {
        setRefusal(preferences, refusal, nowMs);
    }

    public static boolean isValidBuoyName(String name) {
        return isValidName(name);
    }

    public static String getServerUrl(Context context) {
        return serverUrl(context);
    }
}
