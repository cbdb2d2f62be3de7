package lt.velroren.app.screens;

/** The row of one capture item: its text and a button that opens it. */
public final class j1_2 {

    private j1_2() {
    }

    /** Shows the item's text and a button calling onOpen, enabled as given. */
    public static void o(app.capture2.e5_2 item, boolean enabled, bb.a_2 onOpen, z1.n_2 composer, int changed) {
        composer.X(-1861337601);
        Screens.text(String.valueOf(item), composer);
        if (onOpen != null) {
            Screens.button(sc.l_2.P(coach.tack.app.R.string.scr_precise_open, composer), "item_open_" + item, onOpen, enabled, composer);
        }
        z1.f1_2 restart = composer.w();
        if (restart != null) {
            restart.d = new app.screens.compose.DispatchLambda(item, enabled, onOpen, 1);
        }
    }
}
