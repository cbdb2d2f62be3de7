package app.panel;

/** Composable lambdas of the panels that need no captured values, built once. */
public final class PanelComposables {
    /** Content of the small dark chip in the corner of a pane: an expand glyph in white. */
    public static final h2.b_2 surfaceContent = new h2.b_2(-1127004415, new SurfaceContent(), false);

    private PanelComposables() {
    }

    static final class SurfaceContent extends cb.j implements bb.e_2 {
        SurfaceContent() {
            super(2);
        }

        @Override
        public final Object j(Object o, Object o1) {
            z1.n_2 composer = (z1.n_2) o;
            if ((((Number) o1).intValue() & 0xb) == 2 && composer.E()) {
                composer.R();
            } else {
                w1.g6_2.b("\u2922", androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 8), r2.q_2.c, sc.d_2.I(16), null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            return na.q_2.a;
        }
    }
}
