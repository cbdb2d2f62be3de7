package app.survey;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import app.audio.capture.Clamp;
import app.core.AppHelpers;
import app.film.RemoteClipController;
import app.race2.AppLog;
import app.race2.RaceApiClient;
import app.race2.SessionBuffer;
import bb.e_2;
import hb.d_2;
import sa.CoroutineSingletons;
import ta.i_2;
import lb.a0_2;
import na.k_2;
import na.q_2;
import oa.v_2;

/**
 * Coroutine body whose work depends on kind: 0 and 1 both ask the server for the litpos cache at
 * the captured position, and any other value fetches water rings within 4000 m and stores them for
 * filming.
 */
public final class WaterMapLoader extends i_2 implements e_2 {
    // 0 and 1 ask the server for the litpos cache, any other value loads the nearby water map
    public final int kind;
    public final double $lat;
    public final double $lon;
    public final String $server;

    public WaterMapLoader(String server, double lat, double lon, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.$server = server;
        this.$lat = lat;
        this.$lon = lon;
    }

    /** The Kotlin callers' form, without a continuation. */
    public WaterMapLoader(String server, double lat, double lon, int kind) {
        this(server, lat, lon, null, kind);
    }

    /** Runs the request at once; the Kotlin callers call it inside withContext(Dispatchers.IO). */
    public final Object invoke() {
        return invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WaterMapLoader) create((a0_2) obj, (ra.d_2) obj2)).invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final ra.d_2 create(Object obj, ra.d_2 continuation) {
        // Rebuilds the same job for a new continuation. Any kind other than 0 or 1 becomes 2,
        // which still runs the default branch.
        switch (this.kind) {
            case 0:
                return new WaterMapLoader(this.$server, this.$lat, this.$lon, continuation, 0);
            case 1:
                return new WaterMapLoader(this.$server, this.$lat, this.$lon, continuation, 1);
            default:
                return new WaterMapLoader(this.$server, this.$lat, this.$lon, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        q_2 unit = q_2.INSTANCE;
        double lon = this.$lon;
        double lat = this.$lat;
        String server = this.$server;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                new RaceApiClient(server).requestLitposCache(lat, lon);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                new RaceApiClient(server).requestLitposCache(lat, lon);
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppHelpers.throwOnFailure(obj);
                RaceApiClient raceApiClient = new RaceApiClient(server);
                Object rings;
                try {
                    // The radius is fixed at 4000 m. A reply without a "rings" array gives an
                    // empty list rather than a failure.
                    JSONArray optJSONArray = raceApiClient.getJsonWith("/v1/water/near?lat=" + lat + "&lon=" + lon + "&r_m=4000", raceApiClient.httpClient).optJSONArray("rings");
                    if (optJSONArray == null) {
                        rings = v_2.INSTANCE;
                    } else {
                        hb.e_2 until = Clamp.until(0, optJSONArray.length());
                        ArrayList arrayList = new ArrayList();
                        Iterator it = until.iterator();
                        while (((d_2) it).hasNext) {
                            // Ring entries that are not arrays are dropped, so the list can hold
                            // fewer rings than the reply.
                            JSONArray optJSONArray2 = optJSONArray.optJSONArray(((d_2) it).nextInt());
                            List list = null;
                            if (optJSONArray2 != null) {
                                hb.e_2 until2 = Clamp.until(0, optJSONArray2.length());
                                ArrayList arrayList2 = new ArrayList();
                                Iterator it2 = until2.iterator();
                                while (((d_2) it2).hasNext) {
                                    JSONArray optJSONArray3 = optJSONArray2.optJSONArray(((d_2) it2).nextInt());
                                    // Only the first two numbers of each point are kept. A missing
                                    // or non-numeric value becomes NaN, and point entries that are
                                    // not arrays are skipped.
                                    double[] dArr = optJSONArray3 != null ? new double[]{optJSONArray3.optDouble(0), optJSONArray3.optDouble(1)} : null;
                                    if (dArr != null) {
                                        arrayList2.add(dArr);
                                    }
                                }
                                list = arrayList2;
                            }
                            if (list != null) {
                                arrayList.add(list);
                            }
                        }
                        rings = arrayList;
                    }
                } catch (Throwable th) {
                    // Network or parse errors become a Failure, which the next line treats as no
                    // result, so the stored rings stay as they were.
                    rings = AppHelpers.wrapException(th);
                }
                final List list2 = (List) (rings instanceof k_2 ? null : rings);
                if (list2 != null) {
                    // An empty list still replaces the stored rings. Only a failure leaves them
                    // unchanged.
                    RemoteClipController.defaultOptions.waterRings = list2;
                    SessionBuffer sessionBuffer = AppLog.buffer;
                    AppLog.info("film", "water map for the outing: " + list2.size() + " rings");
                }
                return unit;
            }
        }
    }
}
