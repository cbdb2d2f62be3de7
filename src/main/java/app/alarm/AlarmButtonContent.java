package app.alarm;

import coach.tack.app.R;

/**
 * Label of the confirm button of the close-the-alert dialog on the SOS alarm screen.
 */
public final class AlarmButtonContent {
    public static final h2.b_2 content = new h2.b_2(930709630, new app.ui2.RouteItemContent(R.string.sos_close, 0), false);

    private AlarmButtonContent() {
    }
}
