package app.distress;

import kotlin.jvm.functions.Function2;

/** The fixed composable pieces of the SOS screens: the title and text of the close-the-alert dialog. */
public final class SosComposables {
    private SosComposables() {
    }

    /** Title of the dialog that asks to close an alert. */
    public static final lambdas.ComposableLambda dialogTitle = new lambdas.ComposableLambda(-1512101, (Function2<Object, Object, Object>) (composer, changed) -> {
        w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.sos_close, composer), h3.l0_2.t(l2.l_2.a, "sos_close_title"), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, (z1.n_2) composer, 0, 0, 131070);
        return na.q_2.a;
    }, false);

    /** Text of that dialog. */
    public static final lambdas.ComposableLambda dialogText = new lambdas.ComposableLambda(-1512102, (Function2<Object, Object, Object>) (composer, changed) -> {
        w1.g6_2.b(sc.l_2.P(coach.tack.app.R.string.sos_close, composer) + "?", h3.l0_2.t(l2.l_2.a, "sos_close_text"), 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, (z1.n_2) composer, 0, 0, 131070);
        return na.q_2.a;
    }, false);
}
