/*
 * Keeps one shared race snapshot (session, boat, race) and a race clock built from server
 * timestamps, and persists both to SharedPreferences so they survive a restart. onPoll and
 * onAnswer feed server replies into updateRace. updateRace folds the reply's stamp into the clock
 * through syncClock, merges the race with the held one, saves it and starts the start-signal job.
 * handleRaceEvent is meant to be called again and again with the same GunStartTracker and the
 * current time. Each call picks at most one due alert and drives horn cues, beeps, vibration, the
 * gun queue, the wake lock, extra clock resyncs and the live data mode from it. Clock and snapshot
 * state live in static fields shared by every caller. Snapshot changes are made under this
 * object's monitor, and estimator changes under the estimator's monitor.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.lifecycle.ClockSyncJob;
import app.core.AppHelpers;
import app.distress.ToneReleaser;
import app.horn.HornOutputs;
import app.horn.HornPattern;
import app.horn.HornSignal;
import app.horn.RaceHorn;
import app.join.IllegalModeException;
import app.mesh.MeshRaceManager;
import app.sync.SyncContinuation;
import na.k_2;
import na.i_2;
import clock.ClockEstimator;
import collections.Deque;
import oa.m_2;
import oa.m_2;
import lb.a0_2;
import coroutines.Coroutines;
import lb.l0_2;
import lb.m1_2;
import lb.m1_2;
import ob.q0_2;
import ob.StateFlows;
import support.AbstractCollectionBase;
import kb.j;
import kb.j;

public final class RaceController {
    /**
     * Both names hold the same single controller, and the static fields below are shared through
     * it.
     */
    public static final RaceController instance = new RaceController();
    public static final RaceController INSTANCE = instance;
    /**
     * Caches only a true result of isClockReady; once true it is never reset here, so later checks
     * skip the preferences.
     */
    public static volatile boolean hasClock;
    /**
     * Set by the first loadClock call even when nothing is stored, so the persisted clock is read
     * at most once per process.
     */
    public static boolean clockLoaded;
    /**
     * The last clock-sync job launched by startClockSync; a new one is launched only when this is
     * null or no longer active.
     */
    public static m1_2 syncJob;
    /**
     * Elapsed-realtime reading of the last resync launched by handleRaceEvent; 0 means none yet,
     * which lets the first one start at once.
     */
    public static volatile long lastSyncMs;
    public static PowerManager.WakeLock wakeLock;
    /**
     * Elapsed-realtime reading of the last acquire, used to re-acquire at most about once a
     * minute.
     */
    public static long wakeLockAcquiredMs;
    public static final q0_2 raceFlow;
    public static final q0_2 raceFlowAlias;
    /** raceFlow under the name the start signal controller reads it. */
    public static final q0_2 snapshotFlow;
    /** raceFlow under the names the horn and the mesh read it. */
    public static final q0_2 session;
    public static final q0_2 activeRaceFlow;
    public static final ClockEstimator clockSync;
    /** clockSync under the name the horn logs read it. */
    public static final ClockEstimator clock;
    public static final AtomicBoolean syncing;
    public static final a0_2 scope;

    static {
        // All five flow names point at one state object, so a snapshot written through any of them
        // is seen through all.
        q0_2 state = StateFlows.mutable(null);
        raceFlow = state;
        raceFlowAlias = state;
        snapshotFlow = state;
        session = state;
        activeRaceFlow = state;
        clockSync = new ClockEstimator();
        clock = clockSync;
        // Guards handleRaceEvent so it launches one resync at a time; this file only sets it to
        // true.
        syncing = new AtomicBoolean(false);
        scope = Coroutines.createScope(AbstractCollectionBase.plus(Coroutines.supervisorJob(), l0_2.scopeDispatcher));
    }

    /** getRaceNowMs under the name the start signal controller calls. */
    public static long now() {
        return getRaceNowMs();
    }

    /**
     * With no offset yet, race time is just the phone's wall clock; once an offset exists it is
     * the ElapsedRealtimeFn reading plus that offset. For example, elapsed 50000 with offset
     * 1700000000000 gives 1700000050000.
     */
    public static long getRaceNowMs() {
        Long l = clockSync.offsetMs;
        if (l == null) {
            return ((Number) CurrentTimeMillisFunction.INSTANCE.invoke()).longValue();
        }
        long offsetMs = l.longValue();
        return ((Number) ElapsedRealtimeFn.ELAPSED_REALTIME.invoke()).longValue() + offsetMs;
    }

    /** Same as getRaceNowOrNull. */
    public static Long getRaceClockOrNull() {
        return getRaceNowOrNull();
    }

    /**
     * Like getRaceNowMs but returns null instead of falling back to the wall clock, for callers
     * that must know whether the clock was ever set.
     */
    public static Long getRaceNowOrNull() {
        Long l = clockSync.offsetMs;
        if (l == null) {
            return null;
        }
        long offsetMs = l.longValue();
        return ((Number) ElapsedRealtimeFn.ELAPSED_REALTIME.invoke()).longValue() + offsetMs;
    }

    /**
     * Reads the global boot_count setting, defaulting to -1 when it is absent.
     */
    public static int getBootCount(Context context) {
        Object result;
        try {
            result = Settings.Global.getInt(context.getContentResolver(), "boot_count", -1);
        } catch (Throwable th) {
            result = AppHelpers.wrapException(th);
        }
        // A k_2 result from the catch branch is turned into -1, so a failed read looks the same as
        // a missing setting.
        return ((Number) (result instanceof k_2 ? Integer.valueOf(-1) : result)).intValue();
    }

    /**
     * Synchronized so two replies cannot interleave their read, merge and write of the snapshot.
     * The clock is synced before the race is compared, so the revision log below reports the
     * updated offset.
     */
    public final synchronized void updateRace(Context context, String sessionId, String boatId, Race race, Stamp2 stamp, boolean skipMerge) {
        startClockSync(context);
        syncClock(context, stamp);
        q0_2 doubleFormatter = raceFlow;
        Snapshot snapshot = (Snapshot) doubleFormatter.getValue();
        // A held snapshot from another session is ignored, so its race is never merged into this
        // session's race.
        if (snapshot == null || !cb.i_2.areEqual(snapshot.sessionId, sessionId)) {
            snapshot = null;
        }
        Race merged = null;
        if (race != null) {
            merged = race;
            if (!skipMerge) {
                // Unless skipMerge is set, RecallRules.mergeRecall combines the held race of the
                // same session with the incoming one; with no held snapshot it gets null as the
                // first argument.
                merged = RecallRules.mergeRecall(snapshot != null ? snapshot.race : null, race);
            }
        }
        // Nothing changes when the merged race equals the held one and the boat id matches. A
        // blank boatId counts as a match, so a reply without a boat id does not rewrite the
        // snapshot or the saved copy.
        if (cb.i_2.areEqual(merged, snapshot != null ? snapshot.race : null) && snapshot != null && snapshot.boatId.equals(j.isBlank(boatId) ? snapshot.boatId : boatId)) {
            return;
        }
        // A null race clears the held snapshot only if it belongs to this session, but the saved
        // race_v1 entry is removed whatever session it was saved for.
        if (merged == null) {
            Snapshot current = (Snapshot) doubleFormatter.getValue();
            if (cb.i_2.areEqual(current != null ? current.sessionId : null, sessionId)) {
                doubleFormatter.setValue(null);
            }
            PrefsStore.prefs(context).edit().remove("race_v1").apply();
            return;
        }
        Race previous = null;
        if (snapshot != null) {
            previous = snapshot.race;
        }
        // A blank boat id keeps the held snapshot's boat, or becomes "" when there is none.
        if (j.isBlank(boatId)) {
            boatId = snapshot != null ? snapshot.boatId : "";
        }
        Snapshot snapshot2 = new Snapshot(sessionId, boatId, merged);
        doubleFormatter.updateState(null, snapshot2);
        // Logs only on a new revision or a first race. aheadMs is race time minus wall time, so
        // 250 means the race clock runs 250 ms ahead of this phone.
        if (previous == null || merged.rev != previous.rev) {
            long rev = merged.rev;
            String state = merged.state;
            Long startAtMs = merged.startAtMs;
            int seqMin = merged.seqMin;
            long aheadMs = getRaceNowMs() - System.currentTimeMillis();
            AppLog.log("race", "rev " + rev + ": " + state + " start=" + startAtMs + " seq=" + seqMin + " (ahead of this phone by " + aheadMs + " ms)");
        }
        saveRace(context, snapshot2);
        // Started after the snapshot is saved, so the job sees the new race.
        StartSignalController.INSTANCE.startJob(context);
    }

    /**
     * Writes race_v1 as {sid, boat, saved_ms, race}, where saved_ms is the wall-clock time of
     * saving. restoreRace uses saved_ms to drop copies older than a day. Any failure is swallowed,
     * so the previous saved value stays.
     */
    public static void saveRace(Context context, Snapshot snapshot) {
        try {
            SharedPreferences.Editor editor = PrefsStore.prefs(context).edit();
            JSONObject json = new JSONObject().put("sid", snapshot.sessionId).put("boat", snapshot.boatId).put("saved_ms", System.currentTimeMillis());
            editor.putString("race_v1", json.put("race", RecallRules.toJson(snapshot.race)).toString()).apply();
        } catch (Throwable th) {
            AppHelpers.wrapException(th);
        }
    }

    /**
     * Returns only the saved session and boat, not the race. It gives null when nothing is saved,
     * when the JSON does not parse, or when sid is missing or empty.
     */
    public static i_2 loadSavedRace(Context context) {
        Object fromJson;
        try {
            String string = PrefsStore.prefs(context).getString("race_v1", null);
            if (string == null) {
                return null;
            }
            fromJson = new JSONObject(string);
        } catch (Throwable th) {
            fromJson = AppHelpers.wrapException(th);
        }
        JSONObject jSONObject = (JSONObject) (fromJson instanceof k_2 ? null : fromJson);
        if (jSONObject == null) {
            return null;
        }
        String sid = jSONObject.optString("sid");
        // optString yields "" for a missing sid, so an empty string counts as no session.
        if (sid.length() == 0) {
            sid = null;
        }
        if (sid != null) {
            return new i_2(sid, jSONObject.optString("boat"));
        }
        return null;
    }

    /**
     * Folds one request/response stamp into the clock estimator and persists the result. Any
     * throwable, checked ones included, is rethrown unchanged through sneakyThrow.
     */
    public final void syncClock(Context context, Stamp2 stamp) {
        try {
            // Loads any persisted clock first, so the new sample is added to restored state and
            // raceNowMs is measured against the clock as it stood before this sample.
            loadClock(context);
            long raceNowMs = getRaceNowMs();
            if (stamp != null) {
                ClockEstimator estimator = clockSync;
                JSONObject json;
                synchronized (estimator) {
                    long recvMs = stamp.recvMs;
                    long sentMs = stamp.sentMs;
                    long rtt = recvMs - sentMs;
                    long serverMs = stamp.serverMs;
                    // Samples with no server time, a negative round trip or one over 3000 ms are
                    // dropped. Returning here leaves syncClock entirely, so nothing is logged or
                    // persisted.
                    if (serverMs <= 0 || rtt < 0 || rtt > 3000) {
                        return;
                    }
                    // Assumes the server stamped its time halfway through the round trip. For
                    // sentMs 1000, recvMs 1200 and serverMs 5000, rtt is 200, the offset is 5000 -
                    // (1000 + 100) = 3900 and the error is 101. Because the offset is later added
                    // to the ElapsedRealtimeFn reading, sentMs and recvMs must come from that same
                    // clock.
                    Sample sample = new Sample(serverMs - (sentMs + (rtt / 2)), (rtt / 2) + 1, recvMs);
                    long nowElapsed = ((Number) ElapsedRealtimeFn.ELAPSED_REALTIME.invoke()).longValue();
                    // Drops the samples that BranchLambda matches, given the new sample, the
                    // estimator and the current elapsed time, before the new one is added.
                    m_2.removeAll(estimator.samples, new BranchLambda(sample, estimator, nowElapsed, 1));
                    estimator.samples.addLast(sample);
                    // Keeps only the 8 newest samples; addLast puts new ones at the end, so
                    // removeFirst drops the oldest.
                    while (estimator.samples.size > 8) {
                        estimator.samples.removeFirst();
                    }
                    // keep the sample with the smallest error bound
                    Iterator it = estimator.samples.iterator();
                    // The list cannot be empty here, because the new sample was just added.
                    // errorBound is evaluated at the same nowElapsed for every candidate.
                    Object best = it.hasNext() ? it.next() : null;
                    if (it.hasNext()) {
                        long bestError = ClockEstimator.errorBound((Sample) best, nowElapsed);
                        do {
                            Object candidate = it.next();
                            long error = ClockEstimator.errorBound((Sample) candidate, nowElapsed);
                            // The comparison is strict, so on a tie the earlier sample in the list
                            // stays best.
                            if (bestError > error) {
                                best = candidate;
                                bestError = error;
                            }
                        } while (it.hasNext());
                    }
                    Sample bestSample = (Sample) best;
                    estimator.best = bestSample;
                    estimator.offsetMs = bestSample.offsetMs;
                }
                // Compares race time before and after the sample and logs jumps of 500 ms or more
                // in either direction, together with the current uncertainty.
                long movedMs = getRaceNowMs() - raceNowMs;
                if (Math.abs(movedMs) >= 500) {
                    StringBuilder sb = new StringBuilder("clock moved ");
                    sb.append(movedMs);
                    sb.append(" ms (±");
                    sb.append(clockSync.uncertaintyMs());
                    sb.append(" ms)");
                    AppLog.log("race", sb.toString());
                }
                // Read outside the estimator lock, because it queries system settings.
                int bootCount = getBootCount(context);
                synchronized (estimator) {
                    Long l = estimator.offsetMs;
                    if (l != null) {
                        long anchorMs = l.longValue();
                        long elapsedMs = ((Number) ElapsedRealtimeFn.ELAPSED_REALTIME.invoke()).longValue();
                        long wallMs = ((Number) CurrentTimeMillisFunction.INSTANCE.invoke()).longValue();
                        json = new JSONObject();
                        json.put("boot", bootCount);
                        json.put("anchor_ms", anchorMs).put("elapsed_ms", elapsedMs).put("wall_ms", wallMs);
                        // wall_offset_ms is race time minus wall time when saved. For example,
                        // elapsed 50000 with anchor 3900 against wall 40000 gives 13900.
                        json.put("wall_offset_ms", elapsedMs + anchorMs - wallMs);
                        Sample bestSample = estimator.best;
                        if (bestSample != null) {
                            json.put("half_rtt_ms", bestSample.halfRttMs).put("sampled_ms", bestSample.sampledMs);
                        }
                    } else {
                        json = null;
                    }
                }
                if (json != null) {
                    // Written to its own race_clock preferences file, apart from the race itself;
                    // loadClock and isClockReady read it from there.
                    context.getSharedPreferences("race_clock", 0).edit().putString("clock_v1", json.toString()).apply();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Runs once per process; the flag is set before reading, so a corrupt entry is not retried.
     * The boot count is passed so that restore can judge the saved anchor against the current
     * boot.
     */
    public final synchronized void loadClock(Context context) {
        if (clockLoaded) {
            return;
        }
        clockLoaded = true;
        String string = context.getSharedPreferences("race_clock", 0).getString("clock_v1", null);
        if (string == null) {
            return;
        }
        try {
            clockSync.restore(new JSONObject(string), getBootCount(context));
        } catch (Throwable th) {
            AppHelpers.wrapException(th);
        }
    }

    /**
     * Returns the estimator's uncertainty, not its offset; null means there is no estimate yet.
     */
    public static Long getClockOffset() {
        return clockSync.uncertaintyMs();
    }

    public static q0_2 getRaceState() {
        return raceFlowAlias;
    }

    public final boolean hasClock(Context context) {
        return isClockReady(context);
    }

    /**
     * The clock counts as ready when the estimator reports an uncertainty or a persisted clock
     * exists. A false result is not cached, so each call checks again until it turns true.
     */
    public final boolean isClockReady(Context context) {
        if (hasClock) {
            return true;
        }
        loadClock(context);
        hasClock = (clockSync.uncertaintyMs() == null && !context.getSharedPreferences("race_clock", 0).contains("clock_v1")) ? false : true;
        return hasClock;
    }

    /**
     * Synchronized so two callers cannot both see no active job and launch two sync jobs.
     */
    public final synchronized void startClockSync(Context context) {
        m1_2 job = syncJob;
        if (job != null && job.isActive()) {
            return;
        }
        // The job gets the application context, so it does not keep the caller's context alive.
        Context applicationContext = context.getApplicationContext();
        syncJob = Coroutines.launch(scope, null, null, new ClockSyncJob(applicationContext, null, 28), 3);
    }

    /**
     * Replies that were not accepted, or that come without a session id, change nothing. Otherwise
     * the race is updated first, then horns are scheduled and a mesh race signature is requested.
     */
    public final void onPoll(Context context, String sessionId, String boatId, Race race, Stamp2 stamp, boolean accepted) {
        if (!accepted || j.isBlank(sessionId)) {
            return;
        }
        updateRace(context, sessionId, boatId, race, stamp, false);
        RaceHorn.INSTANCE.scheduleHorns(context, sessionId, boatId, race, "poll");
        MeshRaceManager.requestRaceSign(context);
    }

    /**
     * Updates the race like onPoll but always goes ahead for a non-blank session, and it also
     * stores the start-line sample that arrives with the answer.
     */
    public final void onAnswer(Context context, String sessionId, String boatId, Race race, Stamp2 stamp, LineSample lineSample) {
        if (j.isBlank(sessionId)) {
            return;
        }
        updateRace(context, sessionId, boatId, race, stamp, false);
        StartSignalController controller = StartSignalController.INSTANCE;
        // The label lets an unchanged line for the same session skip both the write and the job
        // restart.
        saveLine:
        if (lineSample != null && !j.isBlank(sessionId)) {
            synchronized (StartSignalController.lock) {
                // The cache is compared and updated under the controller's lock, but the
                // preference write happens after the lock is released.
                if (cb.i_2.areEqual(StartSignalController.cachedLine, lineSample) && cb.i_2.areEqual(StartSignalController.cachedSid, sessionId)) {
                    break saveLine;
                }
                StartSignalController.cachedLine = lineSample;
                StartSignalController.cachedSid = sessionId;
            }
            try {
                PrefsStore.prefs(context).edit().putString("ocs_line_v1", new JSONObject().put("sid", sessionId).put("line", PrefsStore.lineToJson(lineSample)).toString()).apply();
            } catch (Throwable th) {
                AppHelpers.wrapException(th);
            }
            // Restarted only when a new line was cached, so the signal job picks up the new line.
            controller.startJob(context);
        }
        RaceHorn.INSTANCE.scheduleHorns(context, sessionId, boatId, race, "answer");
        MeshRaceManager.requestRaceSign(context);
    }

    /**
     * Restores from preferences first, so this can return a race right after a restart. It returns
     * null when the held snapshot is for another session.
     */
    public final Race getRace(Context context, String sessionId, String boatId) {
        restoreRace(context, sessionId, boatId);
        Snapshot snapshot = (Snapshot) raceFlow.getValue();
        if (snapshot == null || !j.sameText(snapshot.sessionId, sessionId)) {
            snapshot = null;
        }
        if (snapshot != null) {
            return snapshot.race;
        }
        return null;
    }

    /**
     * Starts clock sync and the signal job even when the snapshot already holds this session; only
     * the load from preferences is skipped then.
     */
    public final void restoreRace(Context context, String sessionId, String boatId) {
        Object fromJson;
        if (j.isBlank(sessionId)) {
            return;
        }
        startClockSync(context);
        StartSignalController.INSTANCE.startJob(context);
        Snapshot snapshot = (Snapshot) raceFlow.getValue();
        if (cb.i_2.areEqual(snapshot != null ? snapshot.sessionId : null, sessionId)) {
            return;
        }
        try {
            String string = PrefsStore.prefs(context).getString("race_v1", null);
            if (string == null) {
                return;
            }
            fromJson = new JSONObject(string);
        } catch (Throwable th) {
            fromJson = AppHelpers.wrapException(th);
        }
        JSONObject jSONObject = (JSONObject) (fromJson instanceof k_2 ? null : fromJson);
        // Ignores a saved race for another session or one saved over 86400000 ms (24 hours) ago. A
        // saved_ms missing from the JSON reads as 0, which is always too old.
        if (jSONObject == null || !cb.i_2.areEqual(jSONObject.optString("sid"), sessionId) || System.currentTimeMillis() - jSONObject.optLong("saved_ms", 0L) > 86400000) {
            return;
        }
        Race restored = RecallRules.fromJson(jSONObject.optJSONObject("race"));
        if (restored == null) {
            return;
        }
        loadClock(context);
        // A stored offset_ms seeds the clock only when no offset exists yet. The offset is set to
        // wall + offset_ms - elapsed, so race time comes out as wall + offset_ms; with offset_ms
        // 2000 the race clock runs 2 s ahead of the phone.
        if (jSONObject.has("offset_ms")) {
            ClockEstimator estimator = clockSync;
            long savedOffsetMs = jSONObject.optLong("offset_ms");
            synchronized (estimator) {
                if (estimator.offsetMs == null) {
                    estimator.offsetMs = Long.valueOf((((Number) CurrentTimeMillisFunction.INSTANCE.invoke()).longValue() + savedOffsetMs) - ((Number) ElapsedRealtimeFn.ELAPSED_REALTIME.invoke()).longValue());
                }
            }
        }
        // Checks the session again under the lock, because updateRace may have stored this session
        // since the first check, and a live reply must not be overwritten by the saved copy.
        synchronized (this) {
            q0_2 doubleFormatter = raceFlow;
            Snapshot current = (Snapshot) doubleFormatter.getValue();
            if (cb.i_2.areEqual(current != null ? current.sessionId : null, sessionId)) {
                return;
            }
            // A blank boat id is taken from the saved JSON, and becomes "" when the saved JSON has
            // none.
            if (j.isBlank(boatId)) {
                boatId = jSONObject.optString("boat");
            }
            Snapshot snapshot2 = new Snapshot(sessionId, boatId, restored);
            doubleFormatter.updateState(null, snapshot2);
        }
        AppLog.log("race", "restored rev " + restored.rev + " (" + restored.state + ") for " + sessionId + " from prefs");
    }

    /**
     * Clears the held snapshot only when it belongs to the given session; the saved race_v1 entry
     * stays.
     */
    public final synchronized void clearRace(String sessionId) {
        if (j.isBlank(sessionId)) {
            return;
        }
        q0_2 doubleFormatter = raceFlow;
        Snapshot snapshot = (Snapshot) doubleFormatter.getValue();
        if (cb.i_2.areEqual(snapshot != null ? snapshot.sessionId : null, sessionId)) {
            doubleFormatter.setValue(null);
        }
    }

    /**
     * BOAT and NONE phones never report an active race.
     */
    public static boolean isRaceActive(Context context) {
        BoatType kind = PhoneKindStore.resolveCurrentKind(PrefsStore.prefs(context));
        if (kind == BoatType.BOAT || kind == BoatType.NONE) {
            return false;
        }
        Snapshot snapshot = (Snapshot) raceFlow.getValue();
        Race current = snapshot != null ? snapshot.race : null;
        long raceNowMs = getRaceNowMs();
        if (current == null) {
            return false;
        }
        String state = current.state;
        Long fromStartMs = RecallRules.msFromStart(current, raceNowMs);
        // Active means within 14400000 ms (4 hours) after the start and in the started or
        // postponed state or a countdown recall. A race with no start offset counts as 0 ms, so it
        // is never timed out here.
        return (fromStartMs != null ? fromStartMs.longValue() : 0L) <= 14400000L
                && (cb.i_2.areEqual(state, "started") || cb.i_2.areEqual(state, "postponed") || RecallRules.isCountdownRecall(current));
    }

    /**
     * One tick of the start sequence. The tracker carries baseMs (the time of the previous call),
     * lastFireMs (the due time of the last fired alert) and pendingMs (the start time in effect),
     * so calls must keep passing the same tracker with rising nowMs.
     */
    public static void handleRaceEvent(Context ctx, GunStartTracker gunStartTracker, Snapshot snapshot, Race race, long nowMs) throws JSONException {
        i_2 pair = null;
        Race filtered = gunStartTracker.applySequenceFilter(race, nowMs);
        // When the filtered start time changes, lastFireMs is reset so alerts of the new sequence
        // can fire even if they fall before the old one's last alert.
        if (!cb.i_2.areEqual(filtered != null ? filtered.startAtMs : null, gunStartTracker.pendingMs)) {
            gunStartTracker.pendingMs = filtered != null ? filtered.startAtMs : null;
            gunStartTracker.lastFireMs = Long.MIN_VALUE;
        }
        // Only alerts due after both the previous call and the last fired alert count. For
        // example, with baseMs 10000, lastFireMs 8000 and nowMs 10500, only alerts due in
        // 10001..10500 qualify.
        long lastHandledMs = Math.max(gunStartTracker.baseMs, gunStartTracker.lastFireMs);
        if (nowMs > lastHandledMs) {
            // latest alert that became due since the last call and is still fresh
            List alerts = RecallRules.buildAlerts(filtered);
            ListIterator listIterator = alerts.listIterator(alerts.size());
            while (listIterator.hasPrevious()) {
                Object previous = listIterator.previous();
                i_2 candidate = (i_2) previous;
                long dueMs = ((Number) candidate.first).longValue();
                StartSignal startSignal = (StartSignal) candidate.second;
                // An alert qualifies while it is no older than its own alert duration. An alert
                // due at 10200 with a 1000 ms duration still fires at 10500, but not once nowMs
                // passes 11200.
                if (dueMs > lastHandledMs && dueMs <= nowMs && nowMs - dueMs <= RecallRules.getAlertDurationMs(startSignal)) {
                    pair = candidate;
                    break;
                }
            }
        }
        // baseMs always advances, even when nothing fires, so the next call only looks at alerts
        // due after this one.
        gunStartTracker.baseMs = nowMs;
        if (pair != null) {
            gunStartTracker.lastFireMs = ((Number) pair.first).longValue();
        }
        if (pair != null) {
            long firedAtMs = ((Number) pair.first).longValue();
            StartSignal startSignal2 = (StartSignal) pair.second;
            RaceController raceController = instance;
            // Horns and sounds need a ready clock; the gun queue step below does not.
            if (raceController.isClockReady(ctx)) {
                RaceHorn raceHorn = RaceHorn.INSTANCE;
                Snapshot snapshot2 = (Snapshot) raceFlowAlias.getValue();
                // Horn cues need a held snapshot, the hornOn setting (on by default) and a session
                // that is not stood down.
                if (snapshot2 != null && PrefsStore.prefs(ctx).getBoolean("hornOn", true) && !RaceHorn.isStoodDown(ctx, snapshot2.sessionId)) {
                    HornOutputs horn = raceHorn.getOrCreate(ctx);
                    Race race2 = snapshot2.race;
                    Long startAtMs = race2.startAtMs;
                    HornSignal hornSignal = null;
                    if (startAtMs != null) {
                        long startMs = startAtMs.longValue();
                        HornPattern hornPattern;
                        // WARNING, PREP and GUN map to one short blast and ONE_MIN to one long
                        // one. TICK gets no blast, and any other signal throws
                        // IllegalModeException.
                        switch (startSignal2) {
                            case WARNING:
                            case PREP:
                            case GUN:
                                hornPattern = HornPattern.ONE_SHORT;
                                break;
                            case ONE_MIN:
                                hornPattern = HornPattern.ONE_LONG;
                                break;
                            case TICK:
                                hornPattern = null;
                                break;
                            default:
                                throw new IllegalModeException();
                        }
                        if (hornPattern != null) {
                            Long cueAtMs;
                            // The gun is cued at the start time itself. Other signals use the due
                            // time of the first alert of the same kind in the held snapshot's
                            // race; when there is none, no cue is made.
                            if (startSignal2 == StartSignal.GUN) {
                                cueAtMs = startMs;
                            } else {
                                Object found = null;
                                Iterator it = RecallRules.buildAlerts(race2).iterator();
                                while (it.hasNext()) {
                                    Object next = it.next();
                                    if (((i_2) next).second == startSignal2) {
                                        found = next;
                                        break;
                                    }
                                }
                                i_2 pair3 = (i_2) found;
                                cueAtMs = pair3 != null ? Long.valueOf(((Number) pair3.first).longValue()) : null;
                            }
                            if (cueAtMs != null) {
                                long cueMs = cueAtMs.longValue();
                                // The id joins start time, cue time and signal, for example
                                // cue-600000-300000-PREP, so each cue of one start has its own id.
                                hornSignal = new HornSignal("cue-" + startMs + "-" + cueMs + "-" + startSignal2.name(), hornPattern, cueMs, 0L, null, null, false, startSignal2, 0L, 888);
                            }
                        }
                    }
                    // Arms the horn for every signal except the gun, but only when a cue was built
                    // or the signal is a tick.
                    if (startSignal2 != StartSignal.GUN && (hornSignal != null || startSignal2 == StartSignal.TICK)) {
                        RaceHorn.arm(horn, true);
                    }
                    if (hornSignal != null) {
                        RaceHorn.enqueue(horn, hornSignal, "cue", snapshot2.boatId, true);
                    }
                }
                // raceSounds is on by default. A tick gives a short beep and 60 ms buzz, the gun a
                // long beep and 900 ms buzz, and other alerts a 600 ms beep with two 350 ms buzzes
                // 150 ms apart.
                if (PrefsStore.prefs(ctx).getBoolean("raceSounds", true)) {
                    switch (startSignal2) {
                        case TICK:
                            raceController.beep(24, 150);
                            vibratePattern(ctx, new long[]{0, 60});
                            break;
                        case GUN:
                            raceController.beep(97, 1200);
                            vibratePattern(ctx, new long[]{0, 900});
                            break;
                        default:
                            raceController.beep(97, 600);
                            vibratePattern(ctx, new long[]{0, 350, 150, 350});
                            break;
                    }
                }
            }
            // The gun is queued only on committee or coach phones whose session
            // OfficerSessions.cachedAllowed reports as TRUE; an unknown answer does not queue it.
            // The session and start come from the snapshot argument.
            if (startSignal2 == StartSignal.GUN) {
                BoatType kind = PhoneKindStore.resolveCurrentKind(PrefsStore.prefs(ctx));
                if (kind == BoatType.COMMITTEE || kind == BoatType.COACH) {
                    if (cb.i_2.areEqual(OfficerSessions.cachedAllowed(snapshot.sessionId), Boolean.TRUE)) {
                        RaceGunQueue.enqueueGun(ctx, snapshot.sessionId, firedAtMs, "start:" + snapshot.race.startAtMs, firedAtMs, null, 32);
                    }
                }
            }
        }
        // The wake lock follows the gun window of the unfiltered race.
        setWakeLockHeld(ctx, RecallRules.isInGunWindow(race, nowMs));
        Long clockOffset = getClockOffset();
        Race race3 = snapshot.race;
        i_2 lastAlert = (i_2) m_2.lastOrNull(RecallRules.buildAlerts(race3));
        // resync more often near the start, and more often still while the clock is uncertain
        Long syncIntervalMs = (lastAlert == null || nowMs < ((Number) lastAlert.first).longValue() - 120000) ? null : race3.startAtMs.longValue() >= nowMs ? clockOffset == null ? 3000L : clockOffset.longValue() > 50 ? 10000L : 30000L : null;
        if (syncIntervalMs != null) {
            long intervalMs = syncIntervalMs.longValue();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Compares elapsed realtime, so changing the wall clock neither hastens nor delays a
            // resync.
            if (lastSyncMs == 0 || elapsedRealtime - lastSyncMs >= intervalMs) {
                AtomicBoolean atomicBoolean = syncing;
                // compareAndSet lets only one caller launch a resync while syncing is true.
                if (atomicBoolean.compareAndSet(false, true)) {
                    lastSyncMs = elapsedRealtime;
                    Coroutines.launch(scope, l0_2.syncDispatcher, null, new SyncContinuation(ctx, clockOffset, snapshot, null, 25), 2);
                }
            }
        }
        SharedPreferences prefs = PrefsStore.prefs(ctx);
        BoatType kind3 = PhoneKindStore.resolveCurrentKind(prefs);
        boolean live;
        // Data mode applies only to BOAT and NONE phones; other kinds always end with live false.
        // Past 4 hours from the start live turns off, started turns it on, postponed keeps the
        // current value, and any other state but a countdown recall turns it off.
        if (kind3 == BoatType.BOAT || kind3 == BoatType.NONE) {
            Race race4 = snapshot.race;
            boolean wasLive = DataModeSettings.isRaceLive(prefs);
            String state = race4.state;
            Long fromStartMs = RecallRules.msFromStart(race4, nowMs);
            if ((fromStartMs != null ? fromStartMs.longValue() : 0L) > 14400000L) {
                wasLive = false;
            } else if (cb.i_2.areEqual(state, "started")) {
                wasLive = true;
            } else if (RecallRules.isCountdownRecall(race4)) {
                if (!wasLive) {
                    // A countdown recall goes live once the sequence begins: with start 600000 and
                    // seqMin 5, that is from 600000 - 300000 = 300000.
                    wasLive = nowMs >= race4.startAtMs.longValue() - race4.seqMin * 60000L;
                }
            } else if (!cb.i_2.areEqual(state, "postponed")) {
                wasLive = false;
            }
            live = wasLive;
        } else {
            live = false;
        }
        // Logs only when setRaceLive returns true, and names the data mode that is back in effect
        // when the race ends.
        if (DataModeSettings.setRaceLive(prefs, live)) {
            AppLog.log("race", live ? "Live data mode for the race" : "race over: back to ".concat(DataModeSettings.effectiveDataMode(prefs)));
        }
    }

    /**
     * A new generator is created per beep and released on the main looper 150 ms after the tone
     * should end; failures are swallowed so a missing audio device cannot break the race tick.
     */
    public final void beep(int toneType, int durationMs) {
        try {
            ToneGenerator toneGenerator = new ToneGenerator(4, 90);
            toneGenerator.startTone(toneType, durationMs);
            new Handler(Looper.getMainLooper()).postDelayed(new ToneReleaser(this, toneGenerator, 4), durationMs + 150L);
        } catch (Throwable th) {
            AppHelpers.wrapException(th);
        }
    }

    /**
     * From API 31 the default vibrator comes from VibratorManager, before that from the vibrator
     * service. Repeat index -1 plays the pattern once. When neither service is available nothing
     * happens.
     */
    public static void vibratePattern(Context context, long[] pattern) {
        try {
            Vibrator vibrator = null;
            if (Build.VERSION.SDK_INT >= 31) {
                Object systemService = context.getSystemService("vibrator_manager");
                VibratorManager vibratorManager = systemService instanceof VibratorManager ? (VibratorManager) systemService : null;
                if (vibratorManager != null) {
                    vibrator = vibratorManager.getDefaultVibrator();
                }
            } else {
                Object systemService2 = context.getSystemService("vibrator");
                if (systemService2 instanceof Vibrator) {
                    vibrator = (Vibrator) systemService2;
                }
            }
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            }
        } catch (Throwable th) {
            AppHelpers.wrapException(th);
        }
    }

    /**
     * Passing false releases and forgets the lock and logs it, even if it had already timed out.
     * Passing true acquires it with a 5-minute timeout.
     */
    public static void setWakeLockHeld(Context context, boolean held) {
        if (!held) {
            PowerManager.WakeLock wakeLock2 = wakeLock;
            if (wakeLock2 != null) {
                try {
                    if (wakeLock2.isHeld()) {
                        wakeLock2.release();
                    }
                } catch (Throwable th) {
                    AppHelpers.wrapException(th);
                }
                AppLog.log("race", "wake lock released");
            }
            wakeLock = null;
            return;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        PowerManager.WakeLock wakeLock3 = wakeLock;
        // While calls with held true keep coming, the lock is re-acquired about once a minute, so
        // it stays held; it lapses within 5 minutes when they stop.
        if (wakeLock3 != null && wakeLock3.isHeld() && elapsedRealtime - wakeLockAcquiredMs < 60000) {
            return;
        }
        PowerManager.WakeLock wakeLock4 = wakeLock;
        if (wakeLock4 == null) {
            Object systemService = context.getSystemService("power");
            PowerManager powerManager = systemService instanceof PowerManager ? (PowerManager) systemService : null;
            wakeLock4 = powerManager != null ? powerManager.newWakeLock(1, "nida:race") : null;
            if (wakeLock4 == null) {
                return;
            }
            // Not reference counted, so repeated acquires do not stack and one release frees it.
            wakeLock4.setReferenceCounted(false);
            wakeLock = wakeLock4;
            AppLog.log("race", "wake lock held for the sequence");
        }
        try {
            wakeLock4.acquire(300000L);
        } catch (Throwable th2) {
            AppHelpers.wrapException(th2);
        }
        // Recorded even when acquire threw, so the next attempt waits the same minute.
        wakeLockAcquiredMs = elapsedRealtime;
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Whether a race heard from elsewhere should replace the stored one (RecallRules.shouldReplace). */
    public static boolean isNewer(Race stored, Race incoming) {
        return RecallRules.shouldReplace(stored, incoming);
    }
}
