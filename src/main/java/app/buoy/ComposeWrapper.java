/*
 * Captures the arguments of one RobotBuoyScreens.RefusedSection call and replays them as a
 * two-argument function of a composer and an int. invoke casts the first argument to z1.n_2 and
 * reads the int only to cast it. It then forwards the stored mode and both callbacks, with the
 * stored changed value ORed with 1 and passed through z1.o_2.U, so a stored 4 goes in as 5.
 */
package app.buoy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ComposeWrapper extends Lambda implements Function2 {
    public final int variant;
    public final SignInMode mode;
    public final Function0 onAction;
    public final cb.g_2 secondAction;
    public final int changed;

    public ComposeWrapper(SignInMode mode, Function0 onAction, Function0 secondAction, int changed, int variant) {
        super(2);
        this.variant = variant;
        switch (variant) {
            case 1:
                this.mode = mode;
                this.onAction = onAction;
                // The cast requires secondAction to be a cb.g_2 instance; any other Function0
                // fails here with ClassCastException rather than later in invoke.
                this.secondAction = (cb.g_2) secondAction;
                this.changed = changed;
                break;
            default:
                this.mode = mode;
                this.onAction = onAction;
                this.secondAction = (cb.g_2) secondAction;
                this.changed = changed;
                break;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        // Variant 0 and every other value run the same call, so the variant chosen at construction
        // does not change what is drawn.
        switch (variant) {
            case 0: {
                int updateChangedFlags = z1.o_2.U(changed | 1);
                RobotBuoyScreens.RefusedSection(mode, onAction, (Function0) secondAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = z1.o_2.U(changed | 1);
                RobotBuoyScreens.RefusedSection(mode, onAction, (Function0) secondAction, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
