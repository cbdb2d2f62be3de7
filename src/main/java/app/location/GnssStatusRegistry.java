package app.location;

import android.location.GnssStatus;
import android.location.LocationManager;

import java.util.concurrent.Executor;

/** Registers a GNSS status callback delivered on the given executor (API 30 form of the call). */
public final class GnssStatusRegistry {
    private GnssStatusRegistry() {
    }

    public static boolean register(LocationManager manager, Executor executor, GnssStatus.Callback callback) {
        return manager.registerGnssStatusCallback(executor, callback);
    }
}
