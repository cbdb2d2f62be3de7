/*
 * Runs one of four coroutine bodies against a RaceApiClient, chosen by caseIndex. Variant 0
 * fetches discoverable sessions near an optional position and parses them into DiscoveredSession
 * objects. Variants 1, 2 and 3 resolve a session id, either by join code or as the latest session.
 * j builds a fresh instance through q and runs its body s with na.q_2.a. The body reads the shared
 * state holder when it runs, not when the instance is created, and returns its result directly
 * from s.
 */
package app.join2;

import app.audio.capture.Clamp;
import app.core.AppHelpers;
import app.race2.DiscoveredSession;
import app.race2.RaceApiClient;
import app.race2.RaceModeCache;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONArray;
import org.json.JSONObject;

public final class SessionsFetchContinuation extends ta.i_2 implements bb.e_2 {
    /**
     * Carried over by q, so the new instance runs the same body as this one.
     */
    public final int caseIndex;
    public final RaceApiClient api;
    /**
     * Holds a coordinate pair for variant 0 and a code string for variants 1 to 3.
     */
    public final z1.r0_2 sessionState;

    public SessionsFetchContinuation(RaceApiClient api, z1.r0_2 sessionState, ra.d_2 continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.api = api;
        this.sessionState = sessionState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        lb.a0_2 scope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj2;
        switch (caseIndex) {
            case 0:
                // All four branches do the same thing: build an instance from q with this
                // continuation, then start it through s with na.q_2.a.
                return ((SessionsFetchContinuation) q(scope, continuation)).s(na.q_2.a);
            case 1:
                return ((SessionsFetchContinuation) q(scope, continuation)).s(na.q_2.a);
            case 2:
                return ((SessionsFetchContinuation) q(scope, continuation)).s(na.q_2.a);
            default:
                return ((SessionsFetchContinuation) q(scope, continuation)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.caseIndex) {
            case 0:
                z1.r0_2 mutableState = this.sessionState;
                return new SessionsFetchContinuation(this.api, mutableState, continuation, 0);
            case 1:
                z1.r0_2 mutableState2 = this.sessionState;
                return new SessionsFetchContinuation(this.api, mutableState2, continuation, 1);
            case 2:
                z1.r0_2 mutableState3 = this.sessionState;
                return new SessionsFetchContinuation(this.api, mutableState3, continuation, 2);
            default:
                z1.r0_2 mutableState4 = this.sessionState;
                return new SessionsFetchContinuation(this.api, mutableState4, continuation, 3);
        }
    }

    @Override
    public final Object s(Object obj) {
        int caseIndex = this.caseIndex;
        z1.z1_2 state = this.sessionState;
        RaceApiClient raceApiClient = this.api;
        switch (caseIndex) {
            case 0:
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                // Checks the value the body resumed with before any request is made.
                AppHelpers.throwOnFailure(obj);
                na.i_2 pair = (na.i_2) state.getValue();
                // Component H is sent as lat and component L as lon. A null pair gives two nulls.
                Double d = pair != null ? (Double) pair.H : null;
                na.i_2 pair2 = pair;
                Double d2 = pair2 != null ? (Double) pair2.L : null;
                raceApiClient.getClass();
                try {
                    // The position is only sent when both coordinates are known
                    String str = "/v1/sessions/discoverable";
                    if (d != null && d2 != null) {
                        // With 1.5 and 2.0 this yields /v1/sessions/discoverable?lat=1.5&lon=2.0.
                        // If either value is null, the bare path is requested.
                        str = str + "?lat=" + d + "&lon=" + d2;
                    }
                    JSONObject jsonWith = raceApiClient.getJsonWith(str, raceApiClient.httpClient);
                    JSONArray optJSONArray = jsonWith.optJSONArray("sessions");
                    // A response without a sessions array yields oa.v_2.H instead of an error.
                    if (optJSONArray == null) {
                        return oa.v_2.H;
                    }
                    hb.c_2 until = Clamp.until(0, optJSONArray.length());
                    int b0 = oa.m_2.b0(until, 10);
                    ArrayList arrayList = new ArrayList(b0);
                    Iterator it = until.iterator();
                    while (((hb.d_2) it).M) {
                        JSONObject jSONObject = optJSONArray.getJSONObject(((hb.d_2) it).nextInt());
                        // id and name are required. getString throws when either is missing, and
                        // the catch below then drops the whole list, not just that entry.
                        String string = jSONObject.getString("id");
                        cb.i_2.e("getString(...)", string);
                        String string2 = jSONObject.getString("name");
                        cb.i_2.e("getString(...)", string2);
                        // Missing fields take defaults: empty venue, kind training, empty join
                        // code, visibility open and zero boats.
                        String optString = jSONObject.optString("venue", "");
                        cb.i_2.e("optString(...)", optString);
                        String optString2 = jSONObject.optString("kind", "training");
                        cb.i_2.e("optString(...)", optString2);
                        String optString3 = jSONObject.optString("join_code", "");
                        cb.i_2.e("optString(...)", optString3);
                        String optString4 = jSONObject.optString("visibility", "open");
                        cb.i_2.e("optString(...)", optString4);
                        int optInt = jSONObject.optInt("boats", 0);
                        // isNull is true for an absent key as well as for a JSON null, so either
                        // case gives a null distance.
                        Double valueOf = jSONObject.isNull("distance_km") ? null : Double.valueOf(jSONObject.optDouble("distance_km"));
                        DiscoveredSession discoveredSession = new DiscoveredSession(string, string2, optString, optString2, optString3, optString4, optInt, valueOf);
                        ConcurrentHashMap concurrentHashMap = RaceModeCache.modeByKey;
                        // The kind is only cached when the server sent one
                        if (!jSONObject.has("kind")) {
                            // A session without kind still carries training in its
                            // DiscoveredSession, but RaceModeCache.remember receives null for it.
                            optString2 = null;
                        }
                        RaceModeCache.remember(string, optString3, optString2);
                        arrayList.add(discoveredSession);
                    }
                    return arrayList;
                } catch (Exception unused) {
                    return oa.v_2.H;
                }
            case 1:
                sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                String str2 = (String) state.getValue();
                cb.i_2.e("access$SessionScreen$lambda$85(...)", str2);
                // When kb.j.w0 is false for the state's string, the session is looked up by that
                // code. Otherwise the latest session id is fetched. The state is read again for
                // the call, so the lookup uses its current value.
                if (!kb.j.w0(str2)) {
                    String str3 = (String) state.getValue();
                    cb.i_2.e("access$SessionScreen$lambda$85(...)", str3);
                    return raceApiClient.findSessionIdByCode(str3);
                }
                return raceApiClient.fetchLatestSessionId();
            // Variants 2 and 3 repeat variant 1 step for step, reading the same state and calling
            // the same two client methods.
            case 2:
                sa.CoroutineSingletons coroutineSingletons3 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                String str4 = (String) state.getValue();
                cb.i_2.e("access$SessionScreen$lambda$85(...)", str4);
                if (!kb.j.w0(str4)) {
                    String str5 = (String) state.getValue();
                    cb.i_2.e("access$SessionScreen$lambda$85(...)", str5);
                    return raceApiClient.findSessionIdByCode(str5);
                }
                return raceApiClient.fetchLatestSessionId();
            default:
                sa.CoroutineSingletons coroutineSingletons4 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                String str6 = (String) state.getValue();
                cb.i_2.e("access$SessionScreen$lambda$85(...)", str6);
                if (!kb.j.w0(str6)) {
                    String str7 = (String) state.getValue();
                    cb.i_2.e("access$SessionScreen$lambda$85(...)", str7);
                    return raceApiClient.findSessionIdByCode(str7);
                }
                return raceApiClient.fetchLatestSessionId();
        }
    }
}
