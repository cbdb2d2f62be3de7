package app.push;

import app.buoy.RobotBuoyScreens;
import app.join2.HudKt;
import cb.Lambda;
import bb.Function0;
import java.util.List;
import na.Unit;
import z1.MutableState;

/** Handler that writes a fixed or toggled value into one state; switchId selects the value. */
public final class ResetStateLambda extends Lambda implements Function0 {

    public final int switchId;
    public final MutableState state;

    /**
     * The state's value type must match the branch. Toggles need a Boolean, branch 18 needs a
     * Number, and branches 23 to 28 write Strings. A mismatched read throws ClassCastException.
     */
    public ResetStateLambda(MutableState state, int switchId) {
        super(0);
        this.switchId = switchId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                // Unboxing throws NullPointerException if the state holds null, as it does after
                // branches 12 or 13.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                int i = RobotBuoyScreens.ZERO;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 10:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 12:
                List list = HudKt.hudKeys;
                state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18:
                // Adds one with int arithmetic, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE. A
                // null value throws.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            case 19:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 20:
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            case 21:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                // Branches 23 to 28 write fixed strings. Whoever reads this state has to match
                // them exactly.
                state.setValue("open");
                return Unit.INSTANCE;
            case 24:
                state.setValue("radius");
                return Unit.INSTANCE;
            case 25:
                state.setValue("code");
                return Unit.INSTANCE;
            case 26:
                state.setValue("live");
                return Unit.INSTANCE;
            case 27:
                state.setValue("balanced");
                return Unit.INSTANCE;
            case 28:
                state.setValue("endurance");
                return Unit.INSTANCE;
            // Branch 29 and any id outside 0 to 28, including negatives, write true.
            default:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
