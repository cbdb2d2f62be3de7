package app.race2;

import bb.Function2;
import lb.CoroutineScope;
import na.Unit;
import ra.Continuation;
import sa.CoroutineSingletons;
import ta.SuspendLambda;

public final class RemainingTimeCoroutine extends SuspendLambda implements Function2 {
    public final long targetMs;
    public final long baseMs;

    public RemainingTimeCoroutine(long targetMs, long baseMs, Continuation completion) {
        super(2, completion);
        this.targetMs = targetMs;
        this.baseMs = baseMs;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemainingTimeCoroutine) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance carrying the same two times.
        return new RemainingTimeCoroutine(this.targetMs, this.baseMs, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.R(result);
        RawGnssRecorder recorder = RawGnssRecorder.INSTANCE;
        // Not clamped: a target already behind the base gives a negative value, e.g. 1000 − 3000 =
        // −2000.
        long remainingMs = this.targetMs - this.baseMs;
        return RawGnssRecorder.buildTailBytes(remainingMs);
    }
}
