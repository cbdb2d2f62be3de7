/*
 * Caches replay tokens per session in process-wide static maps keyed by the lower-cased session
 * id, and reads each token's expiry and session id from the token's own fields. resolveToken is
 * the entry point. It returns a long-lived cached token if there is one; otherwise it tries to
 * refresh the token through remoteService, using a token from SessionTokenStore, with refreshes
 * throttled per session by refreshDeadlines. A fetched token replaces the cached one only when it
 * expires later, and it is also written to prefs once prefs has been set.
 */
package app.race2;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

public final class SessionTokenCache {
    /**
     * Maps session id to token text; a token is served only while its expiry lies in the future.
     */
    public static final ConcurrentHashMap<String, String> tokenCache = new ConcurrentHashMap<>();
    /**
     * Maps lower-cased session id to the earliest time in ms at which the next remote fetch for
     * that session may run.
     */
    public static final ConcurrentHashMap<String, Long> refreshDeadlines = new ConcurrentHashMap<>();
    public static volatile SharedPreferences prefs;

    /** tokenCache under the name NidaApp uses when it loads and prunes the stored replay tokens. */
    public static final ConcurrentHashMap<String, String> tokens = tokenCache;

    public static Long expiresAt(String token) {
        return parseExpiryMs(token);
    }

    public static volatile ReplayTokenFetcher remoteService = ReplayTokenFetcher.REPLAY_TOKEN_FETCHER;

    /**
     * Returns "" for an unknown session, for an unparsable token, and for a token whose expiry is
     * not strictly after nowMs: an expiry of 100000 with nowMs 100000 gives "".
     */
    public static String cachedToken(long nowMs, String sessionId) {
        cb.i_2.f("sessionId", sessionId);
        String key = sessionId.toLowerCase(Locale.ROOT);
        cb.i_2.e("toLowerCase(...)", key);
        String token = tokenCache.get(key);
        Long expiryMs = token != null ? parseExpiryMs(token) : null;
        if ((expiryMs != null ? expiryMs.longValue() : 0L) > nowMs) {
            return token;
        }
        return "";
    }

    public static Long parseExpiryMs(String token) {
        cb.i_2.f("token", token);
        // Only a token whose parts list has exactly five entries, with an empty first entry, is
        // parsed; anything else yields null.
        List<String> parts = kb.j.H0(token, new char[0], 6);
        List<String> parts2 = parts.size() == 5 && cb.i_2.b(parts.get(0), "") ? parts : null;
        if (parts2 != null) {
            // The fourth token field holds the expiry in seconds.
            String expiryField = parts2.get(3);
            if (expiryField != null) {
                Number seconds = kb.j.k0(expiryField);
                if (seconds != null) {
                    // Converts seconds to milliseconds: a field of 100 gives 100000, and a field
                    // the conversion rejects gives null.
                    return Long.valueOf(seconds.longValue() * 1000);
                }
            }
            return null;
        }
        return null;
    }

    public static String extractSessionId(String token) {
        cb.i_2.f("token", token);
        List<String> parts = kb.j.H0(token, new char[0], 6);
        // Same shape rule as parseExpiryMs, plus a non-empty second entry, which is returned as
        // the session id.
        List<String> parts2 = (parts.size() == 5 && cb.i_2.b(parts.get(0), "") && parts.get(1).length() > 0) ? parts : null;
        if (parts2 != null) {
            return parts2.get(1);
        }
        return null;
    }

    public static String resolveToken(String serverUrl, String sessionId, String boatId) {
        long now = System.currentTimeMillis();
        cb.i_2.f("serverUrl", serverUrl);
        cb.i_2.f("sessionId", sessionId);
        cb.i_2.f("boatId", boatId);
        if (kb.j.w0(sessionId)) {
            return "";
        }
        String key = sessionId.toLowerCase(Locale.ROOT);
        cb.i_2.e("toLowerCase(...)", key);
        // cachedToken returns "" for an expired token, so only a token valid now reaches the 30
        // day check.
        String cached = cachedToken(now, key);
        if (cached.length() != 0) {
            Long expiryMs = parseExpiryMs(cached);
            // A cached token valid for at least another 30 days is used as is.
            if ((expiryMs != null ? expiryMs.longValue() : 0L) - now >= 2592000000L) {
                return cached;
            }
        }
        ConcurrentHashMap<String, String> concurrentHashMap = SessionTokenStore.tokensByKey;
        // The store is tried with the session id as given, then lower-cased.
        String stored = SessionTokenStore.tokenForSession(sessionId);
        if (stored.length() == 0) {
            stored = SessionTokenStore.tokenForSession(key);
        }
        if (stored.length() != 0) {
            ConcurrentHashMap<String, Long> deadlines = refreshDeadlines;
            Long l = deadlines.get(key);
            // Fetches only when no deadline is recorded or the recorded one has passed; otherwise
            // falls through and returns the cached token.
            if (now >= (l != null ? l.longValue() : 0L)) {
                // The 60 s deadline is set before the call, so further fetches for this session
                // within the next minute are skipped. It stays in place when the call fails or
                // returns a status that neither branch below handles.
                deadlines.put(key, Long.valueOf(60000 + now));
                Object result = null;
                try {
                    result = (na.i_2) remoteService.invoke(serverUrl, sessionId, boatId, stored);
                } catch (Throwable th) {
                    result = a.a_2.o(th);
                }
                na.i_2 fallback = new na.i_2(null, "");
                // Any result of type na.k_2 is replaced by a pair with a null status, which
                // matches neither branch below.
                na.i_2 pair = (na.i_2) (result instanceof na.k_2 ? fallback : result);
                Integer status = (Integer) pair.H;
                String body = (String) pair.L;
                hb.e_2 successRange = new hb.e_2(200, 299, 1);
                // The reply counts only if its status is 200 to 299 and its own session id equals
                // the lower-cased key, so a token for another session is never cached here.
                if (status != null && successRange.d(status) && cb.i_2.b(extractSessionId(body), key)) {
                    String fetchedSession = extractSessionId(body);
                    if (fetchedSession != null) {
                        Long newExpiry = parseExpiryMs(body);
                        long newExpiryMs = newExpiry != null ? newExpiry.longValue() : 0L;
                        ConcurrentHashMap<String, String> tokens = tokenCache;
                        String existingToken = tokens.get(fetchedSession);
                        Long existing = existingToken != null ? parseExpiryMs(existingToken) : null;
                        long existingExpiryMs = existing != null ? existing.longValue() : 0L;
                        // A fetched token that does not expire later than the cached one is
                        // dropped, though the deadline is still cleared below.
                        if (newExpiryMs > existingExpiryMs) {
                            tokens.put(fetchedSession, body);
                            // prefs is read once into a local because it is volatile and may still
                            // be null; when it is null, the token is kept in memory only.
                            SharedPreferences tokenPrefs = prefs;
                            if (tokenPrefs != null) {
                                SharedPreferences.Editor editor = tokenPrefs.edit();
                                if (editor != null) {
                                    SharedPreferences.Editor editor2 = editor.putString(fetchedSession, body);
                                    if (editor2 != null) {
                                        editor2.apply();
                                    }
                                }
                            }
                        }
                    }
                    refreshDeadlines.remove(key);
                } else if (status != null && status.intValue() == 401 || status != null && status.intValue() == 403
                        || status != null && status.intValue() == 404) {
                    SessionBuffer sessionBuffer = AppLog.buffer;
                    AppLog.warn("token", "session " + sessionId + ": replay token refused (" + status + ")");
                    // Back off for six hours after the server refuses the session.
                    refreshDeadlines.put(key, 21600000L + now);
                }
                // Returns the valid token the cache now holds: the new one, the older one if it is
                // still valid, or "".
                return cachedToken(now, key);
            }
        }
        // Reached when no stored token exists or the fetch is throttled; this is the token valid
        // now, possibly with under 30 days left, or "".
        return cached;
    }
}
