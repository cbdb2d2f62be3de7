package app.ui2;

import coach.tack.app.R;

/** The labels of the approve and reject buttons of a join request. */
public final class JoinButtonContent {
    public static final h2.b_2 approve = new h2.b_2(955761668, new ButtonLabels(R.string.race_confirm_yes), false);
    public static final h2.b_2 reject = new h2.b_2(955761669, new ButtonLabels(R.string.join_stop_other_no), false);

    private JoinButtonContent() {
    }
}
