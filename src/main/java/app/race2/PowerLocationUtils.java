/*
 * Static helpers over Android services: thermal headroom is read with a zero-second forecast, and
 * cb is registered for GNSS status updates delivered on executor.
 */
package app.race2;

import android.location.LocationManager;
import android.os.PowerManager;

import java.util.concurrent.Executor;

public abstract class PowerLocationUtils {

    public static float thermalHeadroom(PowerManager pm) {
        return pm.getThermalHeadroom(0);
    }

    public static void registerGnssCallback(LocationManager lm, Executor executor, SatelliteStatusCallback cb) {
        lm.registerGnssStatusCallback(executor, cb);
    }
}
