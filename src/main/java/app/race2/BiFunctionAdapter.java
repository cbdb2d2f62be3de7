/*
 * Routes a two-argument apply call to the j method of the stored target and picks the target's
 * concrete type by caseIndex; both target types must be cb.j.
 */
package app.race2;

import java.util.function.BiFunction;

import app.ui2.RosterContent;
import lt.velroren.app.screens.ScreenLambda2;

public final class BiFunctionAdapter implements BiFunction {
    public final int caseIndex;
    public final cb.j target;

    public BiFunctionAdapter(cb.j target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object apply(Object a, Object b) {
        return switch (caseIndex) {
            case 0 -> ((RosterContent) target).j(a, b);
            // Any caseIndex other than 0 lands here, so the target must then be a ScreenLambda2 or
            // the cast throws ClassCastException.
            default -> ((ScreenLambda2) target).j(a, b);
        };
    }
}
