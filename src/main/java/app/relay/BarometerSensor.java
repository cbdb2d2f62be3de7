/*
 * Registers the device pressure sensor through the shared SensorHub and reports its readiness as a
 * WaterBase status. connect subscribes at a 200 000 µs period and wraps onSample in a
 * VisionSensorListener. It then sets state to ReadyState on success or Degraded otherwise, and
 * clear unsubscribes and puts it back to ClearedState.
 */
package app.relay;

import android.hardware.Sensor;

import java.util.Set;

import app.capture2.ClearedState;
import app.capture2.Degraded;
import app.capture2.ReadyState;
import app.capture2.SensorDevice;
import app.capture2.UserRole;
import app.capture2.VisionSensorListener;
import app.capture2.WaterBase;
import app.race2.SensorHub;
import app.ui.state.SwitchLambda;

import bb.c_2;

import lb.a0_2;

import lt.velroren.app.capture.CaptureService;

public final class BarometerSensor implements SensorDevice {
    public final CaptureService captureService;

    public final Set<UserRole> roles = oa.k_2.s0(new UserRole[]{UserRole.SAILOR, UserRole.RESEARCHER});

    /**
     * Volatile so that a write in connect or clear is visible to getStatus callers on other
     * threads.
     */
    public volatile WaterBase state;

    public BarometerSensor(CaptureService captureService) {
        this.captureService = captureService;
        this.state = ClearedState.INSTANCE;
    }
    @Override public final String getId() { return "baro"; }
    @Override public final Set<UserRole> getSensors() { return roles; }
    @Override
    public final void connect(a0_2 scope, c_2 onSample) {
        // 200000 µs sampling period
        boolean ok = SensorHub.INSTANCE.subscribe(captureService, this, Sensor.TYPE_PRESSURE, 200000, new VisionSensorListener(1, (SwitchLambda) onSample));
        // A false result from subscribe is reported as a missing barometer, and the sensor stays
        // registered with the hub only on success.
        state = ok ? ReadyState.INSTANCE : new Degraded("no barometer");
    }
    @Override public final WaterBase getStatus() { return state; }
    @Override
    public final void clear() {
        SensorHub.INSTANCE.unsubscribe(this);
        state = ClearedState.INSTANCE;
    }
}
