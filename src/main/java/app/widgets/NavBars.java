package app.widgets;

/** Top bar with a back button. */
public final class NavBars {
    public static void backBar(bb.a_2 onBack, l2.o_2 modifier, z1.n_2 composer, int changed) {
        app.ui2.CoachScreensKt.SmallTextButton("\u2190", l2.l_2.a, onBack, composer, 0, 0);
    }
}
