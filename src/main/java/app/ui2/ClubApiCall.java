/*
 * Runs one of seven requests against the race API, chosen by caseIndex, each time with a fresh
 * RaceApiClient built from the stored token. invoke creates a new instance bound to the given
 * continuation and runs its invokeSuspend with the unit value. No branch of invokeSuspend
 * suspends, so each finishes in one pass and returns its result directly. Results are lists of
 * JoinRequest or SignedInDevice records, a single string, a status value, a raw JSON object, or
 * unit after logout.
 */
package app.ui2;

import app.core.AppHelpers;
import app.race2.JoinRequest;
import app.race2.RaceApiClient;
import app.race2.SignedInDevice;
import na.q_2;
import oa.m_2;
import ra.d_2;
import lb.a0_2;
import bb.e_2;
import java.util.ArrayList;
import java.util.Iterator;
import cb.i_2;
import app.audio.capture.Clamp;
import org.json.JSONArray;
import org.json.JSONObject;
import ranges.IntIterator;
import sa.CoroutineSingletons;
import kb.j;

public final class ClubApiCall extends ta.i_2 implements e_2 {
    /**
     * Selects the request. Case 0 is join requests, 1 the Google client id, 2 the club request
     * status, 3 the signed-in devices, 4 the deletion preview and 5 logout. Any other value
     * fetches the club code.
     */
    public final int caseIndex;
    /**
     * Token given to each RaceApiClient and copied into every instance that create makes.
     */
    public final String token;

    public ClubApiCall(String str, d_2 continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.token = str;
    }

    @Override
    public final Object invoke(Object coroutineScopeArg, Object objArg2) {
        int i = this.caseIndex;
        a0_2 coroutineScope = (a0_2) coroutineScopeArg;
        d_2 continuationArg = (d_2) objArg2;
        switch (i) {
            case 0:
                // Each case builds a new instance through create and returns whatever its
                // invokeSuspend returns.
                return ((ClubApiCall) create(coroutineScope, continuationArg)).invokeSuspend(q_2.INSTANCE);
            case 1:
                return ((ClubApiCall) create(coroutineScope, continuationArg)).invokeSuspend(q_2.INSTANCE);
            case 2:
                return ((ClubApiCall) create(coroutineScope, continuationArg)).invokeSuspend(q_2.INSTANCE);
            case 3:
                return ((ClubApiCall) create(coroutineScope, continuationArg)).invokeSuspend(q_2.INSTANCE);
            case 4:
                return ((ClubApiCall) create(coroutineScope, continuationArg)).invokeSuspend(q_2.INSTANCE);
            case 5:
                // Case 5 ignores the invokeSuspend result and returns unit itself, which is also
                // what that branch of invokeSuspend returns.
                ClubApiCall call = (ClubApiCall) create(coroutineScope, continuationArg);
                q_2 unit = q_2.INSTANCE;
                call.invokeSuspend(unit);
                return unit;
            default:
                return ((ClubApiCall) create(coroutineScope, continuationArg)).invokeSuspend(q_2.INSTANCE);
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // Copies the token and keeps the same case number, except that any caseIndex outside 0 to
        // 5 becomes 6, which invokeSuspend also treats as the default.
        switch (this.caseIndex) {
            case 0:
                return new ClubApiCall(this.token, continuation, 0);
            case 1:
                return new ClubApiCall(this.token, continuation, 1);
            case 2:
                return new ClubApiCall(this.token, continuation, 2);
            case 3:
                return new ClubApiCall(this.token, continuation, 3);
            case 4:
                return new ClubApiCall(this.token, continuation, 4);
            case 5:
                return new ClubApiCall(this.token, continuation, 5);
            default:
                return new ClubApiCall(this.token, continuation, 6);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        String str = this.token;
        // Only the devices branch assigns this, to choose which timestamp key to read.
        String str2 = "";
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient = new RaceApiClient(str);
                // A missing or non-array requests field gives null, and the loop bound below then
                // becomes 0.
                JSONArray optJSONArray = raceApiClient.getJsonWith("/v1/club/join-requests", raceApiClient.httpClient).optJSONArray("requests");
                hb.e_2 until = Clamp.until(0, optJSONArray != null ? optJSONArray.length() : 0);
                ArrayList arrayList = new ArrayList();
                Iterator<Integer> it = until.iterator();
                while (true) {
                    app.ranges.RangeIterator intIterator = (app.ranges.RangeIterator) it;
                    if (!intIterator.hasNext) {
                        break;
                    }
                    int nextInt = intIterator.nextInt();
                    // Entries that are not JSON objects come back as null and are dropped, so
                    // result positions need not match array indices.
                    JSONObject optJSONObject = optJSONArray != null ? optJSONArray.optJSONObject(nextInt) : null;
                    if (optJSONObject != null) {
                        arrayList.add(optJSONObject);
                    }
                }
                ArrayList arrayList2 = new ArrayList(m_2.collectionSizeOrDefault(arrayList, 10));
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    JSONObject jSONObject = (JSONObject) it2.next();
                    // optString returns an empty string for a missing key, so absent fields become
                    // empty strings in JoinRequest rather than nulls.
                    String optString = jSONObject.optString("id");
                    i_2.checkNotNullExpressionValue("optString(...)", optString);
                    String optString2 = jSONObject.optString("club");
                    i_2.checkNotNullExpressionValue("optString(...)", optString2);
                    String optString3 = jSONObject.optString("boat");
                    i_2.checkNotNullExpressionValue("optString(...)", optString3);
                    String optString4 = jSONObject.optString("device_model");
                    i_2.checkNotNullExpressionValue("optString(...)", optString4);
                    String optString5 = jSONObject.optString("created_at");
                    i_2.checkNotNullExpressionValue("optString(...)", optString5);
                    arrayList2.add(new JoinRequest(optString, optString2, optString3, optString4, optString5));
                }
                ArrayList arrayList3 = new ArrayList();
                for (Object obj2 : arrayList2) {
                    // Drops requests whose id is empty or only whitespace, for example an entry
                    // with no id field at all.
                    if (!j.isBlank(((JoinRequest) obj2).id)) {
                        arrayList3.add(obj2);
                    }
                }
                return arrayList3;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient2 = new RaceApiClient(str);
                // Gives an empty string when the config has no google_client_id.
                String optString6 = raceApiClient2.getJsonWith("/v1/auth/config", raceApiClient2.httpClient).optString("google_client_id", "");
                i_2.checkNotNullExpressionValue("optString(...)", optString6);
                return optString6;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient3 = new RaceApiClient(str);
                // A missing club_request object reaches clubRequestStatus as null.
                return RaceApiClient.clubRequestStatus(raceApiClient3.getJsonWith("/v1/auth/whoami", raceApiClient3.httpClient).optJSONObject("club_request"));
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient4 = new RaceApiClient(str);
                // Same collection pattern as the join-requests branch: a missing devices array
                // gives an empty result, and non-object entries are skipped.
                JSONArray optJSONArray2 = raceApiClient4.getJsonWith("/v1/auth/devices", raceApiClient4.httpClient).optJSONArray("devices");
                hb.e_2 until2 = Clamp.until(0, optJSONArray2 != null ? optJSONArray2.length() : 0);
                ArrayList arrayList4 = new ArrayList();
                Iterator<Integer> it3 = until2.iterator();
                while (true) {
                    app.ranges.RangeIterator intIterator2 = (app.ranges.RangeIterator) it3;
                    if (!intIterator2.hasNext) {
                        break;
                    }
                    int nextInt2 = intIterator2.nextInt();
                    JSONObject optJSONObject2 = optJSONArray2 != null ? optJSONArray2.optJSONObject(nextInt2) : null;
                    if (optJSONObject2 != null) {
                        arrayList4.add(optJSONObject2);
                    }
                }
                ArrayList arrayList5 = new ArrayList(m_2.collectionSizeOrDefault(arrayList4, 10));
                Iterator it4 = arrayList4.iterator();
                while (it4.hasNext()) {
                    JSONObject jSONObject2 = (JSONObject) it4.next();
                    String optString7 = jSONObject2.optString("id");
                    i_2.checkNotNullExpressionValue("optString(...)", optString7);
                    String optString8 = jSONObject2.optString("model");
                    i_2.checkNotNullExpressionValue("optString(...)", optString8);
                    String optString9 = jSONObject2.optString("client");
                    i_2.checkNotNullExpressionValue("optString(...)", optString9);
                    // Fall back to the sign-in time when the device was never used since
                    if (jSONObject2.isNull("last_used_at")) {
                        str2 = "signed_in_at";
                    } else {
                        str2 = "last_used_at";
                    }
                    String optString10 = jSONObject2.optString(str2);
                    i_2.checkNotNull(optString10);
                    // this_device reads as false when absent.
                    arrayList5.add(new SignedInDevice(optString7, optString8, optString9, optString10, jSONObject2.optBoolean("this_device")));
                }
                return arrayList5;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient5 = new RaceApiClient(str);
                // Returns the preview JSON unparsed, for the caller to read.
                return raceApiClient5.getJsonWith("/v1/account/delete/preview", raceApiClient5.httpClient);
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient6 = new RaceApiClient(str);
                // Any throwable from the post is caught and handed to AppHelpers.wrapException,
                // and unit is returned if that call returns.
                try {
                    // Posts an empty JSON object as the body.
                    raceApiClient6.postJson("/v1/auth/logout", new JSONObject());
                } catch (Throwable th) {
                    AppHelpers.wrapException(th);
                }
                return q_2.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient7 = new RaceApiClient(str);
                JSONObject jsonWith = raceApiClient7.getJsonWith("/v1/auth/whoami", raceApiClient7.httpClient);
                // A missing key and a JSON null both give an empty string; otherwise the code, or
                // an empty string if it is not readable as a string.
                if (!jsonWith.isNull("club_code")) {
                    return jsonWith.optString("club_code", "");
                }
                return "";
        }
    }
}
