/*
 * Wraps one call to RaceApiClient.fetchCorrectionPoints as a two-argument suspend lambda, using a
 * captured client, time range and code. Invoking it through j first makes a fresh copy bound to
 * the given continuation with q, then runs that copy's s, which returns the fetch result.
 */
package lt.velroren.app.screens;

import app.race2.RaceApiClient;

public final class ResolveCodeSuspendLambda extends ta.i_2 implements bb.e_2 {
    public final RaceApiClient service;
    public final long startTime;
    public final long endTime;
    public final String code;

    public ResolveCodeSuspendLambda(RaceApiClient service, long startTime, long endTime, String code, ra.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.startTime = startTime;
        this.endTime = endTime;
        this.code = code;
    }

    @Override
    public final Object j(Object o, Object o1) {
        // The first argument is cast to lb.a0_2 only for the call to q, and the copy does not keep
        // it.
        return ((ResolveCodeSuspendLambda) q((lb.a0_2) o, (ra.d_2) o1)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object o, ra.d_2 continuation) {
        long end = endTime;
        String text = code;
        // All four captured values are copied unchanged, so every invocation starts from the same
        // inputs.
        return new ResolveCodeSuspendLambda(service, startTime, end, text, continuation);
    }

    @Override
    public final Object s(Object o) {
        sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.R(o);
        // The two nulls and 56 are fixed arguments, and a.a_2.R(o) runs on the incoming result
        // before the fetch is called.
        return RaceApiClient.fetchCorrectionPoints(service, startTime, endTime, code, null, null, 56);
    }
}
