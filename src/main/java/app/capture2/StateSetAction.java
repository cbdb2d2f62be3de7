/*
 * Zero-argument callback that writes a fixed value into the r0_2 it was built with, chosen by
 * actionId from 29 explicit cases plus a default. Cases 0, 1, 4, 5, 10 to 17, 20, 21, 23, 24, 26
 * and 27 store FALSE; 6 to 9, 18, 19, 22, 28 and the default store TRUE; 2, 3 and 25 store null.
 * Two instances sharing one state but with different ids act as different handlers on it, and each
 * call returns q_2.INSTANCE after its single write.
 */
package app.capture2;

import bb.a_2;
import cb.j;
import na.q_2;
import z1.r0_2;

public final class StateSetAction extends j implements a_2 {
    public final int actionId;
    public final r0_2 state;

    public StateSetAction(r0_2 state, int actionId) {
        super(0);
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Taken before the switch so every case reaches the same return after break.
        q_2 unit = q_2.INSTANCE;
        int i = this.actionId;
        r0_2 state = this.state;
        // Some cases read CaptureDashboardKt.defaultWeight, which initializes that class.
        switch (i) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 1: {
                // Cases 1, 3, 21, 22 and 24 are the ones that read defaultWeight; their stored
                // values match plain cases elsewhere (FALSE, null, FALSE, TRUE, FALSE), and weight
                // itself is never used after the read.
                int weight = CaptureDashboardKt.defaultWeight;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 2:
                // Storing null here, and in cases 3 and 25, means the state can hold null as well
                // as TRUE and FALSE.
                state.setValue(null);
                break;
            case 3: {
                int weight = CaptureDashboardKt.defaultWeight;
                state.setValue(null);
                break;
            }
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            case 8:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                state.setValue(Boolean.FALSE);
                break;
            case 15:
                state.setValue(Boolean.FALSE);
                break;
            case 16:
                state.setValue(Boolean.FALSE);
                break;
            case 17:
                state.setValue(Boolean.FALSE);
                break;
            case 18:
                state.setValue(Boolean.TRUE);
                break;
            case 19:
                state.setValue(Boolean.TRUE);
                break;
            case 20:
                state.setValue(Boolean.FALSE);
                break;
            case 21: {
                int weight = CaptureDashboardKt.defaultWeight;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 22: {
                int weight = CaptureDashboardKt.defaultWeight;
                state.setValue(Boolean.TRUE);
                break;
            }
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            case 24: {
                int weight = CaptureDashboardKt.defaultWeight;
                state.setValue(Boolean.FALSE);
                break;
            }
            case 25:
                state.setValue(null);
                break;
            case 26:
                state.setValue(Boolean.FALSE);
                break;
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                state.setValue(Boolean.TRUE);
                break;
            // Any actionId outside 0 to 28, negatives included, lands here and stores TRUE, the
            // same as case 28.
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return unit;
    }
}
