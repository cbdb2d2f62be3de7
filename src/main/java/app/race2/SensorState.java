package app.race2;

import android.hardware.Sensor;

import java.util.ArrayList;

public final class SensorState {
    public final Sensor sensor;
    public SensorDispatcher lastSample;
    public final ArrayList readings = new ArrayList();
    /**
     * Starts at -1, before any valid list index.
     */
    public int lastIndex = -1;
    public final ArrayList events = new ArrayList();
    public int sampleCount;

    /**
     * Only the sensor is set here. The lists start empty and sampleCount starts at 0.
     */
    public SensorState(Sensor sensor) {
        this.sensor = sensor;
    }
}
