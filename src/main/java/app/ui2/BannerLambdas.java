package app.ui2;

import coach.tack.app.R;

/** Button labels of the ghost course rows: the delete button of the delete question. */
public final class BannerLambdas {
    public static final h2.b_2 content = new h2.b_2(-1203544417, new ButtonLabels(R.string.ghost_delete), false);

    private BannerLambdas() {
    }
}
