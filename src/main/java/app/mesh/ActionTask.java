/*
 * Packs many small jobs into one Runnable, and the id given to the constructor picks which branch
 * run executes. Each branch acts on static state held by other classes, not on fields of this one.
 * Ids 0 to 3 touch the mesh relay and carrier flags, and 4 to 11 the camera and its frame tracker.
 * Ids 14 to 19 log, play a tone and handle GNSS, sensors and location listening, and 21 and above
 * the remote clip controller. Id 20 is the long-running upload worker: it holds a lease on the
 * upload queue, loops through uploads, pauses and offline waits, and hands the lease back when it
 * ends.
 */
package app.mesh;

import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.aware.WifiAwareSession;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import app.camera.RudderCamera;
import app.camera.RudderSession;
import app.camera.RudderState;
import app.dispatch.RetryState;
import app.film.RemoteClipController;
import app.film.StopReason;
import app.race2.ExperimentScreenKtKt;
import app.race2.FileStatus;
import app.race2.GnssReadinessTracker;
import app.race2.LocationState;
import app.race2.NetworkMonitor;
import app.race2.OwnerLease;
import app.race2.RawGnssRecorder;
import app.race2.RouteBundle;
import app.race2.SatelliteStatusCallback;
import app.race2.SensorHub;
import app.race2.SensorLocationListener;
import app.race2.SensorState;
import app.race2.StopKind;
import app.race2.UploadQueue;
import app.race2.UploadStatus;
import cb.i_2;
import oa.m_2;
import oa.v_2;

// Runs one of several small tasks, chosen by id.
public final class ActionTask implements Runnable {
    /**
     * Selects the branch that run takes; it is fixed at construction, so one instance repeats the
     * same job each time it runs.
     */
    public final int taskId;

    public ActionTask(int id) {
        this.taskId = id;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: { // throttle task
                // Clears the flag that marks a publish as scheduled before throttlePublish runs,
                // so the flag is already false while that call does its work.
                MeshRelay.publishScheduled = false;
                String str = MeshRelay.sessionId;
                MeshRelay.throttlePublish();
                break;
            }
            case 1: { // reschedule task
                // The pending flag is cleared first in every case; publishing and subscribing
                // again happen only while the relay is active and an aware session exists.
                MeshRelay.resubscribePending = false;
                if (MeshRelay.active) {
                    WifiAwareSession session = MeshRelay.awareSession;
                    if (session != null) {
                        String str2 = MeshRelay.sessionId;
                        MeshRelay.publishAndSubscribe(session);
                    }
                }
                break;
            }
            case 2: {
                // A carry is dropped only when it has no peer handle; this id then schedules the
                // next carry, while id 3 only clears the flag.
                if (MeshCarrier.carrying && MeshCarrier.peerHandle == null) {
                    MeshCarrier.carrying = false;
                    MeshCarrier.scheduleNextCarry();
                }
                break;
            }
            case 3: {
                if (MeshCarrier.carrying && MeshCarrier.peerHandle == null) {
                    MeshCarrier.carrying = false;
                }
                break;
            }
            case 4: { // clear the tracked frames and reset the time to its sentinel value
                FrameTracker tracker = RudderCamera.detector;
                ((HashMap) tracker.holder).clear();
                tracker.timestamp = -4611686018427387904L;
                break;
            }
            case 5:
                RudderCamera.INSTANCE.start();
                break;
            case 6:
                RudderCamera.INSTANCE.start();
                RudderCamera.updateCamera();
                break;
            case 7:
            case 9:
                RudderCamera.updateCamera();
                break;
            case 8:
                RudderCamera.INSTANCE.start();
                RudderCamera.updateCamera();
                break;
            case 10:
                RudderCamera.reopen();
                break;
            case 11: {
                RudderSession session2 = RudderCamera.controller;
                if (session2 != null) {
                    // The session is closed only if it is open, but its state becomes NO_CAMERA
                    // either way; reopen runs even when no controller exists.
                    if (session2.opened) {
                        session2.close();
                    }
                    session2.state = RudderState.NO_CAMERA;
                }
                RudderCamera.reopen();
                break;
            }
            case 12: {
                int tmp = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
            case 13:
                break;
            case 14: {
                Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                break;
            }
            case 15: { // tone
                ExperimentScreenKtKt.playTone(28, 250);
                break;
            }
            case 16: {
                GnssReadinessTracker.publishReadiness();
                break;
            }
            case 17: {
                RawGnssRecorder rawGnss = RawGnssRecorder.INSTANCE;
                RawGnssRecorder.stopForRun(RawGnssRecorder.runId, StopKind.MANUAL);
                break;
            }
            case 18: { // sensorHub reRegister
                SensorHub sensorHub = SensorHub.INSTANCE;
                // Holds the hub's monitor for the whole walk over the sensor map, so each sensor's
                // registration is updated under the same lock.
                synchronized (sensorHub) {
                    Collection values = SensorHub.sensors.values();
                    i_2.e("<get-values>(...)", values);
                    Iterator<SensorState> it = ((Collection<SensorState>) values).iterator();
                    while (it.hasNext()) {
                        SensorState st = it.next();
                        SensorHub hub = SensorHub.INSTANCE;
                        i_2.checkNotNull(st);
                        SensorHub.updateRegistration(st);
                    }
                }
                break;
            }
            case 19: { // idle timeout — stop listening
                LocationState.setStatus("Paused after 5 min to save battery — tap Resume to keep trying.");
                LocationState.gpsActive.setValue(Boolean.FALSE);
                LocationState.gnssActive.setValue(Boolean.FALSE);
                // Drops any queued run of the timeout task from the main handler after the flags
                // go false, so it does not fire again after this stop.
                LocationState.mainHandler.removeCallbacks(LocationState.timeoutTask);
                SensorLocationListener listener = LocationState.locationListener;
                // Updates are removed only when both the listener and the manager exist, but the
                // listener field is set to null either way; the GNSS callback below follows the
                // same rule.
                if (listener != null) {
                    LocationManager lm = LocationState.locationManager;
                    if (lm != null) {
                        lm.removeUpdates(listener);
                    }
                }
                LocationState.locationListener = null;
                SatelliteStatusCallback callback = LocationState.gnssCallback;
                if (callback != null) {
                    LocationManager lm2 = LocationState.locationManager;
                    if (lm2 != null) {
                        lm2.unregisterGnssStatusCallback(callback);
                    }
                }
                LocationState.gnssCallback = null;
                break;
            }
            case 20: { // upload runner
                UploadQueue u = UploadQueue.INSTANCE;
                String runnerName = Thread.currentThread().getName();
                OwnerLease ownerLease = UploadQueue.lease;
                i_2.checkNotNull(runnerName);
                // acquire returns an epoch for this runner; 0 means the lease was not granted, so
                // the runner exits here, before the try, without touching the shared runner
                // fields.
                int epoch = ownerLease.acquire(System.currentTimeMillis(), runnerName);
                if (epoch == 0) {
                    break;
                }
                UploadQueue.leaseToken = epoch;
                UploadQueue.runnerThread = Thread.currentThread();
                UploadQueue.log("runner " + runnerName + " started (" + UploadQueue.lastReason + ")");
                UploadQueue.publish(true);
                // Every return inside this try still passes through the finally block, so the
                // lease is released on every way out.
                try {
                    while (true) {
                        OwnerLease ownerLease2 = UploadQueue.lease;
                        // The lease is renewed at the top of each round; a failed renewal means
                        // another runner holds it, so this one stops.
                        if (!ownerLease2.renew(System.currentTimeMillis(), epoch)) {
                            UploadQueue.log("runner " + runnerName + ": lease taken over — stopping");
                            return;
                        }
                        Context ctx = UploadQueue.appContext;
                        if (ctx == null) {
                            return;
                        }
                        List<RouteBundle> bundles;
                        try {
                            // A failed discovery is logged and replaced by v_2.INSTANCE, so one
                            // failed scan does not end the runner.
                            bundles = UploadQueue.buildQueue(ctx);
                        } catch (Throwable th2) {
                            UploadQueue.log("discover failed: " + th2.getMessage());
                            bundles = (List) v_2.INSTANCE;
                        }
                        if (bundles.isEmpty()) {
                            UploadQueue.log("runner " + runnerName + ": nothing left to upload");
                            return;
                        }
                        long now = System.currentTimeMillis();
                        if (UploadQueue.paused) {
                            // Mark every unfinished upload as paused, then wait for a resume.
                            for (RouteBundle b : bundles) {
                                ConcurrentHashMap<String, FileStatus> uploads = UploadQueue.uploads;
                                FileStatus cur = uploads.get(b.base);
                                // Finished uploads keep their DONE status; any other tracked entry
                                // is set to WAITING with the pause message.
                                if (cur != null && cur.phase != UploadStatus.DONE) {
                                    uploads.put(b.base, FileStatus.copy$default(cur, 0L, UploadStatus.WAITING, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, "paused — tap Resume uploads", 0L, 0L, 0, 0L, 59387));
                                }
                            }
                            UploadQueue.publish(true);
                            // Waits in slices of at most 15 s, renewing the lease before each one,
                            // until paused is cleared; a notify on lock wakes it early. The outer
                            // loop then rebuilds the queue.
                            while (UploadQueue.paused) {
                                ownerLease2 = UploadQueue.lease;
                                if (!ownerLease2.renew(System.currentTimeMillis(), epoch)) {
                                    return;
                                }
                                synchronized (UploadQueue.lock) {
                                    UploadQueue.lock.wait(15_000L);
                                }
                            }
                        } else {
                            boolean real = NetworkMonitor.isOnline(ctx);
                            RouteBundle pick;
                            if (real) {
                                // Take the first bundle whose retry time has come.
                                Iterator<RouteBundle> it = bundles.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        pick = null;
                                        break;
                                    }
                                    Object e = it.next();
                                    RouteBundle routeBundle = (RouteBundle) e;
                                    // The first bundle whose retry time has come wins; if none is
                                    // ready the iterator runs out and pick ends up null.
                                    boolean ready = UploadQueue.retryState.isReady(now, routeBundle.base);
                                    pick = (RouteBundle) e;
                                    if (ready) {
                                        break;
                                    }
                                }
                            } else {
                                // Offline nothing is picked, so every round goes through the
                                // waiting branch below.
                                pick = null;
                            }
                            if (pick == null) {
                                RetryState retryState = UploadQueue.retryState;
                                // sizes collects each bundle's base name, the key retryState is
                                // queried with.
                                List sizes = new ArrayList(m_2.collectionSizeOrDefault(bundles, 10));
                                Iterator it = bundles.iterator();
                                while (it.hasNext()) {
                                    sizes.add(((RouteBundle) it.next()).base);
                                }
                                // Wakes at the retry time retryState reports, or 60 s from now
                                // when it reports none: with now = 1,000,000 and no retry time,
                                // wakeAt is 1,060,000.
                                Long next = retryState.nextRetryAt(sizes, now);
                                long pause = 60_000L + now;
                                long wakeAt = next != null ? next.longValue() : pause;
                                // While offline, show each bundle as waiting for the network.
                                for (RouteBundle b : bundles) {
                                    ConcurrentHashMap<String, FileStatus> uploads2 = UploadQueue.uploads;
                                    FileStatus cur2 = uploads2.get(b.base);
                                    if (cur2 != null) {
                                        if (!real) {
                                            String str2 = b.base;
                                            String message = "no network — goes as soon as there is one";
                                            RetryState retry = UploadQueue.retryState;
                                            long nextAttempt;
                                            synchronized (retry) {
                                                i_2.f("name", str2);
                                                // Reads this bundle's stored next attempt under the
                                                // retry state's lock; a missing entry counts as 0.
                                                Long stored = (Long) ((HashMap) retry.nextAttemptAt).get(str2);
                                                nextAttempt = stored == null ? 0L : stored;
                                            }
                                            // The time shown is the later of the wake time and the
                                            // bundle's own next attempt.
                                            uploads2.put(str2, FileStatus.copy$default(cur2, 0L, UploadStatus.WAITING, 0L, 0, 0L, 0L, 0L, 0L, 0, 0, message, Math.max(wakeAt, nextAttempt), 0L, 0, 0L, 59387));
                                        }
                                    }
                                }
                                UploadQueue.publish(true);
                                if (!real) {
                                    // Offline waits are capped at 30 min: with now = 1,000,000 and
                                    // a retry at 5,000,000, wakeAt becomes 2,800,000.
                                    wakeAt = Math.min(wakeAt, now + 30 * 60_000L);
                                }
                                while (System.currentTimeMillis() < wakeAt) {
                                    ownerLease2 = UploadQueue.lease;
                                    if (!ownerLease2.renew(System.currentTimeMillis(), epoch)) {
                                        return;
                                    }
                                    synchronized (UploadQueue.lock) {
                                        // Each wait lasts at most 15 s and at least 1 ms; the 1 ms
                                        // floor matters because wait(0) would block until a notify
                                        // instead of timing out.
                                        UploadQueue.lock.wait(Math.min(15_000L, Math.max(1L, wakeAt - System.currentTimeMillis())));
                                    }
                                    long l2 = UploadQueue.lastStateChangeMs;
                                    // A state change recorded after this round's now ends the wait
                                    // early, so the queue is rebuilt at once.
                                    boolean changed = l2 > now;
                                    if (changed) {
                                        break;
                                    }
                                    if (!real) {
                                        Context appCtx = UploadQueue.appContext;
                                        // Offline, the wait also ends as soon as the network is
                                        // back.
                                        if (appCtx != null && NetworkMonitor.isOnline(appCtx)) {
                                            break;
                                        }
                                    }
                                }
                            } else {
                                // The chosen bundle is taken out of priorityBases before its
                                // upload starts.
                                UploadQueue.priorityBases.remove(pick.base);
                                UploadQueue.upload(ctx, pick, real);
                            }
                        }
                    }
                } catch (Throwable t) {
                    // Any throwable ends the runner and is logged, not rethrown.
                    UploadQueue.log("runner " + runnerName + " crashed: " + t.getClass().getSimpleName() + ": " + t.getMessage());
                } finally {
                    // runnerThread and leaseToken are cleared only while they still point at this
                    // runner, so a newer runner's values are left in place.
                    if (UploadQueue.runnerThread == Thread.currentThread()) {
                        UploadQueue.runnerThread = null;
                    }
                    UploadQueue.lease.release(epoch);
                    if (UploadQueue.leaseToken == epoch) {
                        UploadQueue.leaseToken = 0;
                    }
                    UploadQueue.publish(true);
                }
                break;
            }
            case 21: { // recording ended
                if (RemoteClipController.pendingRequest != null) {
                    RemoteClipController.cancelPending(StopReason.NOT_RECORDING);
                }
                RemoteClipController.defaultOptions.finish("recording ended");
                RemoteClipController.defaultOptions.pendingCall = null;
                break;
            }
            // Every id without its own case ends here, including 22 and above and negative ids;
            // unlike id 21, this branch does not clear pendingCall.
            default: { // switched off
                if (RemoteClipController.pendingRequest != null) {
                    RemoteClipController.cancelPending(StopReason.NO_CONSENT);
                }
                RemoteClipController.defaultOptions.finish("switch off");
                break;
            }
        }
    }

    private final void doNothing() {
    }
}
