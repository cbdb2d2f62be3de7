package app.push;

import coach.tack.app.R;

/** Button label of the push actions: OK. */
public final class ActionComposables {
    public static final h2.b_2 buttonLabel = new h2.b_2(-1633017105, new app.ui2.RouteItemContent(R.string.app_ok, 0), false);

    private ActionComposables() {
    }
}
