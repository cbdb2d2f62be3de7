package app.ui2;

import app.survey2.SurveyUi;
import coach.tack.app.R;

/** Label of the bow-number text field (bow_field). */
public final class BowFieldLambdas extends cb.j implements bb.e_2 {
    public static final h2.b_2 label = new h2.b_2(-1628062257, new BowFieldLambdas(R.string.bow_field), false);

    public final int labelRes;

    public BowFieldLambdas(int labelRes) {
        super(2);
        this.labelRes = labelRes;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        z1.n_2 composer = (z1.n_2) composerArg;
        if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
            w1.g6_2.Text(SurveyUi.getStringRes(this.labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return na.q_2.a;
    }
}
