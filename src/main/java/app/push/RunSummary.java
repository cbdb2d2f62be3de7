package app.push;

import coach.tack.app.R;

/** The label of the button that reloads the saved runs (PushJob 1, the trip store): Refresh. */
public final class RunSummary {
    public static final h2.b_2 buttonContent = new h2.b_2(-1203544418, new app.ui2.RouteItemContent(R.string.join_refresh, 0), false);

    private RunSummary() {
    }
}
