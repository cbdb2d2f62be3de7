package tools;

import android.content.Context;

/** The status line of the phone's transport: how it is connected (NetworkMonitor.describe). */
public final class TransportStatus {
    /** The line has no prefix of its own. */
    public static final String PREFIX = "";

    private TransportStatus() {
    }

    public static String describe(Context context) {
        return PREFIX + app.race2.NetworkMonitor.describe(context);
    }
}
