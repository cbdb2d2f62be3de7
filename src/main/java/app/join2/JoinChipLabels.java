package app.join2;

import app.survey2.SurveyUi;
import coach.tack.app.R;
import lambdas.ComposableLambda;

/**
 * The chip labels of the start-session form's joining as a boat (off/on); who can see the session and the data mode
 * are the first commit's SessionComposables wrappers of JoinLabelComposable 8-13. Each label is a text of one string
 * resource; new JoinChipLabels(res) serves as such a label for any two-argument content.
 */
public class JoinChipLabels extends cb.j implements bb.e_2 {
    public static final ComposableLambda toggleOffLabel = new ComposableLambda(-1824081540, new JoinChipLabels(R.string.pf_off), false);
    public static final ComposableLambda toggleOnLabel = new ComposableLambda(-1824076805, new JoinChipLabels(R.string.pf_on), false);

    public final int labelRes;

    public JoinChipLabels(int labelRes) {
        super(2);
        this.labelRes = labelRes;
    }

    @Override
    public final Object j(Object composerArg, Object changed) {
        z1.n_2 composer = (z1.n_2) composerArg;
        if ((((Number) changed).intValue() & 11) != 2 || !composer.E()) {
            w1.g6_2.Text(SurveyUi.getStringRes(this.labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return na.q_2.a;
    }
}
