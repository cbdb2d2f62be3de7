package app.ui2;

import coach.tack.app.R;

/** Label of the bow-number text field (bow_field). */
public final class BowFieldLambdas {
    public static final h2.b_2 label = new h2.b_2(-1628062257, new app.join2.JoinChipLabels(R.string.bow_field), false);

    private BowFieldLambdas() {
    }
}
