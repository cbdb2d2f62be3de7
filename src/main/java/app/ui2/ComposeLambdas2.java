package app.ui2;

import coach.tack.app.R;

/**
 * Composable singletons of the sail-sharing dialogs: composableB is the "OK" button label (the
 * "Share with members" label is ComposeLambdas.SHARE_MEMBERS_CONTENT).
 */
public final class ComposeLambdas2 {
    public static final h2.b_2 composableB = new h2.b_2(-1519334108, new RouteItemContent(R.string.app_ok, 0), false);

    private ComposeLambdas2() {
    }
}
