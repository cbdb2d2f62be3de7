package coach;

import coach.tack.app.R;

/**
 * Button labels of the waterproof-case screen: each side-key row opens its settings (Open), and Got it closes the screen.
 */
public final class ButtonLambdas {
    public static final h2.b_2 roleButtonContent = new h2.b_2(-1187320581, new app.ui2.RouteItemContent(R.string.case_open, 0), false);
    public static final h2.b_2 gotItButtonContent = new h2.b_2(1403349672, new app.ui2.RouteItemContent(R.string.case_got_it, 0), false);

    private ButtonLambdas() {
    }
}
