package app.ui2;

import coach.tack.app.R;

/** The label of the parent prompt's cancel button. */
public final class ParentButtonLambdas {
    public static final h2.b_2 cancelContent = new h2.b_2(-1021446403, new RouteItemContent(R.string.join_cancel, 0), false);

    private ParentButtonLambdas() {
    }
}
