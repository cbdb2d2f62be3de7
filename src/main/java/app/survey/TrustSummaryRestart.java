package app.survey;

import app.race2.PpkResult;
import app.survey2.SurveyUi;

/**
 * Restart lambda of SurveyUi.TrustSummary. Variant 0 is registered on the early return for an
 * unchecked result, variant 1 at the end; both recompose the same way.
 */
public final class TrustSummaryRestart extends cb.j implements bb.e_2 {
    public final int variant;
    public final PpkResult result;
    public final int changed;

    public TrustSummaryRestart(PpkResult result, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.result = result;
        this.changed = changed;
    }

    @Override
    public final Object j(Object o, Object o1) {
        z1.n_2 composer = (z1.n_2) o;
        ((Number) o1).intValue();
        SurveyUi.TrustSummary(this.result, composer, z1.o_2.U(this.changed | 1));
        return na.q_2.a;
    }
}
