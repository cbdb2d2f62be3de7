/*
 * Coroutine body that returns RawGnssRecorder.buildTailBytes for the time from baseMs to targetMs.
 * invoke makes a fresh instance through create, which ignores the scope and copies both times,
 * then runs invokeSuspend once.
 */
package app.race2;

import bb.e_2;
import lb.a0_2;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;

public final class RemainingTimeCoroutine extends i_2 implements e_2 {
    public final long targetMs;
    public final long baseMs;

    public RemainingTimeCoroutine(long targetMs, long baseMs, d_2 completion) {
        super(2, completion);
        this.targetMs = targetMs;
        this.baseMs = baseMs;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RemainingTimeCoroutine) this.create((a0_2) scope, (d_2) completion)).invokeSuspend(q_2.INSTANCE);
    }

    @Override
    public final d_2 create(Object value, d_2 completion) {
        return new RemainingTimeCoroutine(this.targetMs, this.baseMs, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.R(result);
        RawGnssRecorder recorder = RawGnssRecorder.INSTANCE;
        // The value is negative when targetMs comes before baseMs: a target of 10,000 and base of
        // 4,000 give 6,000, while 4,000 and 10,000 give -6,000.
        long remainingMs = this.targetMs - this.baseMs;
        return RawGnssRecorder.buildTailBytes(remainingMs);
    }
}
