package app.survey;

import app.survey2.SurveyUi;
import coach.tack.app.R;

/**
 * Labels of the two buttons of a saved waypoint: Copy (its coordinates to the clipboard) and Delete.
 */
public final class WaypointButtons extends cb.j implements bb.f_2 {
    public static final h2.b_2 primaryLabel = new h2.b_2(-1957424370, new WaypointButtons(R.string.survey_sv_copy), false);
    public static final h2.b_2 secondaryLabel = new h2.b_2(1346017901, new WaypointButtons(R.string.cap_hist_delete), false);

    public final int labelRes;

    public WaypointButtons(int labelRes) {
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
