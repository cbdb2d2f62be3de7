/*
 * Offers one shared no-argument function whose b() sets LocationState.gnssActive to false and
 * returns na.q_2.a.
 */
package app.survey;

import app.race2.LocationState;

public final class ResetFlagLambda extends cb.j implements bb.a_2 {
    public static final ResetFlagLambda INSTANCE = new ResetFlagLambda(0);

    @Override
    public final Object b() {
        LocationState.gnssActive.setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    public ResetFlagLambda(int arity) {
        super(arity);
    }
}
