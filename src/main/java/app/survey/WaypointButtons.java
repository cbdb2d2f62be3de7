package app.survey;

import coach.tack.app.R;

/**
 * Labels of the two buttons of a saved waypoint: Export (a GPX file of it to the share sheet) and Delete.
 */
public final class WaypointButtons {
    public static final h2.b_2 primaryLabel = new h2.b_2(-1957424370, new app.ui2.ButtonLabels(R.string.survey_sv_export), false);
    public static final h2.b_2 secondaryLabel = new h2.b_2(1346017901, new app.ui2.ButtonLabels(R.string.cap_hist_delete), false);

    private WaypointButtons() {
    }
}
