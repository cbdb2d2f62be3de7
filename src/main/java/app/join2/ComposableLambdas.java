package app.join2;

/** Button labels of the join screens' dialogs. */
public final class ComposableLambdas {
    /** The confirm of the solo start's stop-other dialog (ScreenContent 0): "Stop and start". */
    public static final h2.b_2 dialogConfirmLabel = JoinComposables.lambdaRowWait;

    private ComposableLambdas() {
    }

    /** A button's label given as its text. */
    public static class TextLabel extends cb.j implements bb.f_2 {
        public final String text;

        public TextLabel(String text) {
            super(3);
            this.text = text;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changed) {
            z1.n_2 composer = (z1.n_2) composerArg;
            if ((((Number) changed).intValue() & 81) != 16 || !composer.E()) {
                w1.g6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            } else {
                composer.R();
            }
            return na.q_2.a;
        }
    }

    /** A text button: the label, clicking runs onClick (a kotlin Function0). */
    public static void textButton(String label, l2.o_2 modifier, Object onClick, z1.n_2 composer) {
        w1.l1_2.n(onClick, modifier, true, null, null, null, null, new TextLabel(label), composer, 0, modifier == null ? 506 : 504);
    }
}
