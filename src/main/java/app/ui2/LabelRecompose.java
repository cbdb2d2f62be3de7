package app.ui2;

/**
 * Restart lambdas of the transport line label (kind 0) and the app version label (kind 1).
 */
public final class LabelRecompose extends cb.j implements bb.e_2 {
    public final int changed;
    public final int kind;

    public LabelRecompose(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        if (this.kind == 0) {
            CoachScreensKt.TransportLineLabel(z1.o_2.U(this.changed | 1), composer);
        } else {
            CoachScreensKt.AppVersionLabel(z1.o_2.U(this.changed | 1), composer);
        }
        return na.q_2.a;
    }
}
