/*
 * Listens to sensor events and pairs each gyroscope reading with the most recent accelerometer
 * reading. Each pair becomes an ImuSample appended to a list supplied by the caller.
 */
package app.survey;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.ArrayList;

import app.race2.ImuSample;

public final class SensorCollector implements SensorEventListener {
    /**
     * Mutable holders for the last accelerometer axes. They come from the caller, who can read the
     * updated H values.
     */
    public final cb.p_2 accelX;
    public final cb.p_2 accelY;
    public final cb.p_2 accelZ;
    public final ArrayList samples;

    public SensorCollector(cb.p_2 accelX, cb.p_2 accelY, cb.p_2 accelZ, ArrayList samples) {
        super();
        this.accelX = accelX;
        this.accelY = accelY;
        this.accelZ = accelZ;
        this.samples = samples;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        int type = sensorEvent.sensor.getType();
        // 1 = accelerometer (latest reading kept), 4 = gyroscope (paired with the latest accelerometer reading)
        if (type == 1) {
            this.accelX.H = sensorEvent.values[0];
            this.accelY.H = sensorEvent.values[1];
            this.accelZ.H = sensorEvent.values[2];
        } else {
            // Events from any other sensor type are ignored.
            if (type != 4) {
                return;
            }
            // A gyroscope event that arrives before any accelerometer event uses whatever the
            // holders' H fields held initially.
            this.samples.add(new ImuSample(this.accelX.H, this.accelY.H, this.accelZ.H, sensorEvent.values[0], sensorEvent.values[1], sensorEvent.values[2]));
        }
    }
}
