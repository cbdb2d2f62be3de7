/*
 * Keeps a per-session answer to whether the signed-in user may act as race officer. The answers
 * sit in a state flow mapping session ids to entries stamped with the bearer token and fetch time.
 * checkOfficer fetches from the server when the entry is missing, forced, five minutes old, or
 * tied to another token, and writes the result through cacheResult. cachedAllowed reads the same
 * map without any network call.
 */
package app.race2;

import java.util.Map;

import org.json.JSONObject;

import oa.w_2;
import oa.a0_2;
import na.i_2;
import ob.q0_2;
import ob.StateFlows;
import kb.j;

/** Cache and lookup for /v1/sessions/{id}/race/officer. */
public final class OfficerSessions {
    public static final OfficerSessions INSTANCE = new OfficerSessions();
    /** INSTANCE under the name the race uploader reads. */
    public static final OfficerSessions instance = INSTANCE;
    /**
     * Map from session id to TokenEntry. Each write publishes a whole new map, so collectors of
     * the flow see a fresh value.
     */
    public static final q0_2 cache = StateFlows.mutableStateFlow(w_2.INSTANCE);
    public static final q0_2 cacheFlow = OfficerSessions.cache;

    /** Cached race-officer result for the session, or null if unknown for the current sign-in. */
    public static Boolean cachedAllowed(String sessionId) {
        TokenEntry entry = (TokenEntry) ((Map) cache.getValue()).get(sessionId);
        if (entry != null) {
            String token = entry.token;
            int timeout = RaceApiClient.defaultTimeout;
            // An entry fetched under another token counts as unknown, and so does any entry while
            // no one is signed in. Age is not checked here, so an old entry is still returned
            // until checkOfficer refreshes it.
            if (!cb.i_2.areEqual(token, RaceApiClient.bearerToken) || RaceApiClient.bearerToken.length() <= 0) {
                entry = null;
            }
            if (entry != null) {
                return entry.allowed;
            }
        }
        return null;
    }

    public static q0_2 getCache() {
        return cacheFlow;
    }

    /** Checks the cache first; fetches and caches if forced, missing, stale or cached for another sign-in. */
    public final void checkOfficer(String serverUrl, String sessionId, boolean force) {
        int timeout = RaceApiClient.defaultTimeout;
        String token = RaceApiClient.bearerToken;
        // A blank session id does nothing and leaves the cache untouched.
        if (!j.isBlank(sessionId)) {
            // With no token, a denial is cached without any request. Because it is stamped with
            // the empty token, cachedAllowed still returns null for it.
            if (token.length() == 0) {
                long currentTimeMillis = System.currentTimeMillis();
                cacheResult(sessionId, new TokenEntry(false, "Sign in first", currentTimeMillis, token));
                return;
            }
            TokenEntry existing = (TokenEntry) ((Map) OfficerSessions.cache.getValue()).get(sessionId);
            // Entries are refreshed after five minutes.
            if (force || existing == null || !cb.i_2.areEqual(existing.token, token) || System.currentTimeMillis() - existing.atMs >= 300000L) {
                // For example, an entry stamped at 1,000 ms is fetched again from 301,000 ms on,
                // when the difference reaches 300,000.
                RaceApiClient client = new RaceApiClient(serverUrl);
                OfficerAnswer result = null;
                try {
                    JSONObject response = client.getJsonWith("/v1/sessions/" + sessionId + "/race/officer", client.httpClient);
                    // Missing fields count as not allowed, with an empty reason.
                    boolean allowed = response.optBoolean("allowed", false);
                    String reason = response.optString("reason", "");
                    result = new OfficerAnswer(allowed, reason);
                } catch (Exception e) {
                    // A failed request leaves the cache as it was.
                }
                if (result != null) {
                    boolean allowed = result.allowed;
                    String reason = result.reason;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The entry is stamped with the token read at the start of the call, even if
                    // sign-in changed while the request ran.
                    cacheResult(sessionId, new TokenEntry(allowed, reason, currentTimeMillis, token));
                    LogSink sink = AppLog.sink;
                    AppLog.info("race", "officer check " + sessionId + ": allowed=" + result.allowed + " " + result.reason);
                    return;
                }
            }
        }
    }

    /**
     * Synchronized so that reading the current map and publishing the extended one happen as one
     * step on this instance, and two results written at once both survive. A second result for the
     * same id replaces the first.
     */
    public final synchronized void cacheResult(String sessionId, TokenEntry entry) {
        q0_2 cache = OfficerSessions.cache;
        Map map = a0_2.plus((Map) cache.getValue(), new i_2(sessionId, entry));
        cache.updateState(null, map);
    }
}
