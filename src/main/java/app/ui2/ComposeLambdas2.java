package app.ui2;

import coach.tack.app.R;

/**
 * Composable singletons of the sail-sharing dialogs: composableB is the "OK" button label,
 * membersLabel the "Share with members" button label.
 */
public final class ComposeLambdas2 {
    public static final h2.b_2 composableB = new h2.b_2(-1519334108, new ButtonLabels(R.string.app_ok), false);
    public static final h2.b_2 membersLabel = new h2.b_2(-1519334107,
            new ButtonLabels(R.string.rs_share_members), false);

    private ComposeLambdas2() {
    }
}
