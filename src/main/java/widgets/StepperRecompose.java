package widgets;

/**
 * Restart lambda of CoachScreensKt.LabeledStepper.
 */
public final class StepperRecompose extends cb.j implements bb.e_2 {
    public final String label;
    public final String value;
    public final bb.a_2 onMinus;
    public final bb.a_2 onPlus;
    public final bb.e_2 trailing;
    public final int changed;
    public final int defaults;
    public final int kind;

    public StepperRecompose(String label, String value, bb.a_2 onMinus, bb.a_2 onPlus, bb.e_2 trailing, int changed, int defaults, int kind) {
        super(2);
        this.label = label;
        this.value = value;
        this.onMinus = onMinus;
        this.onPlus = onPlus;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        ((Number) obj2).intValue();
        app.ui2.CoachScreensKt.LabeledStepper(this.label, this.value, this.onMinus, this.onPlus, this.trailing, composer, z1.o_2.U(this.changed | 1), this.defaults);
        return na.q_2.a;
    }
}
