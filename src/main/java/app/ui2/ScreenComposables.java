package app.ui2;

import coach.tack.app.R;

/** The label of the screen's join button. */
public final class ScreenComposables {
    public static final h2.b_2 joinButtonContent = new h2.b_2(1237287397, new RouteItemContent(R.string.join_join_arrow, 0), false);

    private ScreenComposables() {
    }
}
