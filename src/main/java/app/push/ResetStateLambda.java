/*
 * Writes one value into state, chosen by switchId when the instance is built. Most cases store a
 * fixed Boolean, null or string, some flip the current Boolean, and case 18 increments a number.
 * Several case numbers do the identical write, so distinct switchId values do not mean distinct
 * behaviours.
 */
package app.push;

import app.buoy.RobotBuoyScreens;
import app.join2.HudKt;
import cb.j;
import bb.a_2;
import java.util.List;
import na.q_2;
import z1.r0_2;

/** Handler that writes a fixed or toggled value into one state; switchId selects the value. */
public final class ResetStateLambda extends j implements a_2 {

    public final int switchId;
    public final r0_2 state;

    public ResetStateLambda(r0_2 state, int switchId) {
        super(0);
        this.switchId = switchId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (switchId) {
            case 0:
                // Cases 0, 3, 6, 7, 8, 15, 17 and 21 all store FALSE.
                state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 1:
                // Flips the current value. The cast and the ! need state to hold a non-null
                // Boolean, otherwise a ClassCastException or NullPointerException is thrown. Cases
                // 4, 9, 19 and 20 do the same.
                state.setValue(!(Boolean) state.getValue());
                return q_2.INSTANCE;
            case 2:
                // Cases 2, 5, 10, 11, 14, 16 and 22 all store TRUE.
                state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 3:
                state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 4:
                state.setValue(!(Boolean) state.getValue());
                return q_2.INSTANCE;
            case 5:
                state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 6:
                state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 7:
                int i = RobotBuoyScreens.ZERO;
                state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 8:
                state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 9:
                state.setValue(!(Boolean) state.getValue());
                return q_2.INSTANCE;
            case 10:
                state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 11:
                state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 12:
                List list = HudKt.hudKeys;
                // Cases 12 and 13 empty the state to null rather than storing a Boolean.
                state.setValue(null);
                return q_2.INSTANCE;
            case 13:
                state.setValue(null);
                return q_2.INSTANCE;
            case 14:
                state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 15:
                state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 16:
                state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 17:
                state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 18:
                // Adds one to the stored number and stores an Integer, so 3 becomes 4. The value
                // must be a non-null Number, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return q_2.INSTANCE;
            case 19:
                state.setValue(!(Boolean) state.getValue());
                return q_2.INSTANCE;
            case 20:
                state.setValue(!(Boolean) state.getValue());
                return q_2.INSTANCE;
            case 21:
                state.setValue(Boolean.FALSE);
                return q_2.INSTANCE;
            case 22:
                state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
            case 23:
                // Cases 23 to 28 each store a fixed string, so the state used with them holds text
                // rather than a Boolean.
                state.setValue("open");
                return q_2.INSTANCE;
            case 24:
                state.setValue("radius");
                return q_2.INSTANCE;
            case 25:
                state.setValue("code");
                return q_2.INSTANCE;
            case 26:
                state.setValue("live");
                return q_2.INSTANCE;
            case 27:
                state.setValue("balanced");
                return q_2.INSTANCE;
            case 28:
                state.setValue("endurance");
                return q_2.INSTANCE;
            default:
                // Any switchId not listed, including negative ones, stores TRUE, like case 2.
                state.setValue(Boolean.TRUE);
                return q_2.INSTANCE;
        }
    }
}
