/*
 * Performs one small write to a single captured state holder, picked by kind. Depending on the
 * case, it sets TRUE, FALSE or null, negates a Boolean, stores 1 or 2, steps a value by 5 with
 * wrap-around at 360, steps a value by 1 within 30 to 60, or schedules further work through
 * SailRecorder and CallbackSlot. Cases 0 to 28 are explicit, and every other kind falls to
 * default, which sets FALSE. Each branch returns na.q_2.a.
 */
package app.join2;

import java.util.List;

import app.join.CoachJoinScreen;
import app.race2.CallbackSlot;
import app.race2.SailRecorder;
import app.race2.StopAction;

public final class StateToggleLambda extends cb.j implements bb.a_2 {
    public final int kind;
    public final z1.r0_2 state;

    public StateToggleLambda(z1.r0_2 mutableState, int selector) {
        super(0);
        this.kind = selector;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                CoachJoinScreen.setFlag(this.state, false);
                return na.q_2.a;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return na.q_2.a;
            case 2:
                CoachJoinScreen.setFlag(this.state, false);
                return na.q_2.a;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return na.q_2.a;
            case 4:
                this.state.setValue(null);
                return na.q_2.a;
            case 5:
                this.state.setValue(null);
                return na.q_2.a;
            case 6:
                this.state.setValue(null);
                return na.q_2.a;
            case 7:
                this.state.setValue(null);
                return na.q_2.a;
            case 8:
                List list = JoinComposables2.shapePaths;
                // The negating cases (8 to 11 and 15) unbox the current value, so the state must
                // hold a non-null Boolean or a NullPointerException is thrown.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return na.q_2.a;
            case 9:
                List list2 = JoinComposables2.shapePaths;
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return na.q_2.a;
            case 10:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return na.q_2.a;
            case 11:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return na.q_2.a;
            case 12:
                this.state.setValue(null);
                return na.q_2.a;
            case 13:
                this.state.setValue(1);
                return na.q_2.a;
            case 14:
                this.state.setValue(2);
                return na.q_2.a;
            case 15:
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return na.q_2.a;
            case 16:
                // Step down by 5, wrapping around 360
                double value = ((Number) this.state.getValue()).doubleValue() - 5;
                double fullTurn = 360;
                // Adding 360 before % keeps the result non-negative. From 2, value is -3 and (-3 +
                // 360) % 360 = 357, whereas Java's % alone would give -3.
                this.state.setValue((value + fullTurn) % fullTurn);
                return na.q_2.a;
            case 17:
                // Step up by 5, wrapping around 360
                this.state.setValue((((Number) this.state.getValue()).doubleValue() + 5) % 360);
                return na.q_2.a;
            case 18:
                // Decrease by 1, not below 30
                double value3 = android.support.v4.media.session.b_2.o(this.state) - 1;
                // From 30.0 the step gives 29.0, which is raised back to 30.0. From 45.0 it gives
                // 44.0.
                this.state.setValue(value3 < 30.0 ? 30.0 : value3);
                return na.q_2.a;
            case 19:
                // Increase by 1, not above 60
                double value4 = android.support.v4.media.session.b_2.o(this.state) + 1;
                // From 60.0 the step gives 61.0, which is capped at 60.0.
                this.state.setValue(value4 > 60.0 ? 60.0 : value4);
                return na.q_2.a;
            case 20:
                this.state.setValue(Boolean.TRUE);
                return na.q_2.a;
            case 21:
                this.state.setValue(Boolean.FALSE);
                return na.q_2.a;
            case 22:
                // Builds a StateSetter with selector 12 on the same state and passes it to
                // SailRecorder.runWhenReady$default, with null and 2 as the remaining arguments.
                SailRecorder.runWhenReady$default(SailRecorder.instance, new StateSetter(this.state, 12), null, 2);
                return na.q_2.a;
            case 23:
                s4.i_2 exec = CallbackSlot.pendingSlot;
                // Posts StopAction.STOP together with a new instance of kind 22 on the same state.
                // When that callback is invoked, it runs the SailRecorder hand-off of case 22.
                CallbackSlot.post(StopAction.STOP, new StateToggleLambda(this.state, 22));
                return na.q_2.a;
            case 24:
                android.support.v4.media.session.b_2.u(this.state, false);
                return na.q_2.a;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return na.q_2.a;
            case 26:
                android.support.v4.media.session.b_2.u(this.state, false);
                return na.q_2.a;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return na.q_2.a;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return na.q_2.a;
            default:
                this.state.setValue(Boolean.FALSE);
                return na.q_2.a;
        }
    }
}
