/*
 * Runs one of several RaceApiClient requests for a station, with the request chosen by the kind
 * number fixed at construction. invoke builds a fresh copy through create, which carries over api,
 * station and kind, and runs invokeSuspend on that copy. invokeSuspend dispatches on kind to a
 * client call; for kind 6 it builds the correction query itself and turns the JSON reply into a
 * Correction. Any Throwable raised along the way is rethrown unchanged through sneakyThrow.
 */
package app.join2;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import android.support.v4.media.session.ComposeStub;

import app.core.AppHelpers;

import bb.e_2;

import cb.i_2;

import lb.a0_2;

import app.base.Cue;
import na.q_2;

import ra.d_2;

import sa.CoroutineSingletons;

import app.race2.Correction;
import app.race2.LocationState;
import app.race2.RaceApiClient;

public final class CorrectionFetch extends ta.i_2 implements e_2 {
    /**
     * Values 0 to 8 select a specific branch in invokeSuspend, and any other value takes the
     * capture-session branch; create turns such values into 9.
     */
    public final int kind;
    public final RaceApiClient api;
    public final String station;

    public CorrectionFetch(RaceApiClient raceApiClient, String str, d_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.api = raceApiClient;
        this.station = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        a0_2 coroutineScope = (a0_2) obj;
        d_2 continuation = (d_2) obj2;
        // Every branch does the same thing: obj is taken as the scope and obj2 as the
        // continuation, a copy is made through create, and invokeSuspend runs on it with
        // q_2.INSTANCE as the incoming result, so the request's result is returned directly.
        switch (i) {
            case 0:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 1:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 2:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 3:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 4:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 5:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 6:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 7:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 8:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            default:
                return ((CorrectionFetch) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        // The obj argument is not used; api and station go into a new instance with the supplied
        // continuation. Kinds outside 0 to 8 come back as 9, e.g. kind 12 yields a copy with kind
        // 9, which still reaches the default branch of invokeSuspend.
        int i = this.kind;
        String str = this.station;
        RaceApiClient raceApiClient = this.api;
        switch (i) {
            case 0:
                return new CorrectionFetch(raceApiClient, str, continuation, 0);
            case 1:
                return new CorrectionFetch(raceApiClient, str, continuation, 1);
            case 2:
                return new CorrectionFetch(raceApiClient, str, continuation, 2);
            case 3:
                return new CorrectionFetch(raceApiClient, str, continuation, 3);
            case 4:
                return new CorrectionFetch(raceApiClient, str, continuation, 4);
            case 5:
                return new CorrectionFetch(raceApiClient, str, continuation, 5);
            case 6:
                return new CorrectionFetch(raceApiClient, str, continuation, 6);
            case 7:
                return new CorrectionFetch(raceApiClient, str, continuation, 7);
            case 8:
                return new CorrectionFetch(raceApiClient, str, continuation, 8);
            default:
                return new CorrectionFetch(raceApiClient, str, continuation, 9);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Kinds 0, 7 and 8 list boat states, 1 and 4 fetch the course, 2, 3 and 5 fetch the
            // race line, 6 fetches corrections, and every other value creates a capture session.
            switch (this.kind) {
                case 0: {
                    Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    return this.api.listBoatStates(this.station);
                }
                case 1: {
                    Object obj3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    return this.api.fetchCourse(this.station);
                }
                case 2: {
                    Object obj4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    return this.api.fetchRaceLine(this.station);
                }
                case 3: {
                    Object obj5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    return this.api.fetchRaceLine(this.station);
                }
                case 4: {
                    Object obj6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    return this.api.fetchCourse(this.station);
                }
                case 5: {
                    Object obj7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    return this.api.fetchRaceLine(this.station);
                }
                case 6: {
                    Object obj8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    RaceApiClient raceApiClient = this.api;
                    // The query window runs from LocationState.lastLocationMs to
                    // LocationState.lastGnssStatusMs, both read at call time, and the request
                    // always asks for a step of 5.
                    long from = LocationState.lastLocationMs;
                    long to = LocationState.lastGnssStatusMs;
                    String str = this.station;
                    // URLEncoder.encode would throw on null, so a null station is passed on as
                    // null; otherwise UTF-8 encoding keeps spaces or ampersands in the name from
                    // breaking the query.
                    String encodedStation = str != null ? URLEncoder.encode(str, "UTF-8") : null;
                    JSONObject jsonWith = raceApiClient.getJsonWith(ComposeStub.startQuery(from, "/v1/correction?from=", "&to=").append(to).append("&station=").append(encodedStation).append("&step=5").toString(), raceApiClient.httpClient);
                    JSONArray optJSONArray = jsonWith.optJSONArray("points");
                    int i = 0;
                    // A reply without a points array yields an empty list rather than an error,
                    // but every point needs t, de and dn: getLong and getDouble throw on a missing
                    // or non-numeric field, and that aborts the whole fetch through the catch
                    // below.
                    int size = optJSONArray != null ? optJSONArray.length() : 0;
                    ArrayList arrayList = new ArrayList(size);
                    if (optJSONArray != null) {
                        int length = optJSONArray.length();
                        for (; i < length; i++) {
                            JSONObject jSONObject = optJSONArray.getJSONObject(i);
                            Long t = jSONObject.getLong("t");
                            Double de = jSONObject.getDouble("de");
                            Double dn = jSONObject.getDouble("dn");
                            // Points become Cue objects in reply order, e.g. {t:1000, de:0.4,
                            // dn:-0.2} gives Cue(1000, 0.4, -0.2).
                            arrayList.add(new Cue(t, de, dn));
                        }
                    }
                    // Absent fields fall back to defaults: the requested station, 0.5 for
                    // est_sigma_m, source "model" and step_s 5. A reply that holds only points
                    // therefore still produces a full Correction.
                    String optString = jsonWith.optString("station", str);
                    i_2.checkNotNullExpressionValue("optString(...)", optString);
                    double optDouble = jsonWith.optDouble("est_sigma_m", 0.5d);
                    String source = jsonWith.optString("source", "model");
                    i_2.checkNotNullExpressionValue("optString(...)", source);
                    int optInt = jsonWith.optInt("step_s", 5);
                    return new Correction(arrayList, optString, optDouble, source, optInt);
                }
                case 7: {
                    Object obj9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    return this.api.listBoatStates(this.station);
                }
                case 8: {
                    Object obj10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    return this.api.listBoatStates(this.station);
                }
                default: {
                    Object obj11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    // The label is the fixed prefix followed by the station, e.g. station "Buoy 3"
                    // gives "Solo sail – Buoy 3".
                    return this.api.createCaptureSession("NIDA", "Solo sail – " + this.station);
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as UnsupportedEncodingException from URLEncoder.encode leave
            // this method unwrapped, as does every other Throwable.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSON parsing) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no check happens and the original Throwable is
        // thrown as is; the return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
