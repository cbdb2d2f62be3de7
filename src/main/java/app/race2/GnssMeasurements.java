/*
 * Static pass-through that registers a GNSS measurements callback on the location manager, with
 * events delivered on the given executor.
 */
package app.race2;

import android.location.GnssMeasurementRequest;
import android.location.LocationManager;

import java.util.concurrent.Executor;

public abstract class GnssMeasurements {
    public static void registerCallback(LocationManager manager, GnssMeasurementRequest request, Executor executor, android.location.GnssMeasurementsEvent.Callback callback) {
        manager.registerGnssMeasurementsCallback(request, executor, callback);
    }
}
