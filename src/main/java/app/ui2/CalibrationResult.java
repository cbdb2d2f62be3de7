package app.ui2;

/**
 * The two button labels ComposableLambdas3 keeps for the calibration page (app.survey.CalibrationPage): the
 * primary one closes a calibration result (Done), the secondary one starts a check (Start).
 */
public final class CalibrationResult extends cb.j implements bb.f_2 {
    public static final CalibrationResult PRIMARY = new CalibrationResult(0);
    public static final CalibrationResult SECONDARY = new CalibrationResult(1);

    public final int kind;

    public CalibrationResult(int kind) {
        super(3);
        this.kind = kind;
    }

    @Override
    public final Object i(Object scope, Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        cb.i_2.f("$this$Button", scope);
        if ((((Number) obj2).intValue() & 81) == 16 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        w1.g6_2.b(sc.l_2.P(this.kind == 0 ? coach.tack.app.R.string.app_done : coach.tack.app.R.string.hud_p_start, composer), null,
                0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        return na.q_2.a;
    }
}
