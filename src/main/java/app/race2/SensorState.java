package app.race2;

import android.hardware.Sensor;

import java.util.ArrayList;

public final class SensorState {
    public final Sensor sensor;
    public SensorDispatcher lastSample;
    public final ArrayList<SensorSubscription> readings = new ArrayList<SensorSubscription>();
    /** The readings and events under the names the dispatcher uses: the subscribed clients and the queued flush callbacks. */
    public final ArrayList<SensorSubscription> clients = readings;
    /**
     * Starts at -1, before any valid list index.
     */
    public int lastIndex = -1;
    public final ArrayList events = new ArrayList();
    public final ArrayList flushCallbacks = events;
    /** The dispatcher registered with the SensorManager for this sensor. */
    public SensorDispatcher listener;
    /** The sampling period last registered, in µs (also kept in sampleCount). */
    public int rateUs;
    public int sampleCount;

    /**
     * Only the sensor is set here. The lists start empty and sampleCount starts at 0.
     */
    public SensorState(Sensor sensor) {
        this.sensor = sensor;
    }
}
