/*
 * Sensor source contract: id, status, sensor set, connect with callback, clear.
 */
package app.capture2;

import java.util.Set;

public interface SensorDevice {
    String getId();

    WaterBase getStatus();

    Set getSensors();

    void connect(lb.a0_2 scope, bb.c_2 onReading);

    void clear();
}
