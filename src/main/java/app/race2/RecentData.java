package app.race2;

import android.content.Context;

/** The phone's recent data a status report carries. */
public final class RecentData {
    private RecentData() {
    }

    /** The recent position (lat, lon) no older than maxAgeMs, or null (LocationKt.recentLocation). */
    public static na.i_2 collect(Context context, long maxAgeMs) {
        return LocationKt.recentLocation(context, maxAgeMs);
    }
}
