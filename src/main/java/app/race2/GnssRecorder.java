/*
 * Process-wide singleton that registers GNSS raw-measurement and satellite-status callbacks with
 * the system location service and later removes them. start and stop are synchronized and
 * reference counted: each start raises refCount, even when it registers nothing, and only the stop
 * that brings the count to zero unregisters the callbacks. That final stop also clears the shared
 * latest epoch, pendingId and the pending frame buffer. Callbacks are delivered on the main
 * thread, through the main executor or a main-looper Handler.
 */
package app.race2;

import android.content.Context;
import android.location.GnssMeasurementRequest;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import cb.i_2;
import app.location.GnssStatusRegistry;
import app.mesh.FrameTracker;
import i4.g_2;
import app.sync.MeasurementApi;
import app.util.Defaults;

import java.util.HashMap;

public final class GnssRecorder {
    public static final GnssRecorder instance = new GnssRecorder();
    public static final GnssRecorder INSTANCE = instance;
    public static final FrameTracker pending = new FrameTracker(4);
    /**
     * Only the synchronized start and stop change this. Both lock the single instance, so they
     * never run at the same time.
     */
    public static int refCount;

    /**
     * Volatile because getLatest reads it without taking the lock.
     */
    public static volatile Epoch2 latest;
    public static volatile Integer pendingId;
    public static GnssMeasurementListener measurementCallback;
    public static SatelliteStatusCallback statusCallback;
    public static LocationManager locationManager;

    public static Epoch2 getLatest() {
        return latest;
    }

    /**
     * The count rises before the early returns. A caller that lacked permission, or found a
     * callback already registered, still needs a matching stop. If measurementCallback is already
     * set, the method returns before reaching the status-callback step as well.
     */
    public final synchronized void start(Context context) {
        refCount++;
        if (measurementCallback != null) {
            return;
        }
        if (g_2.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            return;
        }
        Object systemService = context.getSystemService("location");
        LocationManager manager = null;
        if (systemService instanceof LocationManager) {
            manager = (LocationManager) systemService;
        }

        if (manager == null) {
            return;
        }
        GnssMeasurementListener listener = new GnssMeasurementListener(0);
        try {
            // On SDK 31 and later the listener is registered through MeasurementApi, with a built
            // request and the main executor. Earlier versions use the legacy call with a Handler
            // on the main looper.
            if (Build.VERSION.SDK_INT >= 31) {
                MeasurementApi.prepare();
                GnssMeasurementRequest request = MeasurementApi.requestBuilder(MeasurementApi.defaultConfig()).build();
                i_2.checkNotNullExpressionValue("build(...)", request);
                MeasurementApi.registerCallback(manager, request, context.getMainExecutor(), listener);
            } else {
                manager.registerGnssMeasurementsCallback(listener, new Handler(Looper.getMainLooper()));
            }
            // These fields are set only after registration succeeds. A failure leaves
            // measurementCallback null, so a later start tries again.
            locationManager = manager;
            measurementCallback = listener;
        } catch (Exception e) {
        }

        // The status callback is attempted even if the measurement registration failed. Its own
        // failure leaves statusCallback null.
        SatelliteStatusCallback statusListener = new SatelliteStatusCallback(0);
        if (statusCallback != null) return;
        try {
            GnssStatusRegistry.register(manager, context.getMainExecutor(), statusListener);
            statusCallback = statusListener;
            locationManager = manager;
        } catch (Exception e) {
        }
    }

    public final synchronized void stop() {
        // The decrement stops at zero, so an extra stop is harmless. Example: after two starts,
        // one stop leaves refCount at 1 and keeps both callbacks registered.
        if (refCount > 0) refCount--;
        if (refCount > 0) return;
        // Each unregister has its own try, so a failure in the first still lets the second run,
        // along with the reset below.
        try {
            GnssMeasurementListener listener = measurementCallback;
            if (listener != null) {
                LocationManager lm = locationManager;
                if (lm != null) lm.unregisterGnssMeasurementsCallback(listener);
            }
        } catch (Exception e) {
        }
        try {
            SatelliteStatusCallback callback = statusCallback;
            if (callback != null) {
                LocationManager lm = locationManager;
                if (lm != null) lm.unregisterGnssStatusCallback(callback);
            }
        } catch (Exception e) {
        }
        // Clearing the callback fields lets the next start register again from scratch.
        measurementCallback = null;
        statusCallback = null;
        locationManager = null;
        latest = null;
        pendingId = null;
        FrameTracker frame = pending;
        frame.payload = Defaults.EMPTY;
        frame.timestamp = 0L;
        ((HashMap) frame.holder).clear();
    }
}
