package app.sync;

import android.location.GnssMeasurementRequest;
import android.location.GnssMeasurementsEvent;
import android.location.LocationManager;

import java.util.concurrent.Executor;

/**
 * The API 31 calls of raw GNSS measurement registration, kept in one class so that older
 * platforms never load them: a request with full tracking (all constellations and frequencies at
 * full duty cycle, what raw logging needs), registered with an executor. Callers check the SDK
 * level first. The same helper is also named GnssRequests and GnssMeasurementHelper by callers.
 */
public final class MeasurementApi {

    private MeasurementApi() {
    }

    /** Nothing to set up; kept so the call sites read as they do. */
    public static void prepare() {
    }

    public static void ensureInit() {
        prepare();
    }

    /** Full tracking on. */
    public static boolean defaultFlags() {
        return true;
    }

    public static boolean defaultConfig() {
        return defaultFlags();
    }

    public static GnssMeasurementRequest.Builder newRequestBuilder(boolean fullTracking) {
        return new GnssMeasurementRequest.Builder().setFullTracking(fullTracking);
    }

    public static GnssMeasurementRequest.Builder requestBuilder(boolean fullTracking) {
        return newRequestBuilder(fullTracking);
    }

    public static GnssMeasurementRequest.Builder builderFor(boolean fullTracking) {
        return newRequestBuilder(fullTracking);
    }

    public static boolean registerRequest(LocationManager manager, GnssMeasurementRequest request, Executor executor,
            GnssMeasurementsEvent.Callback callback) {
        return manager.registerGnssMeasurementsCallback(request, executor, callback);
    }

    public static boolean registerBuilderRequest(LocationManager manager, GnssMeasurementRequest request, Executor executor,
            GnssMeasurementsEvent.Callback callback) {
        return registerRequest(manager, request, executor, callback);
    }

    public static boolean registerCallback(LocationManager manager, GnssMeasurementRequest request, Executor executor,
            GnssMeasurementsEvent.Callback callback) {
        return registerRequest(manager, request, executor, callback);
    }
}
