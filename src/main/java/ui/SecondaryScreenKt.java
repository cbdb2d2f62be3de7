package ui;

/** The capture screen's second page: About and tips (the About page), with close as back; bit 1 of defaults: no welcome action. */
public final class SecondaryScreenKt {
    public static void SecondaryScreen(bb.a_2 onShowWelcome, bb.a_2 close, z1.n_2 composer, int changed, int defaults) {
        app.race2.SailingHelpersKt.aboutScreen(onShowWelcome, close, composer, changed, defaults);
    }
}
