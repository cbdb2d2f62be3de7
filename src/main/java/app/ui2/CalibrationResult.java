package app.ui2;

/**
 * The two composable bodies ComposableLambdas3 keeps: the primary and the secondary part of the
 * calibration result. Nothing is passed to them, so each shows only its tagged box.
 */
public final class CalibrationResult extends cb.j implements bb.e_2 {
    public static final CalibrationResult PRIMARY = new CalibrationResult(0);
    public static final CalibrationResult SECONDARY = new CalibrationResult(1);

    public final int kind;

    public CalibrationResult(int kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        PlainUi.open("Box", this.kind == 0 ? "calibration_result_primary" : "calibration_result_secondary", composer);
        PlainUi.close(composer);
        return na.q_2.a;
    }
}
