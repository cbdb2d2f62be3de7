package app.ui2;

import coach.tack.app.R;

/** The labels of the approve and reject buttons of a join request. */
public final class JoinButtonContent {
    public static final h2.b_2 approve = new h2.b_2(955761668, new RouteItemContent(R.string.race_confirm_yes, 0), false);
    public static final h2.b_2 reject = new h2.b_2(955761669, new RouteItemContent(R.string.join_stop_other_no, 0), false);

    private JoinButtonContent() {
    }
}
