package app.ui2;

import coach.tack.app.R;

/**
 * The labels of the pair and run screens' controls: the pair code field, enter code, cancel,
 * untie the run and its done button.
 */
public final class Collector {
    public static final h2.b_2 pairCodeLabel = new h2.b_2(-1021446409, new FieldLabel(R.string.pair_code_field), false);
    public static final h2.b_2 PAIR_ENTER_CONTENT = new h2.b_2(-1021446410, new ButtonLabels(R.string.pair_enter_code), false);
    public static final h2.b_2 SECONDARY_CONTENT = new h2.b_2(-1021446411, new ButtonLabels(R.string.join_cancel), false);
    public static final h2.b_2 untieButtonContent = new h2.b_2(-1021446412, new AuthTokenStore.ButtonLabel("Untie"), false);
    public static final h2.b_2 actionButtonContent = new h2.b_2(-1021446413, new ButtonLabels(R.string.app_done), false);

    private Collector() {
    }

    /** A text field's label. */
    static final class FieldLabel extends cb.j implements bb.e_2 {
        final int labelRes;

        FieldLabel(int labelRes) {
            super(2);
            this.labelRes = labelRes;
        }

        @Override
        public final Object j(Object composerArg, Object changed) {
            z1.n_2 composer = (z1.n_2) composerArg;
            w1.g6_2.b(sc.l_2.P(this.labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            return na.q_2.a;
        }
    }
}
