/*
 * Two-argument lambda that redraws ExperimentScreenKtKt.ResultCard for the stored result when
 * invoked with a composer. The variant field selects a switch branch, but both branches make the
 * same call with the same flags.
 */
package app.race2;

/** Recomposition lambda that redraws {@link ExperimentScreenKt#ResultCard} for a result. */
public final class DrillContentLambda extends cb.j implements bb.e_2 {
    public final int variant;
    public final ExperimentResult result;
    public final int changed;

    public DrillContentLambda(ExperimentResult result, int changed, int variant) {
        super(2);
        this.variant = variant;
        this.result = result;
        this.changed = changed;
    }

    /**
     * The first argument is cast to the composer and the second must be a Number. After drawing,
     * the method returns the constant na.q_2.a.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        int i = variant;
        z1.n_2 composer = (z1.n_2) composerArg;
        ((Number) changedArg).intValue();
        switch (i) {
            case 0:
                {
                    // The stored changed value has its lowest bit set and is passed through
                    // z1.o_2.U; the result becomes the flags handed to ResultCard.
                    int flags = z1.o_2.U(changed | 1);
                    ExperimentScreenKtKt.ResultCard(result, composer, flags);
                    return na.q_2.a;
                }
            default:
                {
                    int flags = z1.o_2.U(changed | 1);
                    ExperimentScreenKtKt.ResultCard(result, composer, flags);
                    return na.q_2.a;
                }
        }
    }
}
