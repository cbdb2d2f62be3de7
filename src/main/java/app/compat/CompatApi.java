package app.compat;

import android.location.GnssMeasurementRequest;

/** Framework calls of newer API levels, kept apart from the callers that check the level first. */
public final class CompatApi {
    private CompatApi() {
    }

    /** API 33: the interval at which raw measurements are delivered. */
    public static void setMeasurementInterval(GnssMeasurementRequest.Builder builder, int intervalMillis) {
        builder.setIntervalMillis(intervalMillis);
    }
}
