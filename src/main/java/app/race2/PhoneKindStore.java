/*
 * Keeps this phone's race role, boat class and antenna offset in SharedPreferences and turns them
 * into the payload sent through RaceApiClient.declareBoat. resolveKind lays a coach default for
 * staff over the stored kind, and buildRolePayload shapes the JSON. sendPhoneKind posts that JSON.
 * On a 401 or 403 it either records that the default was refused or reverts a staff role and
 * declares once more. Refusals are published through roleChanges and refusalCount, which the other
 * static names alias.
 */
package app.race2;

import android.content.SharedPreferences;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PhoneKindStore {
    // The most recent role change the server refused: the kind that was asked for,
    // the kind the phone fell back to, and the server's `detail` text for why.
    public static final ob.q0_2 roleChanges = ob.g0_2.b(null);

    // Bumps each time the server refuses the phone's role or its default role.
    public static final ob.q0_2 refusalCount = ob.g0_2.b(0);

    /** roleChanges under the name the phone kind report job reads it. */
    public static final ob.q0_2 state = roleChanges;

    /** sendPhoneKind under the name the phone kind report job calls it. */
    public static void report(RaceApiClient api, SharedPreferences preferences, String sessionId, String boatName) {
        sendPhoneKind(api, preferences, sessionId, boatName);
    }

    /** roleChanges under the name the antenna offset action reads it. */
    public static final ob.q0_2 roleInfo = roleChanges;

    /**
     * Scans BoatClass.values() for the entry whose getKey matches the stored phoneBoatClass under
     * cb.i_2.b. A missing key or no match gives OTHER, so the result is never null.
     */
    public static BoatClass readBoatClass(SharedPreferences sharedPreferences) {
        cb.i_2.f("", sharedPreferences);
        BoatClassLookup companion = BoatClass.Companion;
        BoatClass match = null;
        String string = sharedPreferences.getString("phoneBoatClass", null);
        companion.getClass();
        for (BoatClass candidate : BoatClass.values()) {
            if (cb.i_2.b(candidate.getKey(), string)) {
                match = candidate;
                break;
            }
        }
        BoatClass result = match;
        return result == null ? BoatClass.OTHER : result;
    }

    /**
     * Returns null when observer.role() is null, so nothing is declared. BOAT adds boat_type when
     * the class has one and, given an offset, antenna.offset_m as [-d, 0.0], e.g. 1.5 becomes
     * [-1.5, 0.0]. BUOY sends an empty boat_type, and other kinds send the role alone. Any
     * Throwable is rethrown unchanged through sneakyThrow.
     */
    public static JSONObject buildRolePayload(BoatType observer, BoatClass boatClass, Double d) {
        try {
        cb.i_2.f("kind", observer);
        cb.i_2.f("", boatClass);
        String observerKey = observer.role();
        if (observerKey == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("role", observerKey);
        switch (observer) {
        case BOAT:
        String boatTypeKey = boatClass.getBoatType();
        if (boatTypeKey != null) {
            jSONObject.put("boat_type", boatTypeKey);
        }
        if (d != null) {
            double fore = d.doubleValue();
            JSONArray foreAft = new JSONArray().put(0.0 - fore).put(0.0);
            jSONObject.put("antenna", new JSONObject().put("offset_m", foreAft));
        }
        break;
        case BUOY:
        jSONObject.put("boat_type", "");
        break;
        default:
        break;
        }
        return jSONObject;
        } catch (Throwable th) {
        throw sneakyThrow(th);
        }
    }

    /**
     * The offset is stored as an int count of tenths, so a stored 25 reads back as 2.5; when the
     * key is absent the result is null rather than 0.
     */
    public static Double readAntennaOffset(SharedPreferences sharedPreferences) {
        cb.i_2.f("", sharedPreferences);
        if (sharedPreferences.contains("")) {
            return sharedPreferences.getInt("", 0) / 10.0;
        }
        return null;
    }

    /**
     * new BigDecimal(double) keeps the exact binary value, and HALF_UP rounds that value: 2.25
     * gives 2.3, but 0.15, held as 0.1499..., gives 0.1. toPlainString keeps the result out of
     * exponent notation.
     */
    public static String formatOneDecimal(double d) {
        BigDecimal scale = new BigDecimal(d).setScale(1, RoundingMode.HALF_UP);
        String observerKey = scale.toPlainString();
        cb.i_2.e("toPlainString(...)", observerKey);
        return observerKey;
    }

    /**
     * Only a stored NONE can be overridden: staff get COACH unless sendPhoneKind has stored this
     * member's name under phoneKindDefaultRefused, compared through cb.i_2.b. Any other stored
     * kind, and every non-staff member, keeps readKind's result.
     */
    public static BoatType resolveKind(SharedPreferences sharedPreferences, MemberInfo memberInfo) {
        cb.i_2.f("", sharedPreferences);
        cb.i_2.f("info", memberInfo);
        BoatType boatsKind = readKind(sharedPreferences);
        if (boatsKind == BoatType.NONE && memberInfo.isStaff()) {
            if (!cb.i_2.b(sharedPreferences.getString("phoneKindDefaultRefused", null), memberInfo.name)) {
                return BoatType.COACH;
            }
        }
        return boatsKind;
    }

    /**
     * Reads the member from the current AuthManager.sessionState value, so the result follows
     * whoever is signed in.
     */
    public static BoatType resolveCurrentKind(SharedPreferences preferences) {
        return resolveKind(preferences, AuthManager.sessionState.getValue());
    }

    public static BoatType readKind(SharedPreferences sharedPreferences) {
        cb.i_2.f("", sharedPreferences);
        BoatTypeLookup companion = BoatType.Companion;
        String string = sharedPreferences.getString("phoneKind", null);
        companion.getClass();
        return BoatTypeLookup.fromValue(string);
    }

    public static Double parseAntennaOffset(String str) {
        cb.i_2.f("text", str);
        Number parseDouble = kb.j.Z(kb.j.e0(kb.j.S0(str).toString(), ',', '.'));
        if (parseDouble != null) {
            double doubleValue = parseDouble.doubleValue();
            // Rounding to one decimal happens before the range test. 2.46 becomes 2.5; 30.04
            // becomes 30.0 and is kept, while 30.06 becomes 30.1 and gives null. -0.04 rounds to
            // 0.0 and is kept.
            Double valueOf = Double.valueOf(Math.round(doubleValue * 10.0) / 10.0);
            double doubleValue2 = ((Number) valueOf).doubleValue();
            if (0.0 <= doubleValue2 && doubleValue2 <= 30.0) {
                return valueOf;
            }
        }
        return null;
    }

    public static na.i_2 readRecentSighting(SharedPreferences prefs, long nowMs) {
        cb.i_2.f("", prefs);
        String sessionId = prefs.getString("phoneKindSid", "");
        if (sessionId == null) {
            sessionId = "";
        }
        String boatId = prefs.getString("phoneKindBoat", "");
        if (boatId == null) {
            boatId = "";
        }
        // kb.j.w0 must be false for both stored strings, and the phoneKindAt stamp must be at most
        // 43,200,000 ms (12 hours) before nowMs. A missing stamp reads as 0, so its age is nowMs
        // itself.
        if (!kb.j.w0(sessionId) && !kb.j.w0(boatId) && nowMs - prefs.getLong("phoneKindAt", 0L) <= 43200000) {
            return new na.i_2(sessionId, boatId);
        }
        return null;
    }

    // Tells the server this phone's role for the session; on a refusal, stops
    // defaulting to coach or reverts a staff role and declares again.
    public static void sendPhoneKind(RaceApiClient raceApiClient, SharedPreferences preferences, String sessionId, String boatName) {
        cb.i_2.f("api", raceApiClient);
        cb.i_2.f("", preferences);
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("boatId", boatName);
        MemberInfo info = AuthManager.sessionState.getValue();
        cb.i_2.f("info", info);
        // The member name is captured before the call, so a refused coach default is recorded
        // against the member whose payload was sent.
        String asked = info.name;
        BoatType kind = resolveKind(preferences, info);
        JSONObject jSONObject = buildRolePayload(kind, readBoatClass(preferences), readAntennaOffset(preferences));
        if (jSONObject != null) {
            try {
                // Success returns at once; only an Exception thrown by declareBoat reaches the
                // refusal handling below.
                raceApiClient.declareBoat(sessionId, boatName, jSONObject);
                return;
            } catch (Exception exception) {
        LogTag logTag = AppLog.buffer;
        AppLog.debug("phonekind", "not sent: " + exception.getMessage());
        String it = exception.getMessage();
        Integer status = null;
        if (it != null) {
        // The status is taken from a message that starts with HTTP and three digits, e.g. 403 from
        // "HTTP 403: {...}". Any other message leaves it null, and a null status matches neither
        // refusal case below.
        Pattern compile = Pattern.compile("^HTTP (\\d{3})");
        cb.i_2.e("compile(...)", compile);
        Matcher matcher = compile.matcher(it);
        cb.i_2.e("matcher(...)", matcher);
        kb.e_2 find = t6.f_2.f(matcher, 0, it);
        if (find != null) {
        String digits = (String) find.a().get(1);
        status = digits != null ? kb.j.j0(digits) : null;
        }
        }

        BoatType current = readKind(preferences);
        ob.q0_2 counter = refusalCount;
        // First case: the coach default was sent for a staff member with no stored kind, and this
        // name has not been refused before. Recording the name makes resolveKind return NONE for
        // that member from now on, and this path returns without retrying.
        if (current == BoatType.NONE && info.isStaff()
                && !cb.i_2.b(preferences.getString("phoneKindDefaultRefused", null), asked)
                && ((status != null && status.intValue() == 401) || (status != null && status.intValue() == 403))) {
            preferences.edit().putString("phoneKindDefaultRefused", asked).apply();
            counter.k(null, ((Number) counter.getValue()).intValue() + 1);
            LogTag defaultLogTag = AppLog.buffer;
            AppLog.info("phonekind", "coach default refused by the server \u2014 not defaulting");
            return;
        }

        Integer status2 = null;
        String msg2 = exception.getMessage();
        if (msg2 != null) {
            Pattern p = Pattern.compile("^HTTP (\\d{3})");
            cb.i_2.e("compile(...)", p);
            Matcher m = p.matcher(msg2);
            cb.i_2.e("matcher(...)", m);
            kb.e_2 find2 = t6.f_2.f(m, 0, msg2);
            if (find2 != null) {
                String group = (String) find2.a().get(1);
                status2 = group != null ? kb.j.j0(group) : null;
            }
        }

        String detailText = "";
        try {
            cb.i_2.c(msg2);
            // The detail text is read from the JSON that kb.j.M0 builds from the message, ": " and
            // "{}". A null message or bad JSON passes the Throwable to a.a_2.o and leaves detail
            // empty.
            JSONObject j = new JSONObject(kb.j.M0(msg2, ": ", "{}"));
            String d = j.optString("detail", "");
            detailText = d;
        } catch (Throwable t) {
            a.a_2.o(t);
        }

        Object detailObj = detailText;
        String reason = (String) detailObj;
        cb.i_2.f("detail", reason);

        BoatType beforeKind = readKind(preferences);
        cb.i_2.f("kind", beforeKind);
        // Second case needs an explicitly stored COMMITTEE or COACH together with a 401 or 403;
        // any other failure ends here with only the debug log.
        if (!(beforeKind == BoatType.COMMITTEE || beforeKind == BoatType.COACH)) {
            return;
        }
        if (!((status2 != null && status2.intValue() == 401) || (status2 != null && status2.intValue() == 403))) {
            return;
        }

        BoatTypeLookup lookup = BoatType.Companion;
        String prevStored = preferences.getString("phoneKindPrev", null);
        lookup.getClass();
        // The kind saved under phoneKindPrev is restored unless it is COMMITTEE, COACH or null; in
        // those cases NONE is stored, so the retry cannot carry a staff role.
        BoatType priorType = BoatTypeLookup.fromValue(prevStored);
        Object opt = priorType;
        BoatType prior = (BoatType) opt;
        cb.i_2.f("kind", prior);
        if (prior == BoatType.COMMITTEE || prior == BoatType.COACH) {
            prior = null;
        }
        if (prior == null) {
            prior = BoatType.NONE;
        }
        preferences.edit().putString("phoneKind", prior.key()).apply();

        // The notice holds the refused kind, then the kind now stored and the server's detail;
        // roleChanges is set before refusalCount is bumped.
        Notice notice = new Notice(beforeKind, false, prior, reason);
        ob.q0_2 roleFlow = roleChanges;
        roleFlow.getClass();
        roleFlow.k(null, notice);
        ob.q0_2 countFlow = refusalCount;
        int currentCount = ((Number) countFlow.getValue()).intValue();
        countFlow.k(null, currentCount + 1);

        LogTag revertLogTag = AppLog.buffer;
        AppLog.info("phonekind", "role refused by the server \u2014 reverted to " + readKind(preferences).key());

        MemberInfo freshInfo = AuthManager.sessionState.getValue();
        cb.i_2.f("info", freshInfo);
        // A single retry uses a payload rebuilt from the reverted preferences and the current
        // member. Its failure goes to a.a_2.o and is not handled again, so a refusal cannot loop.
        JSONObject retryBody = buildRolePayload(resolveKind(preferences, freshInfo), readBoatClass(preferences), readAntennaOffset(preferences));
        if (retryBody != null) {
            try {
                raceApiClient.declareBoat(sessionId, boatName, retryBody);
            } catch (Throwable t) {
                a.a_2.o(t);
            }
        }
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
