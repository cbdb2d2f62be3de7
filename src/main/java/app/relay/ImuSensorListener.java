/*
 * Caches the latest accelerometer, gyroscope and rotation-vector readings on ImuSource's fields.
 * On each accelerometer event it emits one ImuSample combining them through the sink, when
 * throttle and freshness rules pass. The matrix and orientation arrays come from
 * ImuSource.connect() and are reused for every event, so no arrays are allocated per sample.
 */
package app.relay;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.race2.SensorHub;

import app.capture2.ImuSample;

import app.ui.state.SwitchLambda;

public final class ImuSensorListener implements SensorEventListener {
    public final ImuSource owner;
    public final float[] rotationMatrix;
    public final float[] orientation;
    public final float[] remappedMatrix;
    public final float[] remappedOrientation;
    public final long minIntervalNs;
    public final SwitchLambda sink;

    public ImuSensorListener(ImuSource owner, float[] rotationMatrix, float[] orientation, float[] remappedMatrix, float[] remappedOrientation, long minIntervalNs, SwitchLambda sink) {
        this.owner = owner;
        this.rotationMatrix = rotationMatrix;
        this.orientation = orientation;
        this.remappedMatrix = remappedMatrix;
        this.remappedOrientation = remappedOrientation;
        this.minIntervalNs = minIntervalNs;
        this.sink = sink;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only the rotation-vector sensor's accuracy is stored; changes reported for other sensors
        // are ignored.
        if (sensor != null && sensor.getType() == 11) {
            this.owner.accuracy = accuracy;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        switch (type) {
            case 1: {
                this.owner.accelX = event.values[0];
                this.owner.accelY = event.values[1];
                this.owner.accelZ = event.values[2];
                break;
            }
            case 4: {
                this.owner.gyroX = event.values[0];
                this.owner.gyroY = event.values[1];
                this.owner.gyroZ = event.values[2];
                this.owner.gyroTimestamp = event.timestamp;
                break;
            }
            case 11: {
                this.owner.rotationTimestamp = event.timestamp;
                SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);
                SensorManager.getOrientation(this.rotationMatrix, this.orientation);
                // toDegrees yields -180..180; adding 360 and taking the remainder maps it into
                // 0..360, e.g. -90 becomes 270 and 45 stays 45.
                this.owner.azimuth = (float) ((Math.toDegrees(this.orientation[0]) + 360.0) % 360.0);
                // The remap writes into separate arrays so orientation keeps the unremapped
                // angles, which pitch and roll below are read from.
                SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 3, this.remappedMatrix);
                SensorManager.getOrientation(this.remappedMatrix, this.remappedOrientation);
                this.owner.remappedAzimuth = (float) ((Math.toDegrees(this.remappedOrientation[0]) + 360.0) % 360.0);
                this.owner.pitch = (float) Math.toDegrees(this.orientation[1]);
                this.owner.roll = (float) Math.toDegrees(this.orientation[2]);
                break;
            }
        }
        // Emit on accelerometer samples, throttled to minIntervalNs and paired with a gyro sample at most 100 ms old.
        if (event.sensor.getType() == 1) {
            long timestamp = event.timestamp;
            ImuSource owner = this.owner;
            long gyroTimestamp = owner.gyroTimestamp;
            long gyroAge = timestamp - gyroTimestamp;
            long lastEmitNs = owner.lastEmitNs;
            // Because && binds tighter than ||, the first event after a reset emits
            // unconditionally, even with no gyro sample yet. After that an event needs a later
            // timestamp, at least minIntervalNs since the last emission, and a gyro sample 0 to
            // 100 ms old. At 50 Hz (20,000,000 ns), with the last emission at 1.000 s, an event at
            // 1.015 s is skipped and one at 1.021 s is emitted if the gyro sample came at 0.95 s.
            if (lastEmitNs == 0L || timestamp > lastEmitNs && timestamp - lastEmitNs >= this.minIntervalNs && gyroTimestamp > 0L && 0L <= gyroAge && gyroAge < 100000001L) {
                // The throttle is advanced before the sample is built, so the next event measures
                // its interval from this timestamp.
                owner.lastEmitNs = timestamp;
                long wallClock = SensorHub.INSTANCE.toWallClock(timestamp);
                float accelX = owner.accelX;
                float accelY = owner.accelY;
                float accelZ = owner.accelZ;
                float gyroX = owner.gyroX;
                float gyroY = owner.gyroY;
                float gyroZ = owner.gyroZ;
                // Orientation is only sent while the rotation vector is at most 100 ms old.
                Float azimuth = owner.azimuth;
                long rotationTimestamp = owner.rotationTimestamp;
                // A zero timestamp means no rotation event since connect, and a negative age means
                // the rotation event is newer than this accelerometer event; either gives null.
                // The same test is repeated for pitch and roll.
                if (rotationTimestamp <= 0L || timestamp - rotationTimestamp < 0L || timestamp - rotationTimestamp >= 100000001L) {
                    azimuth = null;
                }
                Float pitch = owner.pitch;
                rotationTimestamp = owner.rotationTimestamp;
                if (rotationTimestamp <= 0L || timestamp - rotationTimestamp < 0L || timestamp - rotationTimestamp >= 100000001L) {
                    pitch = null;
                }
                Float roll = owner.roll;
                rotationTimestamp = owner.rotationTimestamp;
                if (rotationTimestamp <= 0L || timestamp - rotationTimestamp < 0L || timestamp - rotationTimestamp >= 100000001L) {
                    roll = null;
                }
                // remappedAzimuth and accuracy are not part of the sample.
                this.sink.emit(new ImuSample(timestamp, wallClock, accelX, accelY, accelZ, gyroX, gyroY, gyroZ, azimuth, pitch, roll));
            }
        }
    }
}
