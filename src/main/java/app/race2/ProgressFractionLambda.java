/*
 * Zero-argument lambda that returns count divided by ExperimentScreenKtKt.targetCount(), passed
 * through z.c_2.k with bounds 0 and 1; every variant computes the same value, for example 15 of 60
 * gives 0.25.
 */
package app.race2;

public final class ProgressFractionLambda extends cb.j implements bb.a_2 {

    public final int variant;
    public final int count;

    public ProgressFractionLambda(int count, int variant) {
        super(0);
        this.variant = variant;
        this.count = count;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return z.c_2.k((float) this.count / ExperimentScreenKtKt.targetCount(), 0.0F, 1.0F);
            case 1:
                return z.c_2.k((float) this.count / ExperimentScreenKtKt.targetCount(), 0.0F, 1.0F);
            default:
                return z.c_2.k((float) this.count / ExperimentScreenKtKt.targetCount(), 0.0F, 1.0F);
        }
    }
}
