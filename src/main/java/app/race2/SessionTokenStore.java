/*
 * Keeps one token per session in memory, mirrored to SharedPreferences when prefs is set, and
 * keeps those tokens fresh. A token's session key comes from sessionKeyOf and its expiry from
 * parseExpiryMillis. storeToken replaces a stored token only with one that expires later.
 * ensureSessionToken and retryOnAuthFailure drive refreshToken, which renews through tokenApi
 * under a per-session cooldown. When renewal is refused, ensureSessionToken falls back to a
 * join-code exchange through joinApi. Several public methods and fields are aliases kept under
 * other callers' names.
 */
package app.race2;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class SessionTokenStore {
    /**
     * While this is null, storeToken still updates the map but writes nothing to disk.
     */
    public static volatile SharedPreferences prefs;

    // Tokens in memory, keyed by session id.
    public static final ConcurrentHashMap tokensByKey = new ConcurrentHashMap();

    // Per-session earliest time (epoch ms) to attempt another renewal or join-code exchange.
    public static final ConcurrentHashMap refreshCooldowns = new ConcurrentHashMap();

    /** tokensByKey under the name NidaApp uses when it loads and prunes the stored join tokens. */
    @SuppressWarnings("unchecked")
    public static final ConcurrentHashMap<String, String> tokens = tokensByKey;

    // Network calls: token renewal and join-code exchange.
    public static volatile DialogButtons tokenApi = DialogButtons.INSTANCE;
    public static volatile TackScreenContent joinApi = TackScreenContent.INSTANCE;

    /**
     * Captures 36 hex digits or dashes that follow /v1/session/ or /v1/sessions/ at the start of a
     * path, or that follow a session= query parameter.
     */
    public static final kb.g_2 sessionPathPattern = new kb.g_2(
            "(?:^/v1/sessions?/|[?&]session=)([0-9a-fA-F-]{36})");

    /**
     * The stored token with the latest expiry, or an empty string when it has already expired.
     */
    /** The store's reads and writes under the names the API client calls them. */
    public static String anyToken() {
        return latestValidToken();
    }

    public static void requestToken(int mask, String serverUrl, String sessionId, String joinToken) {
        ensureSessionToken(mask, serverUrl, sessionId, joinToken);
    }

    public static void setCurrent(String token) {
        storeToken(token);
    }

    public static String refreshKeyFor(String token) {
        return sessionKeyOf(token);
    }

    public static ArmState refresh(long nowMs, String serverUrl, String sessionId, String joinToken) {
        return refreshToken(nowMs, serverUrl, sessionId, joinToken);
    }

    public static String sessionIdForPath(String path) {
        return sessionIdFromPath(path);
    }

    /** sessionIdFromPath under the name the backfill job uses. */
    public static String sessionFor(String path) {
        return sessionIdFromPath(path);
    }

    /** retryOnAuthFailure with the send step given as a Kotlin function of the token. */
    public static Integer withToken(String serverUrl, String sessionId, String boundToken,
            kotlin.jvm.functions.Function1<? super String, Integer> send) {
        return retryOnAuthFailure(serverUrl, sessionId, boundToken, new bb.c_2() {
            @Override
            public Object l(Object token) {
                return send.invoke((String) token);
            }
        });
    }

    /**
     * Picks the token with the greatest expiry, counting an unreadable one as 0 and keeping the
     * earlier one on ties, then returns it only if that expiry is after now. Because it is the
     * latest, an expired result means every stored token has expired. An empty map also gives an
     * empty string.
     */
    public static String latestValidToken() {
        long now = System.currentTimeMillis();
        Collection values = tokensByKey.values();
        cb.i_2.e("<get-values>(...)", values);
        Iterator iterator = values.iterator();
        Object latest;
        if (!iterator.hasNext()) {
            latest = null;
        } else {
            latest = iterator.next();
            if (iterator.hasNext()) {
                String first = (String) latest;
                cb.i_2.c(first);
                Long firstExpiry = parseExpiryMillis(first);
                long latestExpiry = firstExpiry != null ? firstExpiry.longValue() : 0L;
                do {
                    Object next = iterator.next();
                    String candidate = (String) next;
                    cb.i_2.c(candidate);
                    Long candidateExpiry = parseExpiryMillis(candidate);
                    long expiry = candidateExpiry != null ? candidateExpiry.longValue() : 0L;
                    if (latestExpiry < expiry) {
                        latest = next;
                        latestExpiry = expiry;
                    }
                } while (iterator.hasNext());
            }
        }
        String token = (String) latest;
        if (token != null) {
            Long expiry = parseExpiryMillis(token);
            if ((expiry != null ? expiry.longValue() : 0L) > now) {
                return token;
            }
        }
        return "";
    }

    /** tokenForSession under the name the upload job uses for a command's key. */
    public static String getToken(String key) {
        return tokenForSession(key);
    }

    /**
     * Stored token for a session id, or an empty string.
     */
    /** The tokens by session (tokensByKey), under the name the SOS queueing reads it. */
    public static final ConcurrentHashMap cache = tokensByKey;

    /** tokenForSession under the name the SOS queueing calls it. */
    public static String tokenFor(String sessionId) {
        return tokenForSession(sessionId);
    }

    /**
     * A missing session gives an empty string, never null, so callers test length().
     */
    public static String tokenForSession(String sessionId) {
        cb.i_2.f("sessionId", sessionId);
        Object obj = tokensByKey.get(sessionId);
        return obj == null ? "" : (String) obj;
    }

    /**
     * Ensure [sessionId] has a token at least six hours from expiry. Tries a
     * renewal of the stored token first; when that is refused, exchanges the
     * [joinToken] code, at most once per half hour per session. Bit 4 of
     * [mask] means no join code was given.
     */
    public static void ensureSessionToken(int mask, String serverUrl, String sessionId, String joinToken) {
        String effectiveJoin = joinToken;
        if ((mask & 4) != 0) {
            effectiveJoin = "";
        }
        String str = sessionId;
        long j = System.currentTimeMillis();
        cb.i_2.f("serverUrl", serverUrl);
        cb.i_2.f("sessionId", str);
        if (kb.j.w0(str)) {
            return;
        }
        String current = tokenForSession(str);
        if (current.length() > 0) {
            Long parseExpiryMillis = parseExpiryMillis(current);
            long expMs = parseExpiryMillis == null ? 0L : parseExpiryMillis.longValue();
            // A token with six hours (21,600,000 ms) or more left is kept. One expiring in five
            // hours, or one with no readable expiry (read as 0), goes on to renewal.
            if (expMs - j >= 3600000 * 6) {
                return;
            }
        }
        // With no stored token there is nothing to renew, so the join code is tried straight away;
        // WAIT and FRESH end the method here.
        ArmState armed = current.length() == 0 ? ArmState.REFUSED : refreshToken(j, serverUrl, str, current);
        ArmState refreshed = armed;
        if (refreshed == ArmState.REFUSED) {
            if (kb.j.w0(effectiveJoin)) {
                return;
            }
            String joinKey = "code:" + str;
            ConcurrentHashMap concurrentHashMap = refreshCooldowns;
            Object obj = concurrentHashMap.get(joinKey);
            Long l = (Long) obj;
            long nextAt = l == null ? 0L : l.longValue();
            if (j >= nextAt) {
                // The half-hour slot under "code:" plus the session id is claimed before the call,
                // so every exchange, failed or not, blocks the next for 30 minutes. This key is
                // kept apart from the renewal cooldown, which is keyed by the bare id.
                concurrentHashMap.put(joinKey, j + 1800000);
                Object obj2 = null;
                try {
                    obj2 = (JSONObject) joinApi.j(serverUrl, effectiveJoin);
                } catch (Throwable e) {
                    obj2 = a.a_2.o(e);
                }
                Object obj3 = obj2;
                // A result that is an na.k_2 counts as no reply, and a reply whose session_id
                // differs from the requested one is dropped rather than stored.
                JSONObject parsed = obj3 instanceof na.k_2 ? null : (JSONObject) obj3;
                if (parsed != null && cb.i_2.b(parsed.optString("session_id"), str)) {
                    String optString = parsed.optString("join_token", "");
                    cb.i_2.e("optString(...)", optString);
                    storeToken(optString);
                }
            }
        }
    }

    /**
     * The stored token wins only when its expiry is strictly later. A token with no session key,
     * with no stored counterpart, or with an equal or later expiry of its own is returned
     * unchanged.
     */
    public static String preferNewerToken(String localToken) {
        cb.i_2.f("token", localToken);
        String sid = sessionKeyOf(localToken);
        if (sid == null) {
            return localToken;
        }
        String obj = (String) tokensByKey.get(sid);
        String stored = obj == null ? null : obj;
        if (stored == null) {
            return localToken;
        }
        Long parseExpiryMillis = parseExpiryMillis(stored);
        long j = parseExpiryMillis == null ? 0L : parseExpiryMillis.longValue();
        Long parseExpiryMillis2 = parseExpiryMillis(localToken);
        return j > (parseExpiryMillis2 == null ? 0L : parseExpiryMillis2.longValue()) ? stored : localToken;
    }

    /**
     * Writes only on a strictly later expiry, so an older or equal token never replaces a newer
     * one. A token with no readable expiry (0) is never stored, even for an empty slot. The disk
     * copy uses the session key as the preference name.
     */
    public static void storeToken(String token) {
        cb.i_2.f("token", token);
        String sid = sessionKeyOf(token);
        if (sid == null) {
            return;
        }
        Long parseExpiryMillis = parseExpiryMillis(token);
        long j = parseExpiryMillis == null ? 0L : parseExpiryMillis.longValue();
        ConcurrentHashMap concurrentHashMap = tokensByKey;
        Object obj = (String) concurrentHashMap.get(sid);
        String currentToken = (String) obj;
        long j2 = 0;
        if (currentToken != null) {
            Long parseExpiryMillis2 = parseExpiryMillis(currentToken);
            j2 = parseExpiryMillis2 == null ? 0L : parseExpiryMillis2.longValue();
        }
        long j3 = j;
        if (j3 > j2) {
            concurrentHashMap.put(sid, token);
            SharedPreferences prefs2 = prefs;
            if (prefs2 == null) {
                return;
            }
            SharedPreferences.Editor editor = prefs2.edit();
            if (editor == null) {
                return;
            }
            SharedPreferences.Editor putString = editor.putString(sid, token);
            if (putString == null) {
                return;
            }
            putString.apply();
        }
    }

    /**
     * Returns REFUSED when there is no token to use. Returns FRESH with no network call when a
     * token newer than the one passed is already stored. Returns WAIT while the session's cooldown
     * runs. Otherwise it calls tokenApi once, after claiming a one-minute slot.
     */
    public static ArmState refreshToken(long j, String serverUrl, String sessionId, String joinToken) {
        cb.i_2.f("serverUrl", serverUrl);
        cb.i_2.f("sessionId", sessionId);
        String authToken = tokenForSession(sessionId);
        String composer = preferNewerToken(joinToken);
        if (composer.length() != 0) {
            authToken = composer;
        }
        if (authToken.length() == 0) {
            return ArmState.REFUSED;
        }
        if (joinToken.length() > 0 && !authToken.equals(joinToken)) {
            return ArmState.FRESH;
        }
        ConcurrentHashMap concurrentHashMap = refreshCooldowns;
        Object obj2 = concurrentHashMap.get(sessionId);
        Long nextAt = (Long) obj2;
        if (j < (nextAt == null ? 0L : nextAt.longValue())) {
            return ArmState.WAIT;
        }
        // Claim the cooldown slot before the network call, so a concurrent
        // caller does not fire a duplicate renewal.
        concurrentHashMap.put(sessionId, j + 60000);
        Object obj3 = null;
        try {
            obj3 = (na.i_2) tokenApi.i(serverUrl, sessionId, authToken);
        } catch (Throwable e) {
            obj3 = a.a_2.o(e);
        }
        // A result that is an na.k_2 becomes a null status, which falls through to WAIT and leaves
        // the one-minute slot in place.
        na.i_2 fallback = new na.i_2(null, "");
        Object obj4 = !(obj3 instanceof na.k_2) ? obj3 : fallback;
        na.i_2 renewed = (na.i_2) obj4;
        Integer status = (Integer) renewed.H;
        String fresh = (String) renewed.L;
        hb.e_2 intRange2 = new hb.e_2(200, 299, 1);
        ArmState result;
        // Success needs a status from 200 to 299 and a non-empty token; it stores the token and
        // clears the cooldown, so the next renewal is not delayed.
        if (status != null && intRange2.d(status) && fresh.length() > 0) {
            storeToken(fresh);
            refreshCooldowns.remove(sessionId);
            result = ArmState.FRESH;
        } else if ((status != null && status.intValue() == 401) || (status != null && status.intValue() == 403) || (status != null && status.intValue() == 404)) {
            LogTag logTag = AppLog.buffer;
            AppLog.warn("token", "session " + sessionId + ": token refresh refused (" + status + ")");
            refreshCooldowns.put(sessionId, j + 1800000);
            result = ArmState.REFUSED;
        } else {
            // Any other status, e.g. 500, returns WAIT and keeps the one-minute cooldown set
            // before the call.
            result = ArmState.WAIT;
        }
        return result;
    }

    /**
     * Sends at most twice. The first send uses the newest known token. A second send happens only
     * when the first returns 401 or 403 and refreshToken reports FRESH, and it uses the token now
     * stored for the session. Any other status, including null, is returned from the first send.
     */
    public static Integer retryOnAuthFailure(String serverUrl, String sessionId, String boundToken, bb.c_2 send) {
        cb.i_2.f("serverUrl", serverUrl);
        String token = preferNewerToken(boundToken);
        if (token.length() == 0) {
            token = tokenForSession(sessionId);
        }
        Integer status = (Integer) send.l(token);
        if ((status == null || status.intValue() != 401) && (status == null || status.intValue() != 403)) {
            return status;
        }
        // The session comes from the token's own key, so the renewal targets the session the token
        // belongs to. sessionId is only a fallback, and with neither the first status is returned.
        String boundSessionId = sessionKeyOf(token);
        if (boundSessionId == null) {
            if (sessionId.length() == 0) {
                return status;
            }
            boundSessionId = sessionId;
        }
        if (refreshToken(System.currentTimeMillis(), serverUrl, boundSessionId, token) != ArmState.FRESH) {
            return status;
        }
        return (Integer) send.l(tokenForSession(boundSessionId));
    }

    // Expiry in epoch ms, read from the token's second segment (seconds).
    public static Long parseExpiryMillis(String token) {
        // Needs exactly three parts as split by kb.j.H0 on '.'. The middle part, read by kb.j.k0,
        // is taken as seconds, so a value of 90 gives 90000. Anything else gives null, which the
        // callers here count as 0.
        cb.i_2.f("token", token);
        List segs = kb.j.H0(token, new char[]{'.'}, 6);
        List parts = segs;
        if (!(segs.size() == 3)) {
            parts = null;
        }
        List list = parts;
        if (list != null) {
            String p1 = (String) list.get(1);
            if (p1 != null) {
                Number exp = kb.j.k0(p1);
                if (exp != null) {
                    return Long.valueOf(exp.longValue() * 1000);
                }
            }
        }
        return null;
    }

    /** The token's time field (second segment) in epoch ms, as NidaApp reads it to drop old join tokens. */
    public static Long issuedAt(String token) {
        return parseExpiryMillis(token);
    }

    public static String sessionIdFromPath(String path) {
        cb.i_2.f("path", path);
        // Returns group 1 of sessionPathPattern, or null when the path carries no session id.
        kb.e_2 match = kb.g_2.a(sessionPathPattern, path);
        if (match == null) {
            return null;
        }
        return (String) match.a().get(1);
    }

    public static String sessionKeyOf(String token) {
        cb.i_2.f("token", token);
        // Takes the first part when kb.j.H0 yields exactly three parts and the first is non-empty.
        // Otherwise it returns null, and storeToken and preferNewerToken then leave the token
        // unfiled.
        List segs = kb.j.H0(token, new char[]{}, 6);
        List<String> parts = segs;
        if (!(segs.size() == 3 && parts.get(0).length() > 0)) {
            parts = null;
        }
        if (parts == null) {
            return null;
        }
        return parts.get(0);
    }
}
