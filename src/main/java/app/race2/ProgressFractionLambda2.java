/*
 * A zero-argument callback whose action depends on kind. Kinds 0 and 1 both return the histogram's
 * int value divided by 100 as a Float, so 45 gives 0.45. Any other kind adds one to that value and
 * returns na.q_2.INSTANCE.
 */
package app.race2;

public final class ProgressFractionLambda2 extends cb.j implements bb.a_2 {
    public final int kind;
    public final app.runtime.HistogramData histogram;

    public ProgressFractionLambda2(int kind, app.runtime.HistogramData histogram) {
        super(0);
        this.kind = kind;
        this.histogram = histogram;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(this.histogram.getIntValue() / 100.0f);
            case 1:
                return Float.valueOf(this.histogram.getIntValue() / 100.0f);
            default:
                app.runtime.HistogramData hist = this.histogram;
                hist.setIntValue(hist.getIntValue() + 1);
                return na.q_2.INSTANCE;
        }
    }
}
