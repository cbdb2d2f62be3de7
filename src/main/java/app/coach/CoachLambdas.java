package app.coach;

/** Button labels of the coach's session screen. */
public final class CoachLambdas {
    /** The coach's session action: End session. */
    public static final h2.b_2 actionLabel = new h2.b_2(-1709411406, new Label(coach.tack.app.R.string.coach_end_btn), false);

    private CoachLambdas() {
    }

    /** A button's label: the text of a string resource. */
    static final class Label extends cb.j implements bb.f_2 {
        final int labelRes;

        Label(int labelRes) {
            super(3);
            this.labelRes = labelRes;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changed) {
            z1.n_2 composer = (z1.n_2) composerArg;
            if ((((Number) changed).intValue() & 81) != 16 || !composer.E()) {
                w1.g6_2.b(sc.l_2.P(labelRes, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
            } else {
                composer.R();
            }
            return na.q_2.a;
        }
    }
}
