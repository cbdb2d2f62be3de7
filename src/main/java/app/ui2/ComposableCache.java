package app.ui2;

import coach.tack.app.R;

/**
 * Composable lambdas kept once for every composition. firstLambda is the label of the level
 * button LayoutLambda shows while no level is set: the "set" text levelRow also uses then.
 */
public final class ComposableCache {
    public static final h2.b_2 firstLambda = new h2.b_2(-1237000210,
            (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> {
                z1.n_2 c = (z1.n_2) composer;
                if ((((Number) changed).intValue() & 81) == 16 && c.E()) {
                    c.R();
                    return na.q_2.a;
                }
                PlainUi.text(sc.l_2.P(R.string.tilt_btn_set, c), null, c);
                return na.q_2.a;
            }, false);

    private ComposableCache() {
    }
}
