/*
 * Posts a buffer mark for one station: it sends the ph value and a from_ms/to_ms time range as
 * JSON to that station's buffer-mark path on baseUrl, and returns what sendJson gives back, cast
 * to JSONObject. invoke builds a fresh copy through create with the same five values and runs that
 * copy's invokeSuspend at once.
 */
package app.ui2;

import java.net.URLEncoder;

import org.json.JSONObject;

import app.core.AppHelpers;
import app.race2.RaceApiClient;
import bb.e_2;
import lb.a0_2;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;

public final class BufferMarkRequest extends i_2 implements e_2 {
    public final String baseUrl;
    public final String stationId;
    public final long fromMs;
    public final double ph;
    public final long toMs;

    /**
     * Arguments map in order to baseUrl, stationId, ph, fromMs and toMs; create relies on this
     * same order when it copies the request.
     */
    public BufferMarkRequest(String str, String str2, double d, long j, long j2, d_2 continuation) {
        super(2, continuation);
        this.baseUrl = str;
        this.stationId = str2;
        this.ph = d;
        this.fromMs = j;
        this.toMs = j2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(obj);
        RaceApiClient client = new RaceApiClient(this.baseUrl);
        double ph = this.ph;
        long fromMs = this.fromMs;
        long toMs = this.toMs;
        String stationId = this.stationId;
        Object result;
        try {
            // stationId is form-encoded as UTF-8, so a station "A B" gives
            // /v1/stations/A+B/buffer-mark; any Throwable thrown here or in sendJson goes through
            // wrapException instead of leaving the method.
            String path = "/v1/stations/" + URLEncoder.encode(stationId, "UTF-8") + "/buffer-mark";
            JSONObject body = new JSONObject().put("ph", ph).put("from_ms", fromMs).put("to_ms", toMs);
            result = client.sendJson(path, body);
        } catch (Throwable e) {
            result = AppHelpers.wrapException(e);
        }
        // a failed request yields null
        return (JSONObject) (result instanceof na.k_2 ? null : result);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((BufferMarkRequest) create((a0_2) coroutineScope, (d_2) continuation)).invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        return new BufferMarkRequest(this.baseUrl, this.stationId, this.ph, this.fromMs, this.toMs, continuation);
    }
}
