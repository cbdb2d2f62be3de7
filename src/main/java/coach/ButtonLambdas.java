package coach;

import app.survey2.SurveyUi;
import coach.tack.app.R;

/**
 * Button labels of the waterproof-case screen: each side-key row opens its settings (Open), and Got it closes the screen.
 */
public final class ButtonLambdas extends cb.j implements bb.f_2 {
    public static final h2.b_2 roleButtonContent = new h2.b_2(-1187320581, new ButtonLambdas(R.string.case_open), false);
    public static final h2.b_2 gotItButtonContent = new h2.b_2(1403349672, new ButtonLambdas(R.string.case_got_it), false);

    public final int labelRes;

    public ButtonLambdas(int labelRes) {
        super(3);
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        z1.n_2 composer = (z1.n_2) composerArg;
        cb.i_2.f("$this$Button", scope);
        if ((((Number) changed).intValue() & 81) != 16 || !composer.E()) {
            w1.g6_2.Text(SurveyUi.getStringRes(this.labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return na.q_2.a;
    }
}
