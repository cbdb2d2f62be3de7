/*
 * Runs one of eight background jobs, chosen by kind, as a coroutine body over a single captured
 * arg. j calls q to build a fresh CoroutineTask with the same arg and kind bound to the given
 * continuation, then runs that copy's s with na.q_2.a. s casts arg to the type its kind expects
 * and does the work. For kinds 0, 2 and 6, j returns na.q_2.a whatever s produced; the other kinds
 * pass s's result through.
 */
package app.buoy;

import android.view.Window;

import app.join2.SailResumeJob;
import app.race2.ArmCoachScreen;
import app.race2.JoinRequest2;
import app.race2.MotionCheckResult;
import app.race2.RaceApiClient;
import app.race2.LaylineStation;
import app.race2.RecordingUploader;
import app.race2.SensorNoiseSource;
import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CoroutineTask extends ta.i_2 implements bb.e_2 {

    public final Object arg;
    /**
     * Selects the branch in j, q and s. q copies it into the new instance, but any value outside 0
     * to 6 becomes 7 there, and s handles 7 in its default branch.
     */
    public final int kind;

    public CoroutineTask(Object arg, ra.d_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.arg = arg;
    }

    @Override
    public final Object j(Object obj, Object obj1) {
        int i = this.kind;
        lb.a0_2 coroutineScope = (lb.a0_2) obj;
        ra.d_2 continuation = (ra.d_2) obj1;
        switch (i) {
            case 0:
                // The copy made by q runs s, not this instance, so this object only holds arg and
                // kind for later copies.
                CoroutineTask coroutineTask = (CoroutineTask) q(coroutineScope, continuation);
                na.q_2 unit = na.q_2.a;
                coroutineTask.s(unit);
                return unit;
            case 1:
                return ((CoroutineTask) q(coroutineScope, continuation)).s(na.q_2.a);
            case 2:
                CoroutineTask coroutineTask2 = (CoroutineTask) q(coroutineScope, continuation);
                na.q_2 unit2 = na.q_2.a;
                coroutineTask2.s(unit2);
                return unit2;
            case 3:
                return ((CoroutineTask) q(coroutineScope, continuation)).s(na.q_2.a);
            case 4:
                return ((CoroutineTask) q(coroutineScope, continuation)).s(na.q_2.a);
            case 5:
                return ((CoroutineTask) q(coroutineScope, continuation)).s(na.q_2.a);
            case 6:
                CoroutineTask coroutineTask3 = (CoroutineTask) q(coroutineScope, continuation);
                na.q_2 unit3 = na.q_2.a;
                coroutineTask3.s(unit3);
                return unit3;
            default:
                return ((CoroutineTask) q(coroutineScope, continuation)).s(na.q_2.a);
        }
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        switch (this.kind) {
            case 0:
                return new CoroutineTask(this.arg, continuation, 0);
            case 1:
                return new CoroutineTask(this.arg, continuation, 1);
            case 2:
                return new CoroutineTask(this.arg, continuation, 2);
            case 3:
                return new CoroutineTask(this.arg, continuation, 3);
            case 4:
                return new CoroutineTask(this.arg, continuation, 4);
            case 5:
                return new CoroutineTask(this.arg, continuation, 5);
            case 6:
                return new CoroutineTask(this.arg, continuation, 6);
            default:
                return new CoroutineTask(this.arg, continuation, 7);
        }
    }

    @Override
    public final Object s(Object obj) {
        switch (this.kind) {
            case 0:
                sa.CoroutineSingletons coroutineSingletons = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                OwnedSession ownedSession = (OwnedSession) this.arg;
                // A new client is built on every run and given the session token before
                // stopSession. The result of stopSession is dropped, and na.q_2.a is returned.
                RaceApiClient raceApiClient = new RaceApiClient(ownedSession.serverUrl);
                String str = ownedSession.token;
                raceApiClient.joinToken = str;
                raceApiClient.stopSession(ownedSession.sessionId);
                return na.q_2.a;
            case 1:
                sa.CoroutineSingletons coroutineSingletons1 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                // Wraps the MotionCheckResult in a SensorNoiseSource and returns computeScore's
                // result, with 1500 as its second argument.
                return ArmCoachScreen.computeScore(new SensorNoiseSource((MotionCheckResult) this.arg), 1500);
            case 2:
                sa.CoroutineSingletons coroutineSingletons2 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                Window window = (Window) this.arg;
                if (window != null) {
                    // -1 is WindowManager.LayoutParams.MATCH_PARENT, so the window fills its
                    // parent in both directions. A null window is skipped.
                    window.setLayout(-1, -1);
                }
                return na.q_2.a;
            case 3:
                sa.CoroutineSingletons coroutineSingletons3 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                return RecordingUploader.concatSegments((List) this.arg);
            case 4:
                sa.CoroutineSingletons coroutineSingletons4 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                JoinRequest2 joinRequest22 = (JoinRequest2) this.arg;
                // Unlike kind 0, this client gets no joinToken before stopSession, and the result
                // of stopSession is returned as the coroutine's result.
                return new RaceApiClient(joinRequest22.serverUrl).stopSession(joinRequest22.sessionId);
            case 5:
                sa.CoroutineSingletons coroutineSingletons5 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                na.i_2 pair = (na.i_2) this.arg;
                // The pair's L half is used as the server URL and its H half as the session id.
                RaceApiClient raceApiClient2 = new RaceApiClient((String) pair.L);
                String str2 = (String) pair.H;
                cb.i_2.f("sessionId", str2);
                Object canEdit;
                try {
                    // optBoolean falls back to false when can_edit is missing or not convertible.
                    // For example, {} gives false and {"can_edit": true} gives true.
                    canEdit = raceApiClient2.getJsonWith("/v1/sessions/" + str2 + "/access", raceApiClient2.httpClient).optBoolean("can_edit", false);
                } catch (Throwable e) {
                    canEdit = a.a_2.o(e);
                }
                // a failed request counts as no edit access
                Boolean fallback = Boolean.FALSE;
                return (Boolean) (canEdit instanceof na.k_2 ? fallback : canEdit);
            case 6:
                sa.CoroutineSingletons coroutineSingletons6 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                ((SailResumeJob) this.arg).run();
                return na.q_2.a;
            default:
                sa.CoroutineSingletons coroutineSingletons7 = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(obj);
                RaceApiClient raceApiClient3 = (RaceApiClient) this.arg;
                int i = RaceApiClient.requestCounter;
                raceApiClient3.getClass();
                // Asks for the latest stations with minutes=2 in the query. An exception from
                // getJsonWith is not caught in this branch and propagates out of s.
                JSONArray optJSONArray = raceApiClient3.getJsonWith("/v1/stations/latest?minutes=2", raceApiClient3.httpClient).optJSONArray("stations");
                // Without a stations array the result is oa.v_2.H rather than a list of readings.
                if (optJSONArray != null) {
                    hb.c_2 intRange = z.c_2.C(0, optJSONArray.length());
                    ArrayList arrayList = new ArrayList();
                    Iterator it = intRange.iterator();
                    while (true) {
                        hb.d_2 intIterator = (hb.d_2) it;
                        if (!intIterator.M) {
                            // The list is returned once the iterator's M flag is false, with
                            // readings kept in array order.
                            return arrayList;
                        }
                        // optJSONObject yields null for entries that are not objects, and such
                        // entries are skipped.
                        JSONObject optJSONObject = optJSONArray.optJSONObject(intIterator.nextInt());
                        LaylineStation reading2 = null;
                        if (optJSONObject != null) {
                            String optString = optJSONObject.optString("station_id", "");
                            // Entries with a missing or empty station_id are dropped. For example,
                            // [{station_id A}, {station_id empty}, 5] yields one LaylineStation,
                            // for A.
                            if (optString.length() != 0) {
                                // t_ms defaults to 0 when it is absent. The four numeric fields go
                                // through RaceApiClient.optFiniteDouble, with the key first and
                                // the object second.
                                reading2 = new LaylineStation(optString, optJSONObject.optLong("t_ms", 0L), RaceApiClient.optFiniteDouble("lat", optJSONObject), RaceApiClient.optFiniteDouble("lon", optJSONObject), RaceApiClient.optFiniteDouble("wind_mps", optJSONObject), RaceApiClient.optFiniteDouble("wind_dir_deg", optJSONObject));
                            }
                        }
                        if (reading2 != null) {
                            arrayList.add(reading2);
                        }
                    }
                }
                return oa.v_2.H;
        }
    }

}
