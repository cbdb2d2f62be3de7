/*
 * A zero-argument action that changes the single state it holds, or for two kinds reads it, with
 * the operation picked by $kind. Kinds 0, 2, 4, 10 and 28 set TRUE. Kinds 1, 3, 15, 16, 17, 26, 27
 * and any unlisted kind set FALSE. Kinds 6 to 9, 11, 12 and 18 to 22 set null, and kinds 5, 13, 24
 * and 25 flip a boolean. Kinds 14 and 23 leave the state untouched and return its int divided by
 * 100 as a Float; every other kind returns na.q_2.a.
 */
package app.join2;

import app.distress.SosFullscreenKt;
import app.distress.SosScreens;

/** State edits selected by kind: boolean sets and toggles, clearing to null, and percent reads. */
public final class StateSetterAction extends cb.j implements bb.a_2 {
    public final int $kind;
    public final z1.r0_2 $state;

    public StateSetterAction(z1.r0_2 state, int kind) {
        super(0);
        $kind = kind;
        $state = state;
    }

    @Override
    public final Object b() {
        int kind = $kind;
        na.q_2 unit = na.q_2.a;
        z1.r0_2 state = $state;
        switch (kind) {
            case 0:
                state.setValue(Boolean.TRUE);
                return unit;
            case 1:
                state.setValue(Boolean.FALSE);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                // Kind 5 negates the result of android.support.v4.media.session.b_2.k(state)
                // instead of casting the value directly.
                state.setValue(!android.support.v4.media.session.b_2.k(state));
                return unit;
            case 6:
                state.setValue(null);
                return unit;
            case 7:
                {
                    int stable = SosFullscreenKt.stable;
                    state.setValue(null);
                    return unit;
                }
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                {
                    int stable = SosScreens.stable;
                    state.setValue(null);
                    return unit;
                }
            case 10:
                state.setValue(Boolean.TRUE);
                return unit;
            case 11:
                state.setValue(null);
                return unit;
            case 12:
                state.setValue(null);
                return unit;
            case 13:
                // Unboxing cast: a null or non-Boolean value throws here, and the same holds for
                // kinds 24 and 25.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 14:
                // The float divisor avoids integer division, so 75 gives 0.75F and 150 gives 1.5F.
                // The state must hold a Number, and the caller gets a Float rather than na.q_2.a;
                // kind 23 behaves the same way.
                return ((Number) state.getValue()).intValue() / 100.0F;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(null);
                return unit;
            case 19:
                state.setValue(null);
                return unit;
            case 20:
                state.setValue(null);
                return unit;
            case 21:
                state.setValue(null);
                return unit;
            case 22:
                state.setValue(null);
                return unit;
            case 23:
                return ((Number) state.getValue()).intValue() / 100.0F;
            case 24:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 25:
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 26:
                state.setValue(Boolean.FALSE);
                return unit;
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            case 28:
                state.setValue(Boolean.TRUE);
                return unit;
            // Any kind outside 0 to 28, negatives included, sets FALSE.
            default:
                state.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
