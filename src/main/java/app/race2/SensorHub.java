package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.tack.task.TaskRunnable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Process-wide registry keyed by sensor type: each sensor gets one SensorState and one
 * SensorManager registration, shared by every owner subscribed to it.
 */
public final class SensorHub {

    public static final SensorHub INSTANCE = new SensorHub();
    /** INSTANCE under the name the dispatcher locks on. */
    public static final SensorHub instance = INSTANCE;
    /** Elapsed-realtime nanos of the last check of the hub (its clock sync); Long.MIN_VALUE before the first. */
    public static long lastCheckNanos = Long.MIN_VALUE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static SensorManager sensorManager;
    public static SharedPreferences prefs;

    public static final HashMap<Integer, SensorState> sensors = new HashMap<>();

    /** Elapsed-realtime nanos of the last clock sync; Long.MIN_VALUE until the first one. */
    public static long lastSyncNanos = Long.MIN_VALUE;

    public static final PrefsChangeListener prefsListener = new PrefsChangeListener(0);

    /** Maps elapsed-realtime timestamps to wall-clock time, shared across all sensors. */
    public static final androidx.camera.core.impl.f2_2 timeSync = new ClockMaps();

    /** timeSync under the name the raw GNSS log reads its clock mappings by. */
    public static final ClockMaps clockMaps = (ClockMaps) timeSync;

    /** Runs onComplete on the main thread. */
    public final void postToMain(Function0<Unit> onComplete) {
        mainHandler.post(new TaskRunnable(this, 9, onComplete));
    }

    /**
     * The first conversion forces a clock sync under the hub lock. Later calls convert without
     * taking the lock.
     */
    public final long toWallClock(long sensorMs) {
        synchronized (this) {
            if (lastSyncNanos == Long.MIN_VALUE) {
                INSTANCE.syncClock();
            }
        }
        return timeSync.t(sensorMs);
    }

    public final synchronized boolean subscribe(Context context, Object owner,
            int sensorType, int periodUs, SensorEventListener listener) {
        // periodUs must be positive. It also sets the IntervalGate span in nanoseconds: 20000 µs
        // gives 20,000,000.
        if (periodUs <= 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Setup runs on the first call. If the service is not a SensorManager, sensorManager stays
        // null, so every later call repeats setup and returns false.
        if (sensorManager == null) {
            Object systemService = context.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
            sensorManager = systemService instanceof SensorManager ? (SensorManager) systemService : null;
            prefs = context.getApplicationContext().getSharedPreferences("nida", 0);
            if (prefs != null) prefs.registerOnSharedPreferenceChangeListener(prefsListener);
            syncClock();
        }
        if (sensorManager == null) return false;

        SensorState sensorState = sensors.get(sensorType);
        if (sensorState == null) {
            Sensor sensor = sensorManager.getDefaultSensor(sensorType);
            // A device without this sensor type stores no state and refuses the subscription.
            if (sensor == null) return false;
            sensorState = new SensorState(sensor);
            sensorState.listener = new SensorDispatcher(this, sensorState);
            sensors.put(sensorType, sensorState);
        }

        // An owner holds at most one subscription per sensor: drop the earlier one first.
        CollectionsKt.removeAll(sensorState.readings, r -> r.owner == owner);
        sensorState.readings.add(new SensorSubscription(owner, periodUs, listener,
                new IntervalGate((long)periodUs * 1000)));
        if (!updateRegistration(sensorState)) {
            // Roll back the new subscription when the sensor could not be registered.
            CollectionsKt.removeAll(sensorState.readings, r -> r.owner == owner);
            if (sensorState.readings.isEmpty()) {
                sensorManager.unregisterListener(sensorState.listener);
                sensors.remove(sensorType);
            } else {
                // The failed attempt dropped the old registration: the others' one goes back.
                updateRegistration(sensorState);
            }
            return false;
        }
        return true;
    }

    /**
     * Removes every subscription of the owner and unregisters sensors that have no
     * subscribers left.
     */
    public final synchronized void unsubscribe(Object owner) {
        Iterator<SensorState> it = sensors.values().iterator();
        while (it.hasNext()) {
            SensorState state = it.next();
            CollectionsKt.removeAll(state.readings, r -> r.owner == owner);
            if (state.readings.isEmpty()) {
                if (sensorManager != null) sensorManager.unregisterListener(state.listener);
                // Dead state is dropped so the next subscribe re-look-ups the Sensor.
                it.remove();
            } else {
                // The remaining subscribers may allow a longer period or another latency, so the
                // registration is recomputed.
                updateRegistration(state);
            }
        }
    }

    /**
     * Registers the sensor at the shortest period any subscription asks for. Events are
     * batched only in endurance mode, up to half the FIFO and at most one second.
     */
    public static boolean updateRegistration(SensorState state) {
        Sensor sensor = state.sensor;
        Iterator<SensorSubscription> it = state.readings.iterator();
        // Callers must pass a state with at least one subscription. An empty list throws.
        if (!it.hasNext()) throw new NoSuchElementException();
        int period = it.next().periodUs;
        while (it.hasNext()) { int p = it.next().periodUs; if (period > p) period = p; }
        boolean endurance = prefs != null && DataModeSettings.effectiveDataMode(prefs).equals("endurance");
        // The product is taken in long to avoid int overflow. With a 3000-event FIFO at 20000 µs
        // it is 60,000,000 µs; half of that exceeds the cap, so the latency is 1,000,000 µs.
        long fifoSpanUs = (long) sensor.getFifoMaxEventCount() * period;
        int latencyCap = endurance ? (int) Math.min(1000000L, fifoSpanUs / 2) : 0;
        // sampleCount and lastIndex hold the period and latency last registered. Unchanged values
        // skip re-registering.
        if (state.sampleCount == period && state.lastIndex == latencyCap) return true;

        // Leaving batched mode: flush what the FIFO still holds, marking the pending flush.
        if (latencyCap == 0 && state.lastIndex > 0) {
            LiveValueProvider flushMarker = LiveValueProvider.UNIT_RESULT;
            state.events.add(flushMarker);
            boolean flushed = sensorManager != null && sensorManager.flush(state.listener);
            // The marker stays queued only if the manager accepted the flush request.
            if (!flushed) state.events.remove(flushMarker);
        }
        // A listener already registered for the sensor is refused, so the old registration goes first.
        if (sensorManager != null) sensorManager.unregisterListener(state.listener, sensor);
        boolean registered = sensorManager != null && sensorManager.registerListener(
                state.listener, sensor, period, latencyCap, mainHandler);
        // The registered values are cached only on success, and cleared on a failure (the old
        // registration is gone), so a failed attempt is retried on the next call.
        if (registered) {
            state.sampleCount = period;
            state.rateUs = period;
            state.lastIndex = latencyCap;
        } else {
            state.sampleCount = 0;
        }
        return registered;
    }

    /** Pairs the midpoint of two elapsed-realtime reads with the wall clock read between them. */
    public final synchronized void syncClock() {
        long beforeNanos = SystemClock.elapsedRealtimeNanos();
        long wallMillis = System.currentTimeMillis();
        long afterNanos = SystemClock.elapsedRealtimeNanos();
        // Reads at 1000 ns and 1400 ns pair the wall time with 1200 ns, which halves the gap
        // between the two reads.
        long rtMidNanos = beforeNanos + (afterNanos - beforeNanos) / 2;
        timeSync.o(rtMidNanos, wallMillis);
        lastSyncNanos = afterNanos;
        lastCheckNanos = afterNanos;
    }

    /** Notes a check of the hub at elapsedNanos; the clock is synced when it never was. */
    public final synchronized void noteElapsed(long elapsedNanos) {
        lastCheckNanos = elapsedNanos;
        if (lastSyncNanos == Long.MIN_VALUE) {
            syncClock();
        }
    }

    /** The dispatcher's periodic check of the hub: the clock sync again. */
    public final void checkSensors() {
        syncClock();
    }

}
