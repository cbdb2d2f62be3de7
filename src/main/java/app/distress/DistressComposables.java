package app.distress;

import coach.tack.app.R;

/**
 * Composable singletons of the SOS dialogs. distressLambda is the dismiss button's label
 * ("Cancel") of the close-alert dialog.
 */
public final class DistressComposables {
    public static final h2.b_2 distressLambda = new h2.b_2(-1187203411, new ButtonLabel(R.string.sos_cancel), false);

    private DistressComposables() {
    }

    /** TextButton content: one text, from a string resource. */
    static final class ButtonLabel extends cb.j implements bb.f_2 {
        final int resId;

        ButtonLabel(int resId) {
            super(3);
            this.resId = resId;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            cb.i_2.f("$this$TextButton", (k1.RowScope) scope);
            z1.n_2 composer = (z1.n_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            if ((changed & 0x51) == 16 && composer.E()) {
                composer.R();
                return na.q_2.INSTANCE;
            }
            w1.g6_2.b(sc.l_2.P(this.resId, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070);
            return na.q_2.INSTANCE;
        }
    }
}
