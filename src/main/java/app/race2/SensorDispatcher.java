/*
 * Android sensor listener for one SensorState channel that forwards accuracy changes and events to
 * the channel's clients and runs queued flush callbacks. The client list is read under the
 * SensorHub.instance lock and the callbacks run after the lock is released. Sensor events also
 * trigger a hub check at most once a second.
 */
package app.race2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener2;
import android.os.SystemClock;

import cb.i_2;

// Fans one channel's sensor callbacks out to its registered clients.
public final class SensorDispatcher implements SensorEventListener2 {
    public final SensorHub hub;
    public final SensorState channel;

    public SensorDispatcher(SensorHub hub, SensorState channel) {
        this.hub = hub;
        this.channel = channel;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        SensorHub lock = SensorHub.instance;
        SensorState channel = this.channel;
        Iterable clients;
        synchronized (lock) {
            // No client listener runs while the hub lock is held.
            clients = oa.m_2.M0(channel.clients);
        }
        for (SensorSubscription client : (Iterable<SensorSubscription>) clients) {
            client.listener.onAccuracyChanged(sensor, accuracy);
        }
    }

    @Override
    public final void onFlushCompleted(Sensor sensor) {
        SensorHub lock = SensorHub.instance;
        SensorState channel = this.channel;
        bb.a_2 callback;
        synchronized (lock) {
            // Each completed flush runs the oldest queued callback at index 0; a flush with
            // nothing queued is ignored.
            if (channel.flushCallbacks.isEmpty()) {
                callback = null;
            } else {
                callback = (bb.a_2) channel.flushCallbacks.remove(0);
            }
        }
        if (callback != null) {
            callback.b();
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        i_2.f("event", event);
        SensorHub lock = SensorHub.instance;
        SensorState channel = this.channel;
        Iterable clients;
        synchronized (lock) {
            clients = oa.m_2.M0(channel.clients);
        }
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        long lastCheckNanos = SensorHub.lastCheckNanos;
        // Re-check the hub at most once per second.
        if (lastCheckNanos == Long.MIN_VALUE || elapsedRealtimeNanos - lastCheckNanos >= 1000000000L) {
            this.hub.checkSensors();
        }
        SensorState current = this.channel;
        for (SensorSubscription client : (Iterable<SensorSubscription>) clients) {
            // Clients at another rate than the channel only get the events their throttle lets through.
            if (client.rateUs != current.rateUs && !client.throttle.admit(event.timestamp)) {
                continue;
            }
            client.listener.onSensorChanged(event);
        }
    }
}
