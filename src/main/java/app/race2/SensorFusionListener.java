/*
 * Turns accelerometer, gyroscope, gravity and rotation-vector events into motion state held in
 * SailRecorder. That state includes a smoothed x/y/z vector, the gyro rate, two headings, and
 * corrections to the speed and heading stored in SailRecorder.headingFilter. Rotation-vector
 * events write rotationMatrix and lastFixTime, and accelerometer events read both, so acceleration
 * is projected with the latest orientation. The smoothed components are shared: gravity events
 * overwrite them, and when lowPassEnabled is false the accelerometer also filters into them. All
 * changes to headingFilter happen while holding its lock.
 */
package app.race2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import cb.i_2;
import cb.p_2;
import cb.s_2;
import app.join2.HeadingFilter;
import org.maplibre.geojson.a_2;
import app.audio.capture.c_2;

import java.util.Arrays;

/**
 * Sensor callback for accelerometer, gyroscope, gravity and rotation-vector events.
 */
public final class SensorFusionListener implements SensorEventListener {
    /**
     * Smoothed x, y and z components, one holder each. Gravity events write them, and so does the
     * accelerometer filter when lowPassEnabled is false. The gyroscope branch reads them as the
     * vertical direction.
     */
    public final p_2 smoothedX;
    public final p_2 smoothedY;
    public final p_2 smoothedZ;
    /**
     * When true, accelerometer events leave the smoothed components alone and may adjust
     * headingFilter's speed. When false, accelerometer events only smooth and report.
     */
    public final boolean lowPassEnabled;
    /**
     * Time in ms (event timestamp divided by 1,000,000) of the last rotation-vector event. A value
     * of 0 or less blocks the speed correction.
     */
    public final s_2 lastFixTime;
    /**
     * Filled by getRotationMatrixFromVector and read as a row-major 3x3 matrix, where indices 3 to
     * 5 are the second row. It must therefore hold 9 elements.
     */
    public final float[] rotationMatrix;
    /**
     * Magnitude of the latest gyroscope vector in rad/s. It is also passed with every compass
     * sample.
     */
    public final p_2 gyroRate;
    /**
     * Scratch output reused by both getOrientation calls. After a rotation event it holds the
     * remapped result.
     */
    public final float[] orientation;
    /**
     * rotationMatrix remapped with AXIS_X and AXIS_Z; its azimuth becomes magHeading.
     */
    public final float[] remappedMatrix;

    public SensorFusionListener(
            p_2 smoothedX,
            p_2 smoothedY,
            p_2 smoothedZ,
            boolean lowPassEnabled,
            s_2 lastFixTime,
            float[] rotationMatrix,
            p_2 gyroRate,
            float[] orientation,
            float[] remappedMatrix
    ) {
        this.smoothedX = smoothedX;
        this.smoothedY = smoothedY;
        this.smoothedZ = smoothedZ;
        this.lowPassEnabled = lowPassEnabled;
        this.lastFixTime = lastFixTime;
        this.rotationMatrix = rotationMatrix;
        this.gyroRate = gyroRate;
        this.orientation = orientation;
        this.remappedMatrix = remappedMatrix;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // Only rotation-vector accuracy is kept. The speed correction needs it to be medium or
        // better, and tack samples are weighted by it.
        if (sensor != null && sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            SailRecorder.sensorAccuracy = accuracy;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent e) {
        i_2.f("e", e);

        switch (e.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER: {
                // Exponential low-pass with alpha 0.25, so each sample moves the estimate a
                // quarter of the way; for example, an estimate of 9.0 and a sample of 10.0 give
                // 9.25.
                if (!this.lowPassEnabled) {
                    double alpha = 0.25d;
                    float[] values = e.values;
                    smoothedX.H = smoothedX.H * (1.0d - alpha) + ((double) values[0]) * alpha;
                    smoothedY.H = smoothedY.H * (1.0d - alpha) + ((double) values[1]) * alpha;
                    smoothedZ.H = smoothedZ.H * (1.0d - alpha) + ((double) values[2]) * alpha;
                    SailRecorder.onMotionSample(smoothedX.H, smoothedY.H, smoothedZ.H);
                    SailRecorder.turnSample(smoothedX.H, smoothedY.H, smoothedZ.H, e.timestamp);
                }
                // The distance between the raw sample and the smoothed vector is blended into
                // accelBuffer[0] with weight 0.2. When lowPassEnabled is false, the subtraction
                // uses the estimate just updated above.
                double dx = e.values[0] - smoothedX.H;
                double dy = e.values[1] - smoothedY.H;
                double dz = e.values[2] - smoothedZ.H;
                double mag = Math.sqrt(dx * dx + dy * dy + dz * dz);
                SailRecorder.accelBuffer[0] = (SailRecorder.accelBuffer[0] * 0.8d) + (mag * 0.2d);
                // Event timestamps are in nanoseconds, so this gives ms on the same clock as
                // lastFixTime.
                long nowMs = e.timestamp / 1000000L;
                // The speed correction runs only when all of these hold: lowPassEnabled is set,
                // the time is inside SailRecorder.isGpsWindow, a rotation event came under 500 ms
                // ago so rotationMatrix is fresh, and rotation accuracy is at least medium.
                if (lowPassEnabled
                        && SailRecorder.isGpsWindow(nowMs)
                        && lastFixTime.H > 0L
                        && nowMs - lastFixTime.H >= 0L
                        && nowMs - lastFixTime.H < 500L
                        && SailRecorder.sensorAccuracy >= SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM) {
                    float linX = (float) (e.values[0] - smoothedX.H);
                    float linY = (float) (e.values[1] - smoothedY.H);
                    float linZ = (float) (e.values[2] - smoothedZ.H);

                    // The first two rows of the rotation matrix project the device-frame
                    // acceleration onto the world east and north axes.
                    float east = (rotationMatrix[0] * linX
                            + rotationMatrix[1] * linY
                            + rotationMatrix[2] * linZ);
                    float north = (rotationMatrix[3] * linX
                            + rotationMatrix[4] * linY
                            + rotationMatrix[5] * linZ);

                    double decl = Math.toRadians(SailRecorder.declination);
                    HeadingFilter filter = SailRecorder.headingFilter;
                    // Rotate from sensor frame to true frame: apply declination as a 2-D rotation.
                    double trueEast  =  east * Math.cos(decl) + north * Math.sin(decl);
                    double trueNorth = -east * Math.sin(decl) + north * Math.cos(decl);

                    synchronized (filter) {
                        long fixTimeMs = filter.fixTimeMs;
                        // Samples older than the filter's fix are ignored. dt counts from the
                        // later of the previous accelerometer sample and the fix, so integration
                        // restarts at each fix. For example, with the fix at 1000, the last sample
                        // at 950 and now at 1040, dt is 40. The first sample, when lastAccelTimeMs
                        // is negative, only records its time.
                        if (nowMs >= fixTimeMs) {
                            long lastAccelMs = filter.lastAccelTimeMs;
                            if (nowMs > lastAccelMs) {
                                long dtMs = lastAccelMs < 0L ? 0L : nowMs - Math.max(lastAccelMs, fixTimeMs);
                                filter.lastAccelTimeMs = nowMs;
                                // The timestamp has already been advanced, so a gap over 250 ms is
                                // skipped rather than integrated as one large step.
                                if (dtMs > 0L && dtMs <= 250L) {
                                    // Without a usable speed and heading from a fix in the last 2
                                    // s there is nothing to correct, and the whole callback
                                    // returns here.
                                    if (filter.fixTimeMs < 0L
                                            || Double.isNaN(filter.speedKnots)
                                            || Double.isNaN(filter.headingDeg)
                                            || nowMs - filter.fixTimeMs > 2000L) {
                                        return;
                                    }
                                    double headingRad = Math.toRadians(filter.headingDeg);
                                    // Component of the acceleration along the heading, with 0
                                    // degrees meaning north and 90 meaning east.
                                    double fwdAcc = trueEast * Math.sin(headingRad)
                                            + trueNorth * Math.cos(headingRad);
                                    double previous = filter.forwardAccel;
                                    // The factor passed in is exp(-dt/400); for example, dt 40 ms
                                    // gives about 0.905.
                                    filter.forwardAccel = a_2.b(
                                            1.0d,
                                            Math.exp((-(double) dtMs) / 400.0d),
                                            fwdAcc - previous,
                                            previous
                                    );
                                    // Magnitudes under 0.04 count as zero, so small readings near
                                    // rest add nothing to the speed.
                                    double smoothed = Math.abs(filter.forwardAccel) < 0.04d ? 0.0d : filter.forwardAccel;
                                    // Integrate the clamped forward acceleration; 1.94384 converts m/s to knots.
                                    double v = c_2.j(smoothed, -0.2572228166927319d, 0.2572228166927319d)
                                            * 1.94384d * dtMs / 1000.0d
                                            + filter.speedKnots;
                                    // Speed is floored at zero.
                                    if (v < 0.0d) {
                                        v = 0.0d;
                                    }
                                    filter.speedKnots = v;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case Sensor.TYPE_GYROSCOPE: {
                float gx = e.values[0];
                float gy = e.values[1];
                float gz = e.values[2];
                // The rotation rate magnitude is blended into accelBuffer[1] with the same 0.8/0.2
                // weights as accelBuffer[0].
                gyroRate.H = Math.sqrt(gx * gx + gy * gy + gz * gz);
                SailRecorder.accelBuffer[1] = (SailRecorder.accelBuffer[1] * 0.8d) + (gyroRate.H * 0.2d);
                long nowMs = e.timestamp / 1000000L;
                // This window is tested with SystemClock.elapsedRealtime, not with the event time.
                if (SailRecorder.isGpsWindow(SystemClock.elapsedRealtime())) {
                    double gmag = Math.sqrt(smoothedX.H * smoothedX.H
                            + smoothedY.H * smoothedY.H
                            + smoothedZ.H * smoothedZ.H);
                    // Heading is only integrated when the smoothed vector is longer than 5, which
                    // keeps the division below away from a tiny or unset magnitude.
                    if (gmag > 5.0d) {
                        HeadingFilter filter = SailRecorder.headingFilter;
                        // Projecting the angular velocity onto the unit vertical vector gives the
                        // rotation rate about the vertical in rad/s. It is negated and converted
                        // to degrees per second so that its sign follows the compass heading
                        // change.
                        double headingDelta = ((double) e.values[0] * smoothedX.H
                                + (double) e.values[1] * smoothedY.H
                                + (double) e.values[2] * smoothedZ.H) / gmag;
                        double turnRate = -Math.toDegrees(headingDelta);
                        SailRecorder.turns.turnRate = turnRate;
                        SailRecorder.turns.lastSampleTime = e.timestamp;
                        synchronized (filter) {
                            long fixTimeMs = filter.fixTimeMs;
                            if (nowMs >= fixTimeMs) {
                                long lastGyroMs = filter.lastGyroTimeMs;
                                if (nowMs > lastGyroMs) {
                                    // The timing rules match the accelerometer branch: the first
                                    // sample only sets the time, dt counts from the later of the
                                    // last gyro sample and the fix, and gaps over 250 ms are not
                                    // integrated.
                                    long dtMs = lastGyroMs < 0L ? 0L : nowMs - Math.max(lastGyroMs, fixTimeMs);
                                    filter.lastGyroTimeMs = nowMs;
                                    if (!Double.isNaN(filter.headingDeg) && dtMs > 0L && dtMs <= 250L
                                            && !Double.isNaN(turnRate)) {
                                        // Adds rate times dt to the heading and wraps the result
                                        // into [0, 360). For example, heading 359 with 30 deg/s
                                        // for 100 ms gives 362, which wraps to 2. The extra +360
                                        // before the second % keeps negatives in range, so -3
                                        // becomes 357.
                                        filter.headingDeg = ((turnRate * dtMs / 1000.0d + filter.headingDeg) % 360.0d
                                                + 360.0d) % 360.0d;
                                    }
                                }
                            }
                        }
                    }
                }
                // The compass probe gets a sample on every gyroscope event, inside the window or
                // not. A NaN magnetic heading is passed as null.
                CompassProbe compass = SailRecorder.compass;
                long nowEpochMs = System.currentTimeMillis();
                Double heading = SailRecorder.magHeading;
                compass.addSample(nowEpochMs,
                        heading.isNaN() ? null : heading,
                        gyroRate.H,
                        SailRecorder.sensorAccuracy);
                break;
            }
            case Sensor.TYPE_GRAVITY: {
                float[] values = e.values;
                // The gravity sensor replaces the smoothed vector outright with no blending, then
                // reports it the same way the accelerometer filter does.
                smoothedX.H = values[0];
                smoothedY.H = values[1];
                smoothedZ.H = values[2];
                SailRecorder.onMotionSample(smoothedX.H, smoothedY.H, smoothedZ.H);
                SailRecorder.turnSample(smoothedX.H, smoothedY.H, smoothedZ.H, e.timestamp);
                break;
            }
            case Sensor.TYPE_ROTATION_VECTOR: {
                float[] values = e.values;
                // Only the first four values reach getRotationMatrixFromVector; any extra trailing
                // value, such as a heading-accuracy estimate, is dropped.
                if (values.length > 4) {
                    values = Arrays.copyOf(values, 4);
                }
                SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
                SensorManager.getOrientation(rotationMatrix, orientation);
                // Azimuth plus declination, wrapped into [0, 360); for example, -10 degrees with
                // declination 7 gives 357.
                SailRecorder.trueHeading = ((Math.toDegrees(orientation[0]) + SailRecorder.declination) % 360.0d
                        + 360.0d) % 360.0d;
                // Remapping with AXIS_X and AXIS_Z treats the device's Z axis as world Y, as for
                // an upright phone. This second getOrientation call overwrites orientation.
                SensorManager.remapCoordinateSystem(rotationMatrix,
                        SensorManager.AXIS_X,
                        SensorManager.AXIS_Z,
                        remappedMatrix);
                SensorManager.getOrientation(remappedMatrix, orientation);
                SailRecorder.magHeading = ((Math.toDegrees(orientation[0]) + SailRecorder.declination) % 360.0d
                        + 360.0d) % 360.0d;
                // Stored in ms so the accelerometer branch can test that it is under 500 ms old.
                lastFixTime.H = e.timestamp / 1000000L;
                // The rotation vector's accuracy (0 to 3) is how far the tack detector trusts the heel.
                SailRecorder.turns.recordSample(SailRecorder.sensorAccuracy / 3.0d, e.timestamp, System.currentTimeMillis());
                // Each rotation event also gives the compass probe a sample carrying the
                // magHeading just computed.
                SailRecorder.compass.addSample(System.currentTimeMillis(),
                        SailRecorder.magHeading,
                        gyroRate.H,
                        SailRecorder.sensorAccuracy);
                break;
            }
            default:
                break;
        }
    }
}
