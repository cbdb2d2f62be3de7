package app.alarm;

import coach.tack.app.R;

/**
 * Label of the confirm button of the close-the-alert dialog inside the app.
 */
public final class ContextButtonContent {
    public static final h2.b_2 content = new h2.b_2(-1480356231, new app.ui2.RouteItemContent(R.string.sos_close, 0), false);

    private ContextButtonContent() {
    }
}
