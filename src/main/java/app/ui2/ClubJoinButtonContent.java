package app.ui2;

import coach.tack.app.R;

/** The labels of the club join panel's buttons: ask to join, and cancel. */
public final class ClubJoinButtonContent {
    public static final h2.b_2 askButtonContent = new h2.b_2(-1021446401, new ButtonLabels(R.string.ui_cj_ask), false);
    public static final h2.b_2 cancelButtonContent = new h2.b_2(-1021446402, new ButtonLabels(R.string.ui_cj_cancel), false);

    private ClubJoinButtonContent() {
    }
}
