package app.ui2;

import coach.tack.app.R;

/**
 * The labels of the pair and run screens' controls: the pair code field, enter code, cancel,
 * untie the run and its done button.
 */
public final class Collector {
    public static final h2.b_2 pairCodeLabel = new h2.b_2(-1021446409, new app.join2.JoinChipLabels(R.string.pair_code_field), false);
    public static final h2.b_2 PAIR_ENTER_CONTENT = new h2.b_2(-1021446410, new ButtonLabels(R.string.pair_enter_code), false);
    public static final h2.b_2 SECONDARY_CONTENT = new h2.b_2(-1021446411, new ButtonLabels(R.string.join_cancel), false);
    public static final h2.b_2 untieButtonContent = new h2.b_2(-1021446412, new app.join2.ComposableLambdas.TextLabel("Untie"), false);
    public static final h2.b_2 actionButtonContent = new h2.b_2(-1021446413, new ButtonLabels(R.string.app_done), false);

    private Collector() {
    }
}
