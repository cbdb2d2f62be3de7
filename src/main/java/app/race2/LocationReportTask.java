/*
 * Two-argument coroutine body that creates a RaceApiClient with the stored token and calls
 * requestLitposCache with the stored coordinates. Any throwable from that work is passed to
 * AppHelpers.wrapException, so the body returns unit once the call is done.
 */
package app.race2;

import app.core.AppHelpers;
import lb.a0_2;
import ta.i_2;
import ra.d_2;
import bb.e_2;
import sa.CoroutineSingletons;
import na.q_2;

public final class LocationReportTask extends i_2 implements e_2 {
    public Object scope;
    public final String token;
    public final double latitude;
    public final double longitude;

    public LocationReportTask(String token, double latitude, double longitude, d_2 continuation) {
        super(2, continuation);
        this.token = token;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke makes a fresh copy through create, bound to the given scope, then runs its
        // body once directly and returns unit.
        LocationReportTask task = (LocationReportTask) this.create((a0_2) p1, (d_2) p2);
        q_2 unit = q_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final d_2 create(Object value, d_2 continuation) {
        LocationReportTask task = new LocationReportTask(this.token, this.latitude, this.longitude, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result delivered on resume is thrown here, before any request is made.
        AppHelpers.throwOnFailure(result);
        a0_2 coroutineScope = (a0_2) this.scope;
        String apiToken = this.token;
        double lat = this.latitude;
        double lon = this.longitude;

        try {
            RaceApiClient client = new RaceApiClient(apiToken);
            client.requestLitposCache(lat, lon);
        } catch (Throwable error) {
            AppHelpers.wrapException(error);
        }

        return q_2.a;
    }
}
