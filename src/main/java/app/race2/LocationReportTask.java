package app.race2;

import app.core.AppHelpers;
import concurrency.CoroutineScope;
import continuations.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import lang.Unit;

/**
 * Sends one location report through RaceApiClient. The body never suspends, so it finishes within
 * the call that starts it.
 */
public final class LocationReportTask extends SuspendLambda implements Function2 {
    public Object scope;
    public final String token;
    public final double latitude;
    public final double longitude;

    public LocationReportTask(String token, double latitude, double longitude, Continuation continuation) {
        super(2, continuation);
        this.token = token;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invoke copies token and coordinates into a fresh instance and runs it at once. This
        // instance is not mutated by a run.
        LocationReportTask task = (LocationReportTask) this.create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LocationReportTask task = new LocationReportTask(this.token, this.latitude, this.longitude, continuation);
        task.scope = value;
        return task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppHelpers.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String apiToken = this.token;
        double lat = this.latitude;
        double lon = this.longitude;

        // Any throwable from building the client or the request goes to AppHelpers.wrapException.
        // Its result is discarded, so the task always returns Unit.
        try {
            RaceApiClient client = new RaceApiClient(apiToken);
            client.requestLitposCache(lat, lon);
        } catch (Throwable error) {
            AppHelpers.wrapException(error);
        }

        return Unit.a;
    }
}
