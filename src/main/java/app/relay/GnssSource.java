/*
 * Feeds location fixes from the gps and network providers into a capture sink, and reports this
 * source's readiness as a SensorStatus. connect() subscribes this source to SensorHub, registers a
 * GpsLocationListener on both providers, resets the retry backoff under the lock, starts a
 * CaptureCoroutine in the given scope and seeds the listener with the newest recent last-known
 * fix. clear() undoes each of these steps and returns the status to cleared. It is still needed
 * after a connect() that failed part way. status is volatile so getStatus() can be read from other
 * threads.
 */
package app.relay;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import app.background.CaptureTimer;

import app.race2.AppLog;
import app.race2.CaptureCoroutine;
import app.race2.PositionFilter;
import app.race2.PositionTracker;
import app.race2.RetryBackoff;
import app.race2.SensorHub;
import app.race2.StillnessDetector;

import app.capture2.ClearedState;
import app.capture2.Degraded;
import app.capture2.LocationProbe;
import app.capture2.ReadyState;
import app.capture2.SensorDevice;
import app.capture2.WaterBase;
import app.capture2.UserRole;
import app.capture2.VisionSensorListener;

import app.ui.state.SwitchLambda;

import lb.a0_2;
import lb.d0_2;
import lb.m1_2;
import lb.u1;

import lt.velroren.app.capture.CaptureService;

import na.q_2;

public final class GnssSource implements SensorDevice {
    public volatile na.i_2 lastPosition;
    public GpsLocationListener locationListener;
    public volatile double lastLatitude;
    public volatile double lastLongitude;
    public volatile long lastFixTime;

    /** LocationProbe's name for lastFixTime. */
    public long getLastFixAt() { return lastFixTime; }

    /** LocationProbe's context: the capture service. */
    public android.content.Context getContext() { return service; }
    public long startTime;
    public long lastStartTime;
    public boolean hasFix;

    /** Held so clear() can cancel the coroutine. */
    public u1 scopeJob;

    public final CaptureService service;
    public final Set roles;
    public final na.Lazy locationManager$delegate;
    public final PositionFilter buffer;
    public final PositionTracker fixFilter;
    public final StillnessDetector sinkRelay;
    public final CaptureTimer timer;
    public final na.Lazy clock$delegate;
    /** clock$delegate (the main-thread Handler, made on first use) under the name the position callbacks read. */
    public final na.Lazy clock;
    public volatile WaterBase status;
    /**
     * Backoff state that connect() resets; in this class its fields are written only while holding
     * lock.
     */
    public final RetryBackoff fixState;
    public final Object lock;

    public GnssSource(CaptureService service) {
        this.service = service;
        this.roles = oa.k_2.s0(new UserRole[]{UserRole.SAILOR, UserRole.RESEARCHER});
        this.locationManager$delegate = z2.c_2.D(new LocationProbe(this, 2));
        this.buffer = new PositionFilter();
        this.fixFilter = new PositionTracker();
        this.sinkRelay = new StillnessDetector();
        this.timer = new CaptureTimer();
        this.clock$delegate = z2.c_2.D(MainHandlerProvider.INSTANCE);
        this.clock = this.clock$delegate;
        this.status = ClearedState.INSTANCE;
        this.fixState = new RetryBackoff();
        this.lock = new Object();
    }

    @Override
    public final void clear() {
        // The coroutine is cancelled and both handles are nulled, so a second clear() finds
        // nothing to undo.
        m1_2 job = this.scopeJob;
        if (job != null) {
            job.e(null);
        }
        this.scopeJob = null;
        GpsLocationListener listener = this.locationListener;
        if (listener != null) {
            ((LocationManager) this.locationManager$delegate.getValue()).removeUpdates(listener);
        }
        this.locationListener = null;
        SensorHub.INSTANCE.unsubscribe(this);
        this.status = ClearedState.INSTANCE;
    }

    @Override
    public final Set getSensors() {
        return this.roles;
    }

    @Override
    public final void connect(a0_2 scope, bb.c_2 sink) {
        VisionSensorListener tick = new VisionSensorListener(3, this);
        SensorHub hub = SensorHub.INSTANCE;
        // Subscribes for sensor types 1 and 4 with one shared listener before any location work, so
        // these subscriptions stay if a later step throws, until clear() removes them.
        hub.subscribe(this.service, this, 1, 20000, tick);
        hub.subscribe(this.service, this, 4, 20000, tick);
        GpsLocationListener listener = new GpsLocationListener(this, (SwitchLambda) sink);
        // Stored before updates are requested so clear() can unregister the listener whatever
        // fails after this point.
        this.locationListener = listener;
        try {
            boolean success = this.requestProviderUpdates(listener);
            // Resets the backoff to a fresh active run starting now, with no attempts, every time
            // connect() runs.
            synchronized (this.lock) {
                RetryBackoff backoff = this.fixState;
                long now = SystemClock.elapsedRealtime();
                backoff.enabled = true;
                backoff.armedAtValueMs = now;
                backoff.lastAttemptAtMs = 0L;
                backoff.failureCount = 0;
            }
            this.scopeJob = d0_2.r(scope, null, null, new CaptureCoroutine(this, null, 9), 3);

            // Seed with the newest last-known location from any provider.
            ArrayList<Location> known = new ArrayList<>();
            // Both providers are queried; a lookup that throws or returns null adds nothing to the
            // list.
            for (String provider : (Iterable<String>) oa.m_2.V(new String[]{"gps", "network"})) {
                Object lastKnown;
                try {
                    lastKnown = ((LocationManager) this.locationManager$delegate.getValue()).getLastKnownLocation(provider);
                } catch (Throwable throwable) {
                    lastKnown = a.a_2.o(throwable);
                }
                // A result of type na.k_2 is turned into null, so only Location objects reach the
                // list.
                if (lastKnown instanceof na.k_2) {
                    lastKnown = null;
                }
                Location location = (Location) lastKnown;
                if (location != null) {
                    known.add(location);
                }
            }
            ArrayList<Location> recent = new ArrayList<>();
            for (Location location : known) {
                // Keeps fixes less than 300000 ms old by wall clock. With now at 1,000,000 ms, a
                // fix timed 760,000 (240 s old) stays and one timed 690,000 (310 s old) is
                // dropped. A fix dated in the future has a negative age and is kept.
                if (System.currentTimeMillis() - location.getTime() < 300000L) {
                    recent.add(location);
                }
            }
            Location newest = null;
            Iterator<Location> iterator = recent.iterator();
            if (iterator.hasNext()) {
                newest = iterator.next();
                if (iterator.hasNext()) {
                    long newestTime = newest.getTime();
                    do {
                        Location candidate = iterator.next();
                        long candidateTime = candidate.getTime();
                        // Strict comparison keeps the first of equal times, so on a tie the gps
                        // fix wins over the network fix.
                        if (newestTime < candidateTime) {
                            newest = candidate;
                            newestTime = candidateTime;
                        }
                    } while (iterator.hasNext());
                }
            }
            if (newest != null) {
                // The seed is handed to the same listener that receives live updates, so it is
                // processed like one.
                listener.onLocationChanged(newest);
            }
            // Ready only when at least one provider accepted the listener. Otherwise the source is
            // degraded, even if a seed fix was delivered.
            this.status = success ? ReadyState.INSTANCE : new Degraded("location off");
        } catch (SecurityException securityException) {
            this.status = new Degraded("location permission");
        } catch (Throwable throwable) {
            String message = throwable.getMessage();
            this.status = new Degraded(message == null ? "gnss error" : message);
        }
    }

    @Override
    public final WaterBase getStatus() {
        return this.status;
    }

    /** fixState, locationListener and the main-thread handler under the names the capture's GPS watchdog uses. */
    public final RetryBackoff getWatchdog() {
        return fixState;
    }

    public final GpsLocationListener getListener() {
        return locationListener;
    }

    @SuppressWarnings("unchecked")
    public final kotlin.Lazy<android.os.Handler> getHandler() {
        return (kotlin.Lazy<android.os.Handler>) (kotlin.Lazy<?>) clock$delegate;
    }

    /** Returns true if at least one provider accepted the listener. */
    public final boolean requestProviderUpdates(LocationListener listener) {
        boolean any = false;
        for (String provider : (Iterable<String>) oa.m_2.V(new String[]{"gps", "network"})) {
            Object result;
            try {
                LocationManager locationManager = (LocationManager) this.locationManager$delegate.getValue();
                Looper looper = Looper.getMainLooper();
                // Asks for updates at most every 1000 ms with no minimum distance, delivered on
                // the main looper.
                locationManager.requestLocationUpdates(provider, 1000L, 0.0F, listener, looper);
                any = true;
                result = q_2.a;
            } catch (Throwable throwable) {
                // Failures are caught per provider, so one refusal does not stop the other; gps
                // throwing and network accepting still returns true.
                result = a.a_2.o(throwable);
            }
            Throwable error = na.l_2.a(result);
            if (error != null) {
                // Refusals are only logged; the caller learns of them only through the boolean
                // result.
                AppLog.warn("gps", "capture: requestLocationUpdates(" + provider + ") refused: " + error.getMessage());
            }
        }
        return any;
    }

    @Override
    public final String getId() {
        return "gnss.fused";
    }

    /** The lazily made main-thread handler fixes are posted to. */
    public final na.Lazy getClock() {
        return clock$delegate;
    }
}
