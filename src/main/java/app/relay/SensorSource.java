/*
 * Serves two capture sources chosen by kind. Kind 0 ("battery") registers a listener on the
 * default sensor of type 13 and keeps a job built from a SensorSampler around onSample. Other
 * kinds ("gnss.raw") start the GnssRecorder, request GPS location updates and keep a job built
 * with the API client and the device and boat ids. connect sets state to ReadyState or a Degraded
 * reason. clear ends the job, removes the listener and sets state back to ClearedState, so it
 * undoes a connect of the same kind.
 */
package app.relay;

import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Set;

import app.capture2.ClearedState;
import app.capture2.Degraded;
import app.capture2.ReadyState;
import app.capture2.SensorSampler;
import app.capture2.SensorDevice;
import app.capture2.UserRole;
import app.capture2.VisionSensorListener;
import app.capture2.WaterBase;
import app.capture3.RecalcFetchWork;
import app.race2.GnssRecorder;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.recording.AppHelpers;
import app.ui.state.SwitchLambda;

import bb.c_2;

import lb.a0_2;

import lt.velroren.app.capture.CaptureService;

import na.Lazy;

/** Capture source of kind 0 (battery sensor) or kind 1 (raw GNSS positions). */
public final class SensorSource implements SensorDevice {
    public final CaptureService captureService;

    public final Set<UserRole> roles;
    // System service: SensorManager for kind 0, LocationManager for kind 1
    public final Lazy sensorManager;
    /**
     * Volatile so that writes from connect and clear are visible to getStatus callers on other
     * threads.
     */
    public volatile WaterBase state;
    public Object sensorListener;
    public lb.u1 job;
    public final int kind;
    public Object locationListener;
    public volatile Object lastFix;

    public SensorSource(CaptureService captureService, int kind) {
        this.kind = kind;
        // Kind 1 builds its service lazily through RecalcFetchWork and starts an empty list in
        // sensorListener. Every other kind uses SystemServiceProvider for both lazy fields.
        switch (kind) {
            case 1:
                this.captureService = captureService;
                this.roles = oa.k_2.s0(new UserRole[]{UserRole.SAILOR, UserRole.RESEARCHER});
                this.sensorManager = AppHelpers.unsafeLazy(new RecalcFetchWork(4, this));
                this.state = ClearedState.INSTANCE;
                this.sensorListener = new ArrayList<>();
                return;
            default:
                this.captureService = captureService;
                this.roles = oa.k_2.s0(new UserRole[]{UserRole.SAILOR, UserRole.RESEARCHER});
                this.sensorManager = AppHelpers.unsafeLazy(new SystemServiceProvider(this, 1));
                this.locationListener = AppHelpers.unsafeLazy(new SystemServiceProvider(this, 0));
                this.state = ClearedState.INSTANCE;
                return;
        }
    }

    @Override
    public final String getId() {
        // Only kind 0 is "battery"; every other kind is "gnss.raw", matching the default branches
        // of connect and clear.
        switch (kind) {
            case 0:
                return "battery";
            default:
                return "gnss.raw";
        }
    }

    @Override
    public final Set<UserRole> getSensors() {
        return roles;
    }

    @Override
    public final void connect(a0_2 scope, c_2 onSample) {
        switch (kind) {
            case 0: {
                // 13: ambient temperature sensor
                Sensor s = ((SensorManager) sensorManager.getValue()).getDefaultSensor(13);
                // Without the sensor no listener is registered, yet state still becomes ReadyState
                // and the job still starts.
                if (s != null) {
                    VisionSensorListener visionSensorListener = new VisionSensorListener(2, this);
                    this.sensorListener = visionSensorListener;
                    ((SensorManager) sensorManager.getValue()).registerListener(visionSensorListener, s, SensorManager.SENSOR_DELAY_NORMAL);
                }
                state = ReadyState.INSTANCE;

                this.job = lb.d0_2.r(scope, null, null, new SensorSampler((SwitchLambda) onSample, this, null, 8), 3);
                return;
            }
            default: {
                SharedPreferences settings = PrefsStore.getSettingsPrefs(captureService);
                SharedPreferences devicePrefs = PrefsStore.getDevicePrefs(captureService);
                String serverUrl = "https://api.relay.example";
                // Stored values win; a stored null or blank URL falls back to the default.
                String storedUrl = settings.getString("serverUrl", "https://api.relay.example");
                if (storedUrl != null && !storedUrl.trim().isEmpty()) {
                    serverUrl = storedUrl;
                }
                String boatId = "boat";
                String storedBoatId = devicePrefs.getString("boat_id", "boat");
                // A stored null boat id keeps the default, while a blank one is kept as is, unlike
                // the URL.
                if (storedBoatId != null) {
                    boatId = storedBoatId;
                }
                // Defaults to the boat id plus "-dev", so boat "b7" gives "b7-dev".
                String deviceId = devicePrefs.getString("device_id", boatId.concat("-dev"));
                if (deviceId == null) {
                    deviceId = boatId.concat("-dev");
                }
                RaceApiClient api = new RaceApiClient(serverUrl);
                // The recorder starts before the location request. clear stops it in every case,
                // including when the request below fails.
                GnssRecorder.INSTANCE.start(captureService);
                GnssLocationListener listener = new GnssLocationListener(this);
                this.locationListener = listener;
                try {
                    ((LocationManager) sensorManager.getValue())
                            .requestLocationUpdates("gps", 1000L, 0.0F, listener, Looper.getMainLooper());
                    // A successful request still reports Degraded, with a waiting reason.
                    state = new Degraded("waiting for fix / session");
                } catch (SecurityException e) {
                    // SecurityException signals missing location permission. Both failure branches
                    // return before the job is created, so clear finds no job.
                    state = new Degraded("location permission");
                    return;
                } catch (Throwable e) {
                    String message = e.getMessage();
                    // A null exception message falls back to a generic label.
                    state = new Degraded(message == null ? "gnss.raw error" : message);
                    return;
                }
                this.job = lb.d0_2.r(scope, null, null, new androidx.lifecycle.q0_2(this, api, deviceId, boatId, null, 18), 3);
                return;
            }
        }
    }

    @Override
    public final WaterBase getStatus() {
        return state;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0: {
                lb.m1_2 runningJob = job;
                // Both branches tolerate a null job or listener, so clear can run without a prior
                // connect or twice in a row.
                if (runningJob != null) {
                    runningJob.e(null);
                }
                job = null;

                VisionSensorListener vl = (VisionSensorListener) sensorListener;
                if (vl != null) {
                    ((SensorManager) sensorManager.getValue()).unregisterListener(vl);
                }
                sensorListener = null;

                state = ClearedState.INSTANCE;
                return;
            }
            default: {
                lb.m1_2 runningJob = job;
                if (runningJob != null) {
                    runningJob.e(null);
                }
                job = null;

                GnssLocationListener listener = (GnssLocationListener) locationListener;
                if (listener != null) {
                    // Failures from removing updates and from stopping the recorder are each
                    // caught and passed to a.a_2.o. One failing step therefore does not skip the
                    // other or the state reset.
                    try {
                        ((LocationManager) sensorManager.getValue()).removeUpdates(listener);
                    } catch (Throwable e) {
                        a.a_2.o(e);
                    }
                }
                locationListener = null;
                try {
                    GnssRecorder.INSTANCE.stop();
                } catch (Throwable e) {
                    a.a_2.o(e);
                }

                state = ClearedState.INSTANCE;
                return;
            }
        }
    }
}
