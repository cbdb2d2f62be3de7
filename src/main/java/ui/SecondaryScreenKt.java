package ui;

/** The capture screen second page: the capture settings, with close as back. */
public final class SecondaryScreenKt {
    public static void SecondaryScreen(l2.o_2 modifier, bb.a_2 close, z1.n_2 composer, int changed, int defaults) {
        app.capture2.CaptureDashboardKt.showCaptureSettings(close, composer, 0);
    }
}
