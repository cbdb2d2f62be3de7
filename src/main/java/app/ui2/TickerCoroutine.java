package app.ui2;

import androidx.compose.runtime.MutableState;

/**
 * Effect bodies that tick a state: kind picks the loop of TickerCoroutine.kt, in the order the
 * file declares them (0 countUpEverySecond .. 10 countUpEvery2000ms). The loops run until the
 * effect is cancelled (or, for the alert clocks, until no alert time remains).
 */
public final class TickerCoroutine extends ta.i_2 implements bb.e_2 {
    public final MutableState state;
    public final int kind;
    public int label;

    public TickerCoroutine(MutableState state, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((TickerCoroutine) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new TickerCoroutine(this.state, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0:
                a.a_2.R(result);
                this.label = 1;
                Object outcome = run();
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                a.a_2.R(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return na.q_2.a;
    }

    private Object run() {
        MutableState s = this.state;
        switch (this.kind) {
            case 0:
                return TickerCoroutineKt.countUpEverySecond(s, this);
            case 1:
                return TickerCoroutineKt.pollRaceNowEvery200ms(s, this);
            case 2:
                return TickerCoroutineKt.clockEverySecond(s, this);
            case 3:
                return TickerCoroutineKt.countUpEverySecondA(s, this);
            case 4:
                return TickerCoroutineKt.countUpEverySecondB(s, this);
            case 5:
                return TickerCoroutineKt.countdownAlertTicks(s, this);
            case 6:
                return TickerCoroutineKt.countUpEvery500ms(s, this);
            case 7:
                return TickerCoroutineKt.countUpStepsEvery500ms(s, this);
            case 8:
                return TickerCoroutineKt.clockUntilRudderEnd(s, this);
            case 9:
                return TickerCoroutineKt.countUpEvery2500ms(s, this);
            default:
                return TickerCoroutineKt.countUpEvery2000ms(s, this);
        }
    }
}
