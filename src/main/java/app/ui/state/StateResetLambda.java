/*
 * Packs many no-argument actions on one mutable state holder into a single class, with kind
 * choosing the action when b runs. Most kinds write a fixed value such as false, null, a mode
 * string or a Screen constant; some toggle a Boolean, read the value or derive a screen from the
 * recorder state. Writing kinds return the shared na.q_2.a value, while reading kinds return what
 * they read.
 */
package app.ui.state;

import java.util.List;

import app.race2.ExperimentScreenKtKt;
import app.race2.PrefsStore;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.Screen;

public final class StateResetLambda extends cb.j implements bb.a_2 {
    /**
     * Values 0 to 28 pick a numbered case; any other value, negatives included, falls to the
     * default branch and sets the holder to null.
     */
    public final int kind;

    public final z1.r0_2 stateHolder;

    public StateResetLambda(z1.r0_2 mutableState, int i) {
        super(0);
        this.kind = i;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object b() {
        // Each call reads the holder again, so repeated calls of a toggling kind alternate: false
        // becomes true, then false again.
        switch (this.kind) {
            case 0:
                // The holder must contain a bb.a_2, which is invoked on every call, so the result
                // follows its current output rather than a stored one.
                return (l1.k_2) ((bb.a_2) this.stateHolder.getValue()).b();
            case 1:
                return (Boolean) this.stateHolder.getValue();
            case 2:
                this.stateHolder.setValue(Boolean.FALSE);
                return na.q_2.a;
            case 3:
                this.stateHolder.setValue(Boolean.FALSE);
                return na.q_2.a;
            case 4:
                // Toggling unboxes the current value, so here and in case 8 the holder must
                // contain a non-null Boolean.
                this.stateHolder.setValue(Boolean.valueOf(!((Boolean) this.stateHolder.getValue()).booleanValue()));
                return na.q_2.a;
            case 5:
                // Cases 5 and 6 switch between the two mode strings solo and fleet.
                this.stateHolder.setValue("solo");
                return na.q_2.a;
            case 6:
                this.stateHolder.setValue("fleet");
                return na.q_2.a;
            case 7:
                this.stateHolder.setValue(null);
                return na.q_2.a;
            case 8:
                // Loads the experiment step list before toggling.
                List experimentSteps = ExperimentScreenKtKt.experimentSteps;
                this.stateHolder.setValue(Boolean.valueOf(!((Boolean) this.stateHolder.getValue()).booleanValue()));
                return na.q_2.a;
            case 9:
                this.stateHolder.setValue(null);
                return na.q_2.a;
            case 10:
                this.stateHolder.setValue(null);
                return na.q_2.a;
            case 11:
                this.stateHolder.setValue(null);
                return na.q_2.a;
            case 12:
                this.stateHolder.setValue(Screen.SETTINGS);
                return na.q_2.a;
            case 13:
                this.stateHolder.setValue(null);
                return na.q_2.a;
            case 14:
                this.stateHolder.setValue(Screen.SETTINGS);
                return na.q_2.a;
            case 15:
                this.stateHolder.setValue(Screen.COMMUNITY);
                return na.q_2.a;
            case 16:
                this.stateHolder.setValue(Screen.COMMUNITY);
                return na.q_2.a;
            case 17:
                // Cases 17 and 24 choose the screen from the recorder state at the moment b runs,
                // not at construction.
                this.stateHolder.setValue(PrefsStore.screenFor(SailRecorder.state.getValue()));
                return na.q_2.a;
            case 18:
                this.stateHolder.setValue(Screen.CAMERA);
                return na.q_2.a;
            case 19:
                this.stateHolder.setValue(Screen.DEBUG);
                return na.q_2.a;
            case 20:
                this.stateHolder.setValue(Screen.ACCOUNT);
                return na.q_2.a;
            case 21:
                this.stateHolder.setValue(Screen.COMMUNITY);
                return na.q_2.a;
            case 22:
                this.stateHolder.setValue(Screen.CALIBRATE);
                return na.q_2.a;
            case 23:
                this.stateHolder.setValue(Screen.ABOUT);
                return na.q_2.a;
            case 24:
                this.stateHolder.setValue(PrefsStore.screenFor(SailRecorder.state.getValue()));
                return na.q_2.a;
            case 25:
                this.stateHolder.setValue(Screen.SETTINGS);
                return na.q_2.a;
            case 26:
                this.stateHolder.setValue(Screen.SETTINGS);
                return na.q_2.a;
            case 27:
                this.stateHolder.setValue(Screen.SETTINGS);
                return na.q_2.a;
            case 28:
                this.stateHolder.setValue(Screen.SETTINGS);
                return na.q_2.a;
            default:
                this.stateHolder.setValue(null);
                return na.q_2.a;
        }
    }
}
