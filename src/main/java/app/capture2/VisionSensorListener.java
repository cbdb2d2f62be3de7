package app.capture2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

import java.util.Arrays;

import app.film.ClipUploader;
import app.film.TimedVector;
import app.race2.SensorHub;
import app.relay.GnssSource;
import app.relay.SensorSource;
import app.telemetry.TelemetryBridge;
import cb.i_2;
import app.ui.state.SwitchLambda;

/**
 * One listener class serves several sensor consumers. `kind` picks the branch, and target must
 * have the type that branch casts to: 0 SensorState, 1 SwitchLambda, 2 SensorSource, 3
 * GnssSource, 4 TelemetryBridge, otherwise ClipUploader. A mismatch throws ClassCastException.
 */
public final class VisionSensorListener implements SensorEventListener {
    public final int kind;
    public final Object target;

    public VisionSensorListener(int index, Object obj) {
        this.kind = index;
        this.target = obj;
    }

    private final void ignoreBaroAccuracy(Sensor sensor, int accuracy) {
    }

    private final void ignoreSourceAccuracy(Sensor sensor, int accuracy) {
    }

    private final void ignoreMotionAccuracy(Sensor sensor, int accuracy) {
    }

    private final void ignoreTelemetryAccuracy(Sensor sensor, int accuracy) {
    }

    private final void ignoreClipAccuracy(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch (this.kind) {
            case 0:
                // Type 11 is the rotation vector. Accuracy changes from other sensors are ignored.
                if (sensor != null && sensor.getType() == 11) {
                    ((SensorState) this.target).progress.setValue(accuracy);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent e) {
        switch (this.kind) {
            case 0:
                SensorState sensorState = (SensorState) this.target;
                i_2.checkParameterIsNotNull("e", e);
                float[] values = e.values;
                // Only x, y, z and w are kept. A fifth component, heading accuracy, is dropped
                // before building the matrix.
                if (values.length > 4) {
                    float[] truncated = Arrays.copyOf(values, 4);
                    i_2.checkExpressionValueIsNotNull("copyOf(...)", truncated);
                    values = truncated;
                }
                float[] rotation = sensorState.rotation;
                float[] orientation = sensorState.vector;
                float[] remapped = sensorState.projection;
                SensorManager.getRotationMatrixFromVector(rotation, values);
                // Remapping onto X and Z makes the azimuth follow the device's facing direction
                // when it is held upright.
                SensorManager.remapCoordinateSystem(sensorState.rotation, 1, 3, remapped);
                SensorManager.getOrientation(remapped, orientation);
                double raw = Math.toDegrees(orientation[0]);
                // normalize the azimuth to [0, 360)
                Double suggested = Double.valueOf(((raw % ((double) 360)) + ((double) 360)) % ((double) 360));
                sensorState.loading.setValue(suggested);
                // Applies the lastValue offset and wraps the result, so 350 + 20 gives 10. The
                // result stays in [0, 360) only while lastValue is at least -360.
                Double heading = Double.valueOf((sensorState.lastValue + suggested.doubleValue() + ((double) 360)) % ((double) 360));
                sensorState.visible.setValue(heading);
                return;
            case 1:
                i_2.checkParameterIsNotNull("e", e);
                SensorHub sensorHub = SensorHub.INSTANCE;
                long ts = e.timestamp;
                long epochMs = sensorHub.toWallClock(ts);
                ((SwitchLambda) this.target).invoke(new BaroSample(ts, epochMs, e.values[0]));
                return;
            case 2:
                i_2.checkParameterIsNotNull("e", e);
                ((SensorSource) this.target).lastFix = e.values[0];
                return;
            case 3:
                i_2.checkParameterIsNotNull("e", e);
                int type = e.sensor.getType();
                // Type 1 is the accelerometer and type 4 is the gyroscope. Events from other
                // sensor types are ignored.
                if (type == 1) {
                    float[] accel = e.values;
                    float ax = accel[0];
                    float ay = accel[1];
                    float az = accel[2];
                    // deviation of the acceleration magnitude from standard gravity
                    double abs = Math.abs(Math.sqrt(az * az + (ay * ay + ax * ax)) - 9.80665);
                    ((GnssSource) this.target).lastLongitude = org.maplibre.geojson.a_2.b(abs, ((GnssSource) this.target).lastLongitude, 0.05d, ((GnssSource) this.target).lastLongitude);
                    return;
                } else {
                    if (type == 4) {
                        float[] gyro = e.values;
                        float gx = gyro[0];
                        float gy = gyro[1];
                        float gz = gyro[2];
                        // Gyroscope magnitude is the total angular rate across all three axes.
                        double sample = Math.sqrt(gz * gz + (gy * gy + gx * gx));
                        ((GnssSource) this.target).lastLatitude = org.maplibre.geojson.a_2.b(sample, ((GnssSource) this.target).lastLatitude, 0.05d, ((GnssSource) this.target).lastLatitude);
                        return;
                    }
                    return;
                }
            case 4:
                i_2.checkParameterIsNotNull("e", e);
                SensorManager.getRotationMatrixFromVector(((TelemetryBridge) this.target).rotationMatrix, e.values);
                SensorManager.getOrientation(((TelemetryBridge) this.target).rotationMatrix, ((TelemetryBridge) this.target).orientationAngles);
                ((TelemetryBridge) this.target).magneticHeading = Math.toDegrees(((TelemetryBridge) this.target).orientationAngles[0]);
                ((TelemetryBridge) this.target).pitch = Math.toDegrees(((TelemetryBridge) this.target).orientationAngles[1]);
                ((TelemetryBridge) this.target).roll = Math.toDegrees(((TelemetryBridge) this.target).orientationAngles[2]);
                float[] rotationValues = e.values;
                double accuracyDeg;
                float headingError;
                // values[4] is the estimated heading accuracy in radians when reported;
                // otherwise it is estimated from the accuracy level
                if (rotationValues.length > 4 && (headingError = rotationValues[4]) >= 0.0f) {
                    accuracyDeg = Math.toDegrees(headingError);
                } else {
                    int accuracyLevel = e.accuracy;
                    // LOW maps to 45°, MEDIUM to 20° and HIGH to 10°. Any other level yields -1,
                    // which readers must treat as no estimate.
                    accuracyDeg = accuracyLevel != 1 ? accuracyLevel != 2 ? accuracyLevel != 3 ? -1.0d : 10.0d : 20.0d : 45.0d;
                }
                ((TelemetryBridge) this.target).headingAccuracy = accuracyDeg;
                return;
            default:
                i_2.checkParameterIsNotNull("e", e);
                // The clock offset is computed once, on the first event, and reused for every
                // later event even if the clocks drift apart.
                Long l = ((ClipUploader) this.target).clockOffsetNs;
                long asNs;
                if (l != null) {
                    asNs = l.longValue();
                } else {
                    ClipUploader uploader = (ClipUploader) this.target;
                    // Event timestamps may use a different time base from elapsedRealtimeNanos. A
                    // gap of 0.4 s is treated as 0, while a gap of 5 s is kept as the offset.
                    asNs = SystemClock.elapsedRealtimeNanos() - e.timestamp;
                    // offsets within one second count as the same clock
                    if (Math.abs(asNs) <= 1000000000L) {
                        asNs = 0L;
                    }
                    uploader.clockOffsetNs = asNs;
                }
                float[] samples = e.values;
                if (samples.length >= 3) {
                    // Without a fourth component, w is rebuilt from the unit quaternion. For x = y
                    // = z = 0.5, w = sqrt(1 − 0.75) = 0.5. The max(0, …) clamp avoids NaN when
                    // rounding pushes the sum above 1.
                    float w = samples.length >= 4 ? samples[3] : (float) Math.sqrt(Math.max(0.0f, 1.0f - (samples[0] * samples[0]) - (samples[1] * samples[1]) - (samples[2] * samples[2])));
                    TimedVector vector = new TimedVector(samples[0], samples[1], samples[2], w, e.timestamp + asNs);
                    ClipUploader clipUploader = (ClipUploader) this.target;
                    // The size check and the add run under the uploader's monitor, so the cap
                    // holds even if other code locks the uploader.
                    synchronized (clipUploader) {
                        int type2 = e.sensor.getType();
                        if (type2 != 11) {
                            // Type 15 is the game rotation vector and type 11 the rotation vector.
                            // Each buffer is capped at 8000 samples, and later samples are
                            // dropped. The gate sees the raw timestamp, not the offset-corrected
                            // one.
                            if (type2 == 15 && clipUploader.gameRotationSamples.size() < 8000 && clipUploader.gameRotationGate.allow(e.timestamp)) {
                                clipUploader.gameRotationSamples.add(vector);
                            }
                        } else if (clipUploader.rotationSamples.size() < 8000 && clipUploader.rotationGate.allow(e.timestamp)) {
                            clipUploader.rotationSamples.add(vector);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
