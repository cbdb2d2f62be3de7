package app.ui2;

import coach.tack.app.R;

/** The label of the club join panel's ask button (its cancel is ControlOptions.baseOption). */
public final class ClubJoinButtonContent {
    public static final h2.b_2 askButtonContent = new h2.b_2(-1021446401, new RouteItemContent(R.string.ui_cj_ask, 0), false);

    private ClubJoinButtonContent() {
    }
}
