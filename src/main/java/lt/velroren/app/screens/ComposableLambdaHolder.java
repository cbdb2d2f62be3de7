package lt.velroren.app.screens;

import coach.tack.app.R;

/** Label of the float plan's own-time chip ("Pick a time"), kept once as customLabel. */
public final class ComposableLambdaHolder {
    public static final h2.b_2 customLabel = h2.g_2.c(-997818790, false, new app.join2.JoinChipLabels(R.string.scr_fp_pick));

    private ComposableLambdaHolder() {
    }
}
