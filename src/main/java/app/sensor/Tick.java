package app.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import app.capture2.VisionSensorListener;

/**
 * Sensor listener the GNSS source subscribes with: the shared sensor listener of the given kind
 * (kind 3 smooths the accelerometer's deviation from gravity and the gyroscope's rate into the
 * source).
 */
public final class Tick implements SensorEventListener {
    public final VisionSensorListener listener;

    public Tick(int kind, Object target) {
        this.listener = new VisionSensorListener(kind, target);
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        this.listener.onSensorChanged(event);
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        this.listener.onAccuracyChanged(sensor, accuracy);
    }
}
