package app.ui2;

import app.survey2.SurveyUi;
import coach.tack.app.R;

/**
 * A button label from a string id (the labels themselves are RouteItemContent 0): the base of UploadDialogParts, and
 * signOut, the label of the sign-out button on the account row.
 */
public class ButtonLabels extends cb.j implements bb.f_2 {
    public static final h2.b_2 signOut = new h2.b_2(-1295046201, new RouteItemContent(R.string.scr_acct_device_sign_out, 0), false);

    public final int labelRes;

    public ButtonLabels(int labelRes) {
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
