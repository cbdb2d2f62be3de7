package app.buoy;

import app.survey2.SurveyUi;
import coach.tack.app.R;

/**
 * Labels of dialog buttons of the robot-buoy screens: the close button and the no button of a confirmation (rb_confirm_no).
 */
public final class DialogKeys extends cb.j implements bb.f_2 {
    public static final h2.b_2 statusKey = new h2.b_2(-533674952, new DialogKeys(R.string.app_close), false);
    public static final h2.b_2 confirmNoLabel = new h2.b_2(-1862003871, new DialogKeys(R.string.rb_cancel), false);

    public final int labelRes;

    public DialogKeys(int labelRes) {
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
