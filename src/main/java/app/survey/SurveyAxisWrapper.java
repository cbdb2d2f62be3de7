package app.survey;

import app.dispatch.AppUtils;

/**
 * Restart lambda of AppUtils.toggleSelectable: composes the card again with the same arguments.
 * Variant 0 is the early return (nothing shown), variant 1 the end of the full body; both restart
 * the same way.
 */
public final class SurveyAxisWrapper extends cb.j implements bb.e_2 {
    public final int startKey;
    public final int edge;
    public final int variant;
    public final boolean preferDark;

    public SurveyAxisWrapper(int startKey, int edge, int variant, boolean preferDark) {
        super(2);
        this.startKey = startKey;
        this.edge = edge;
        this.variant = variant;
        this.preferDark = preferDark;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        AppUtils.toggleSelectable(z1.o_2.U(this.startKey | 1), this.edge, (z1.n_2) composer, this.preferDark);
        return na.q_2.a;
    }
}
