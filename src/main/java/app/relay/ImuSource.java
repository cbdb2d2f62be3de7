/*
 * Holds the latest IMU readings as volatile fields that ImuSensorListener writes and reads back.
 * connect() resets the emission and freshness timestamps, derives the throttle interval, allocates
 * the listener's scratch arrays and subscribes one listener to sensor types 1, 4 and 11 through
 * SensorHub. clear() unsubscribes and marks the source cleared.
 */
package app.relay;

import java.util.Set;

import app.race2.SensorHub;

import app.capture2.ClearedState;
import app.capture2.Degraded;
import app.capture2.ReadyState;
import app.capture2.SensorDevice;
import app.capture2.WaterBase;
import app.capture2.UserRole;

import app.ui.state.SwitchLambda;

import lb.a0_2;

import lt.velroren.app.capture.CaptureService;

public final class ImuSource implements SensorDevice {
    /** Raw gravity-inclusive acceleration from the accelerometer; Z starts at standard gravity. */
    public volatile float accelX;
    public volatile float accelY;
    public volatile float accelZ;

    /** Angular rate (rad/s) from the gyroscope. */
    public volatile float gyroX;
    public volatile float gyroY;
    public volatile float gyroZ;

    /** Rotation-vector azimuth in degrees (0-360). */
    public volatile Float azimuth;

    /** Rotation-vector pitch in degrees. */
    public volatile Float pitch;

    /** Rotation-vector roll in degrees. */
    public volatile Float roll;

    /** Azimuth in degrees (0-360) after remapping the X/Z axes. */
    public volatile Float remappedAzimuth;

    /**
     * Written only by connect() and the listener; zero means nothing has been emitted since the
     * last connect.
     */
    public long lastEmitNs;
    public long gyroTimestamp;
    public long rotationTimestamp;
    public final CaptureService service;
    public final int sampleRate;
    public final Set roles;
    public volatile int accuracy;
    public volatile WaterBase status;

    public ImuSource(CaptureService service, int sampleRate) {
        this.service = service;
        this.sampleRate = sampleRate;
        this.roles = oa.k_2.s0(new UserRole[]{UserRole.SAILOR, UserRole.RESEARCHER});
        this.accelZ = 9.80665F;
        // Initial accuracy, kept until the listener reports one for type 11.
        this.accuracy = 2;
        this.status = ClearedState.INSTANCE;
    }

    @Override
    public final void clear() {
        SensorHub.INSTANCE.unsubscribe(this);
        this.status = ClearedState.INSTANCE;
    }

    @Override
    public final Set getSensors() {
        return this.roles;
    }

    @Override
    public final void connect(a0_2 scope, bb.c_2 sink) {
        int rate = this.sampleRate;
        // Rates below 1 are clamped to 1, giving a one-second interval; 50 gives 20,000,000 ns,
        // and integer division gives 333,333,333 ns for 3.
        long minIntervalNs = 1000000000L / (rate < 1 ? 1 : rate);
        // Zeroing these makes the first accelerometer event after connect emit at once and marks
        // gyro and rotation data as absent until new events arrive.
        this.lastEmitNs = 0L;
        this.gyroTimestamp = 0L;
        this.rotationTimestamp = 0L;
        float[] rotationMatrix = new float[9];
        float[] orientation = new float[3];
        float[] remappedMatrix = new float[9];
        float[] remappedOrientation = new float[3];
        ImuSensorListener listener = new ImuSensorListener(this, rotationMatrix, orientation, remappedMatrix, remappedOrientation, minIntervalNs, (SwitchLambda) sink);
        int[] types = {1, 4, 11};
        boolean any = false;
        for (int i = 0; i < 3; i++) {
            int type = types[i];
            if (SensorHub.INSTANCE.subscribe(this.service, this, type, 20000, listener)) {
                any = true;
            }
        }
        // Ready if any one of the three subscriptions succeeded, so a device lacking some of these
        // sensors still counts as ready.
        this.status = any ? ReadyState.INSTANCE : new Degraded("no IMU sensors");
    }

    @Override
    public final WaterBase getStatus() {
        return this.status;
    }

    @Override
    public final String getId() {
        return "imu";
    }
}
