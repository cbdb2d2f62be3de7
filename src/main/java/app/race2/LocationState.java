package app.race2;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import app.mesh.ActionTask;

/**
 * Shared live device location state: GPS fix and GNSS status, held as observable
 * state values.
 */
public abstract class LocationState {

  public static long lastLocationMs;

  public static long lastGnssStatusMs;

  public static final z1.y0_2 gpsActive = z1.o_2.L(false, z1.m0_2.T);
  public static final z1.y0_2 gnssActive = z1.o_2.L(false, z1.m0_2.T);
  public static final z1.y0_2 lastFix = z1.o_2.L(null, z1.m0_2.T);
  /**
   * NaN until a fix supplies a value, and getSpeedKn returns that NaN as is, so callers must test
   * for it.
   */
  public static final z1.y0_2 speedKn = z1.o_2.L(Double.NaN, z1.m0_2.T);
  public static final z1.y0_2 headingDeg = z1.o_2.L(Double.NaN, z1.m0_2.T);
  public static final z1.y0_2 accuracyM = z1.o_2.L(null, z1.m0_2.T);
  public static final z1.y0_2 tiltDeg = z1.o_2.L(Float.valueOf(0.0f), z1.m0_2.T);
  public static final z1.y0_2 satellites = z1.o_2.L(0, z1.m0_2.T);
  public static final z1.y0_2 satellitesUsed = z1.o_2.L(0, z1.m0_2.T);
  public static final z1.y0_2 fixQuality = z1.o_2.L(0, z1.m0_2.T);
  public static final z1.y0_2 altitudeM = z1.o_2.L(null, z1.m0_2.T);
  public static final z1.y0_2 lastError = z1.o_2.L(null, z1.m0_2.T);
  public static final z1.y0_2 lastUpdateMs = z1.o_2.L(0L, z1.m0_2.T);
  public static final z1.y0_2 statusMessage = z1.o_2.L("", z1.m0_2.T);
  public static final z1.y0_2 permissionDenied = z1.o_2.L(false, z1.m0_2.T);

  public static final j2.u_2 sampler = new j2.u_2();

  public static Kinematics buffer = new Kinematics();

  /** Points (na.i_2 latitude, longitude) of the fixes averaged so far, at most 400; SensorLocationListener adds them. */
  public static final j2.u_2 track = new j2.u_2();

  /** Times of the first and the latest fix taken into the point average (0 before any). */
  public static long firstSampleMillis;
  public static long lastSampleMillis;

  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static final ActionTask timeoutTask = new ActionTask(19);

  public static double getSpeedKn() {
    // The cast holds while only numbers are stored here; the initial value is a Double.
    return ((Number)speedKn.getValue()).doubleValue();
  }

  public static double getHeadingDeg() {
    return ((Number)headingDeg.getValue()).doubleValue();
  }

  public static boolean isGpsActive() {
    return ((Boolean)gpsActive.getValue()).booleanValue();
  }

  /** The fleet test state as the experiment screen shows it; "" until one is known. */
  public static final z1.y0_2 fleetStatus = z1.o_2.L("", z1.m0_2.T);

  /** Latitude of the last fix (SensorLocationListener keeps it in speedKn); NaN before one. */
  public static double lat() {
    return getSpeedKn();
  }

  /** Longitude of the last fix (kept in headingDeg); NaN before one. */
  public static double lon() {
    return getHeadingDeg();
  }

  /** Whether a sail recording is running. */
  public static boolean isRecording() {
    return SailRecorder.isRecording();
  }

  /** startGps with the application context. */
  public static void startUpdates() {
    Context ctx = AppGlobals.context;
    if (ctx != null) {
      startGps(ctx);
    }
  }

  /** Ends what startGps registered. */
  public static void stopUpdates() {
    LocationManager manager = locationManager;
    if (manager != null) {
      if (locationListener != null) {
        manager.removeUpdates(locationListener);
      }
      if (gnssCallback != null) {
        manager.unregisterGnssStatusCallback(gnssCallback);
      }
    }
    locationListener = null;
    gnssCallback = null;
    gpsActive.setValue(false);
  }

  public static void setStatus(String msg) {
    statusMessage.setValue(msg);
  }

  /**
   * Does nothing while gpsActive is true or no LocationManager is available. gpsActive is set
   * before either registration and cleared again when the location listener is not registered.
   */
  /** startGps under the name the join screen's permission check calls. */
  public static void start(Context ctx) {
    startGps(ctx);
  }

  public static void startGps(final Context ctx) {
    if (!isGpsActive()) {
      // "location" is the value of Context.LOCATION_SERVICE.
      final Object systemService = ctx.getSystemService("location");
      LocationManager manager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
      if (manager != null) {
        // Stored before registering, so it is kept even when the permission checks fail.
        locationManager = manager;
        gpsActive.setValue(true);
        lastUpdateMs.setValue(System.currentTimeMillis());
        setStatus("");
        SensorLocationListener sensorLocationListener = new SensorLocationListener(3);
        // requestLocationUpdates throws SecurityException when the location
        // permission isn't granted; the listener is only kept once registered.
        try {
          // GPS provider, one update per 1000 ms with no minimum distance, delivered on the main
          // looper.
          manager.requestLocationUpdates("gps", 1000L, 0.0f, sensorLocationListener, Looper.getMainLooper());
          locationListener = sensorLocationListener;
        } catch (final SecurityException ignored) {
        }
        // GNSS status callback, behind the same permission gate.
        SatelliteStatusCallback callback = new SatelliteStatusCallback(2);
        try {
          manager.registerGnssStatusCallback(callback, mainHandler);
          gnssCallback = callback;
        } catch (final SecurityException ignored) {
        }
        if (locationListener == null) {
          stopUpdates();
        }
        Handler handler = mainHandler;
        // Cancels any pending run of timeoutTask still queued on the main handler.
        handler.removeCallbacks(timeoutTask);
      }
    }
  }

  public static LocationManager locationManager;

  public static SensorLocationListener locationListener;

  public static SatelliteStatusCallback gnssCallback;
}
