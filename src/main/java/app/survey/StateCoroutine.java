/*
 * Coroutine body that reads a list from a state holder, turns it into alarm entries with
 * AlarmHelper.toAlarmEntries and passes them to AlarmHelper.scheduleAlarms. It passes true for
 * variant 0 and false for any other variant. invoke builds a new instance through create, which
 * copies only the state and the variant, then runs invokeSuspend on it.
 */
package app.survey;

import java.util.List;

import app.race2.AlarmHelper;
import bb.e_2;
import lb.a0_2;
import na.q_2;
import ra.d_2;
import sa.CoroutineSingletons;
import ta.i_2;

public final class StateCoroutine extends i_2 implements e_2 {
    public final int variant;
    public final z1.r0_2 state;

    public StateCoroutine(z1.r0_2 state, d_2 continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int variant = this.variant;
        a0_2 coroutineScope = (a0_2) scopeArg;
        d_2 continuation = (d_2) continuationArg;
        switch (variant) {
            case 0:
                return ((StateCoroutine) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
            default:
                return ((StateCoroutine) create(coroutineScope, continuation)).invokeSuspend(q_2.INSTANCE);
        }
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        switch (this.variant) {
            case 0:
                return new StateCoroutine(this.state, continuation, 0);
            default:
                return new StateCoroutine(this.state, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        z1.z1_2 state = this.state;
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                // The list is read when the coroutine runs, not when it is built, so changes to
                // the state made before that point are seen. A value that is not a List makes the
                // cast throw.
                return AlarmHelper.scheduleAlarms(AlarmHelper.toAlarmEntries((List) state.getValue()), true);
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                a.a_2.R(result);
                return AlarmHelper.scheduleAlarms(AlarmHelper.toAlarmEntries((List) state.getValue()), false);
            }
        }
    }
}
