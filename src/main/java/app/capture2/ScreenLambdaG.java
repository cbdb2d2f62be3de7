package app.capture2;

/**
 * Title (kind 0) and text (kind 1) of the water parameter dialog of the capture dashboard: the
 * parameter's emoji and name with its unit, then what it measures and its healthy range.
 */
public final class ScreenLambdaG extends cb.j implements bb.e_2 {
    public final WaterParam param;
    public final int kind;

    public ScreenLambdaG(WaterParam param, int kind) {
        super(2);
        this.param = param;
        this.kind = kind;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        z1.n_2 composer = (z1.n_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        if (this.kind == 0) {
            String title = this.param.emoji + " " + app.survey2.SurveyUi.getStringRes(this.param.nameRes, composer) + " (" + this.param.unit + ")";
            w1.g6_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            w1.g6_2.b(app.survey2.SurveyUi.getStringRes(this.param.blurbRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            w1.g6_2.b(app.survey2.SurveyUi.getStringRes(this.param.health, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return na.q_2.a;
    }
}
