package app.capture2;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import ra.d_2;

/**
 * Suspend lambdas of the capture code, selected by kind. 5 and 6 are the blocks an anchored drag
 * runs with the latest inputs: 5 hands the drag scope and the anchors to the listener (first), 6
 * the drag scope, the anchors and the drag target; a null listener does nothing. The state
 * (second) is the anchored state whose drag scope is used. Kinds 9 and 10 are the sampling loops
 * the battery (8), network (9) and weather (10) sources start on connect (SamplingLoops.kt).
 */
public final class SensorSampler extends ta.i_2 implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final int kind;
    /** The value the lambda was invoked with (the latest inputs for kinds 5 and 6). */
    public Object latest;
    public int label;

    public SensorSampler(Object first, Object second, d_2 completion, int kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final d_2 q(Object value, d_2 completion) {
        SensorSampler copy = new SensorSampler(this.first, this.second, completion, this.kind);
        copy.latest = value;
        return copy;
    }

    @Override
    public final Object j(Object value, Object completion) {
        return ((SensorSampler) q(value, (d_2) completion)).s(Unit.INSTANCE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object s(Object result) {
        switch (this.kind) {
            case 5:
            case 6: {
                if (this.label != 0) {
                    // Resumed after the listener suspended: its outcome is the lambda's.
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.first == null) {
                    return Unit.INSTANCE;
                }
                Object scope = ((w1.j4_2.Anchored) this.second).dragScope;
                Object outcome;
                if (this.kind == 5) {
                    outcome = ((Function3<Object, Object, Object, Object>) this.first).invoke(scope, this.latest, this);
                } else {
                    Pair<Object, Object> inputs = (Pair<Object, Object>) this.latest;
                    outcome = ((Function4<Object, Object, Object, Object, Object>) this.first).invoke(scope, inputs.getFirst(), inputs.getSecond(), this);
                }
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 8:
            case 9:
            case 10: {
                ResultKt.throwOnFailure(result);
                if (this.label != 0) {
                    // Resumed when the loop ended: only cancellation or a failure ends it.
                    return Unit.INSTANCE;
                }
                this.label = 1;
                Object outcome = this.kind == 8
                        ? SamplingLoopsKt.batterySamplingLoop((app.ui.state.SwitchLambda) this.first, (app.relay.SensorSource) this.second, this)
                        : this.kind == 9
                        ? SamplingLoopsKt.networkSamplingLoop((app.ui.state.SwitchLambda) this.first, (app.relay.NetworkSource) this.second, this)
                        : SamplingLoopsKt.weatherSamplingLoop((app.relay.WeatherSource) this.first, (app.ui.state.SwitchLambda) this.second, this);
                if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SensorSampler kind " + this.kind);
        }
    }
}
