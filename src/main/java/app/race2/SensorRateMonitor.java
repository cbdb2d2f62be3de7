/*
 * Records timing quality for sensor streams: every event for a sensor that has an entry in the
 * shared map updates that entry's SensorRateStats. The stats track the first and last timestamps,
 * the event count, the largest forward gap and the number of non-advancing timestamps. They also
 * keep a list of delivery lags in milliseconds. Accuracy and flush callbacks are ignored.
 */
package app.race2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SensorRateMonitor implements SensorEventListener2 {
    public final LinkedHashMap statsBySensor;

    public SensorRateMonitor(LinkedHashMap statsBySensor) {
        this.statsBySensor = statsBySensor;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onFlushCompleted(Sensor sensor) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        long lag;
        cb.i_2.f("event", sensorEvent);
        // The lookup is keyed by the Sensor object, so events from sensors with no entry in the
        // map are dropped without any change.
        SensorRateStats stats = (SensorRateStats) this.statsBySensor.get(sensorEvent.sensor);
        if (stats != null) {
            long timestamp = sensorEvent.timestamp;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            ArrayList delays = stats.deliveryLagsMs;
            int count = stats.eventCount;
            // The first event only sets the start timestamp, because there is no earlier event to
            // compare its gap against.
            if (count == 0) {
                stats.firstTimestampNs = timestamp;
            } else {
                long gap = timestamp - stats.lastTimestampNs;
                // A timestamp that does not move forward is counted in nonMonotonicCount. A forward gap
                // only raises the stored maximum gap.
                if (gap <= 0) {
                    stats.nonMonotonicCount++;
                } else {
                    stats.maxGapNs = Math.max(stats.maxGapNs, gap);
                }
            }
            stats.lastTimestampNs = timestamp;
            stats.eventCount = count + 1;
            // Delivery lag in milliseconds, kept for at most 10000 events.
            if (delays.size() < 10000) {
                // Lag is the time from the event timestamp to its handling, taken on the
                // elapsed-realtime clock. A negative result is clamped to 0.
                long delay = elapsedRealtimeNanos - timestamp;
                if (delay >= 0) {
                    lag = delay;
                } else {
                    lag = 0;
                }
                // Nanoseconds become milliseconds as a double: a lag of 2,500,000 ns is stored as
                // 2.5. Once 10000 lags are stored, further events still update the counts and gaps
                // but add no lag.
                delays.add(Double.valueOf(((double) lag) / 1000000.0d));
            }
        }
    }
}
