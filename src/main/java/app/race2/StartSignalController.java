/*
 * Keeps the OCS state of one device for the current start and turns it into alarms, mesh packets
 * and published values. onLocation and poll both call evaluateTrigger while holding lock, and
 * onLocation then asks the judge in alarmState about the fix. Any Event they produce goes to
 * handleTrigger outside the lock, which alarms, sends and buffers a status packet, and starts a
 * session sync. poll runs on its own schedule: it repeats the OCS alarm, resends buffered packets
 * and, on committee or coach devices, rebuilds the row list in boatsFlow. publishState copies the
 * judge's state into signalState and clearedFlow after each pass or fix.
 */
package app.race2;

import android.content.Context;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;
import app.mesh.FilterRenderer;
import app.mesh.MeshRelay;
import app.mesh.PacketCodec;
import app.mesh.Peer;
import app.join.IllegalModeException;
import app.join2.JobTask;
import app.join2.SessionSyncTask;
import app.distress.ToneReleaser;
import app.horn.RaceHorn;

/**
 * Tracks this boat's OCS state around the start and raises the horn, tone and vibration
 * alarms for it. Status changes are sent to the mesh and synced to the session. On committee
 * and coach devices it keeps the list of boats reported over the line.
 */
public final class StartSignalController {
    public static final StartSignalController INSTANCE = new StartSignalController();

    /**
     * Starts as null; publishState builds an Alarm, or null when the device is not a boat in OCS,
     * and calls j only when that differs from getValue(). The View fields below refer to the same
     * objects as their backing fields.
     */
    public static final ob.q0_2 signalState = ob.g0_2.b(null);
    public static final ob.q0_2 signalStateView = signalState;
    public static final ob.q0_2 clearedFlow = ob.g0_2.b(Boolean.FALSE);
    public static final ob.q0_2 clearedView = clearedFlow;
    public static final ob.q0_2 boatsFlow = ob.g0_2.b(EmptyList.INSTANCE);
    public static final ob.q0_2 boatsView = boatsFlow;

    /**
     * Read without a lock by startJob's fast path, so it is volatile; writes happen inside
     * synchronized (this).
     */
    public static volatile lb.u1 launchJob = null;
    public static final qb.e_2 scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.a));
    /**
     * Written by onLocation only after the clock is ready; evaluateTrigger and handleTrigger read
     * it without taking lock.
     */
    public static volatile GpsFix lastLocation = null;
    /**
     * Guards alarmState, lastAlarmTime and cachedBoatId; every write to them here happens inside
     * synchronized (lock), including the writes in evaluateTrigger, whose callers hold it.
     */
    public static final Object lock = new Object();
    public static final RaceJudge alarmState = new RaceJudge();
    /**
     * loadLine's cache: the parsed line is reused until the requested session id differs from
     * cachedSid, or until cachedLine is null.
     */
    public static String cachedSid = "";
    public static LineSample cachedLine = null;
    /**
     * Holds the session id evaluateTrigger last saw; when the snapshot's session changes, the
     * judge's gun time is reset.
     */
    public static String cachedBoatId = "";
    /**
     * RaceController.now() time of the last OCS alarm, used by poll to space repeats 4000 ms
     * apart; null means no alarm since the last reset.
     */
    public static Long lastAlarmTime = null;
    /**
     * Boat ids that were "ocs" in the committee rows on the previous poll, so that only boats new
     * to the list beep; emptied when the start time changes.
     */
    public static Set recallSet = EmptySet.INSTANCE;
    public static Long lastListTime = null;
    /**
     * Triples of (packet bytes, elapsedRealtime ms of the last send, elapsedRealtime ms at first
     * send + 120000). handleTrigger keeps at most 8 and drops the oldest. Access is synchronized
     * on the list itself.
     */
    public static final ArrayList cachedPayloads = new ArrayList();
    /**
     * Boat id to OcsReport; poll copies it under its own monitor and merges it with the race's
     * reports.
     */
    public static final HashMap boatReports = new HashMap();

    /**
     * Checks twice: the unlocked test skips the monitor when c() is already true, and the test
     * inside synchronized (this) stops two racing callers from both launching a JobTask. The
     * application context keeps the job from holding on to a short-lived caller context.
     */
    public final void startJob(Context ctx) {
        lb.m1_2 job = launchJob;
        if (job != null && job.c()) {
            return;
        }
        Context appCtx = ctx.getApplicationContext();
        synchronized (this) {
            lb.m1_2 current = launchJob;
            if (current == null || !current.c()) {
                launchJob = lb.d0_2.r(scope, null, null, new JobTask(appCtx, null, 4), 3);
                return;
            }
        }
    }

    // Periodic pass: re-evaluates the committee's verdict, repeats the OCS alarm, resends the
    // buffered status packets and refreshes the committee's over-the-line list.
    public static void poll(Context ctx) {
        StartSignalController controller = INSTANCE;
        RaceController submitter = RaceController.INSTANCE;
        Snapshot snapshot = (Snapshot) RaceController.snapshotFlow.getValue();
        // Without a snapshot nothing is judged, published or resent.
        if (snapshot == null) {
            return;
        }
        long now = RaceController.now();
        boolean isBoat = isBoatMode(ctx);
        Event event;
        boolean fireAlarm;
        synchronized (lock) {
            event = isBoat ? evaluateTrigger(snapshot, now) : null;
            boolean isClockReady = isBoat && submitter.isClockReady(ctx);
            Long ocsTime = alarmState.ocsTime;
            // The alarm repeats only while the judge is still OCS and at most 180000 ms after
            // ocsTime. With ocsTime = 10000 and lastAlarmTime = 10000, a pass at now = 14500
            // fires, since 4500 >= 4000. A pass at now = 191000 does not, since 181000 > 180000.
            boolean shouldOcsAlarm = isClockReady && ocsTime != null
                    && alarmState.state == ClearanceState.OCS
                    && now - ocsTime.longValue() <= 180000L;
            // When this pass produced an event, the repeat is skipped, because handleTrigger plays
            // its own alert and resets lastAlarmTime.
            fireAlarm = shouldOcsAlarm && event == null && (lastAlarmTime == null || now - lastAlarmTime >= 4000L);
            if (fireAlarm) {
                lastAlarmTime = now;
            }
        }
        // Both calls run after lock is released, so sound, vibration and network sends never
        // happen while the judge is locked.
        if (event != null) {
            controller.handleTrigger(ctx, snapshot, event);
        }
        if (fireAlarm) {
            controller.playStartAlert(ctx);
        }
        // On committee and coach devices the judge's gun time is set to null on every pass.
        if (!isBoat) {
            synchronized (lock) {
                alarmState.setGunTime(null);
            }
        }
        // Called on every pass, not only on new fixes, because the Alarm's last flag depends on
        // now and turns false once 180000 ms have passed since ocsTime.
        publishState(ctx);

        // Resend every buffered status packet that has not gone out for 15 s.
        long nowNs = SystemClock.elapsedRealtime();
        ArrayList unicast;
        synchronized (cachedPayloads) {
            oa.m_2.g0(cachedPayloads, new FilterRenderer(nowNs, 7));
            Iterable range = oa.m_2.T(cachedPayloads);
            ArrayList indices = new ArrayList();
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int i = ((Number) next).intValue();
                // Example: a packet last sent at 100000 is picked at 115000, its send time becomes
                // 115000, and it is due again at 130000.
                if (nowNs - ((Number) ((Triple) cachedPayloads.get(i)).getSecond()).longValue() >= 15000L) {
                    indices.add(next);
                }
            }
            ArrayList batch = new ArrayList(oa.m_2.b0(indices, 10));
            Iterator indexIterator = indices.iterator();
            while (indexIterator.hasNext()) {
                int index = ((Number) indexIterator.next()).intValue();
                Object it = ((Triple) cachedPayloads.get(index)).getFirst();
                // The Triple is replaced to update the send time while keeping the bytes and the
                // expiry unchanged.
                cachedPayloads.set(index, new Triple(((Triple) cachedPayloads.get(index)).getFirst(), Long.valueOf(nowNs), ((Triple) cachedPayloads.get(index)).getThird()));
                batch.add((byte[]) it);
            }
            unicast = batch;
        }
        // Sends happen after the list's monitor is released. Each failure is caught on its own, so
        // one failed frame does not stop the rest.
        Iterator unicastIterator = unicast.iterator();
        while (unicastIterator.hasNext()) {
            Object msg = unicastIterator.next();
            try {
                String str = MeshRelay.sessionId;
                MeshRelay.sendFrame((byte[]) msg, true, false);
            } catch (Throwable e2) {
                ResultKt.createFailure(e2);
            }
        }

        // Committee and coach devices merge the race's OCS reports with the ones heard from
        // peers, for the boats whose report belongs to the current start.
        ob.q0_2 roleHolder = PhoneKindStore.roleChanges;
        BoatType kind = PhoneKindStore.resolveCurrentKind(AlarmHelper.prefs(ctx));
        if (kind != BoatType.COMMITTEE && kind != BoatType.COACH) {
            // Devices that are neither committee nor coach keep an empty list, and replace it only
            // if it is not empty already.
            if (!((Collection) boatsFlow.getValue()).isEmpty()) {
                boatsFlow.k(null, EmptyList.INSTANCE);
            }
        } else {
            Race race = snapshot.race;
            HashMap peerReports;
            synchronized (boatReports) {
                // A copy is taken so the merge can iterate without holding the monitor of
                // boatReports.
                peerReports = new HashMap(boatReports);
            }
            Iterable rows = EmptyList.INSTANCE;
            Recall latest = race.recall;
            // Without a start time, rows stays empty and the published list is emptied.
            Long gunTime = RecallRules.getStartTime(race, now);
            if (gunTime != null) {
                long gun = gunTime.longValue();
                Set recallRules = AlarmHelper.recallsFor(latest, gun);
                // A null from recallsFor is treated as an empty set here; at the later check, null
                // versus non-null decides whether the recall list is applied.
                if (recallRules == null) {
                    recallRules = EmptySet.INSTANCE;
                }
                LinkedHashMap merged = new LinkedHashMap();
                for (Object o : race.ocsReports.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    String boat = (String) entry.getKey();
                    OcsReport report = (OcsReport) entry.getValue();
                    // Only reports whose gun time is within 3000 ms of this start count. With gun
                    // = 600000, a report for 602500 is used and one for 604000 is dropped.
                    if (Math.abs(report.gunMs - gun) <= 3000L) {
                        Double dist = report.gunDistM;
                        // The distance at the gun is preferred over the latest distance. The
                        // recall flag marks boats named on the list, and the last flag is false
                        // for the race's own reports.
                        merged.put(boat, new Row3(boat, report.state, dist == null ? report.distM : dist, report.tMs, report.detail, recallRules.contains(boat), false));
                    }
                }
                for (Object o : peerReports.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    String boat2 = (String) entry.getKey();
                    OcsReport report2 = (OcsReport) entry.getValue();
                    if (Math.abs(report2.gunMs - gun) <= 3000L) {
                        Row3 existing = (Row3) merged.get(boat2);
                        // A peer's report replaces the race's only if its tMs is strictly newer.
                        // The last flag is true only when the race had no row for that boat.
                        if (existing != null && report2.tMs <= existing.tMs) {
                            continue;
                        }
                        Double dist = report2.gunDistM;
                        merged.put(boat2, new Row3(boat2, report2.state, dist == null ? report2.distM : dist, report2.tMs, report2.detail, recallRules.contains(boat2), existing == null));
                    }
                }
                for (String boat3 : (Set<String>) recallRules) {
                    if (!merged.containsKey(boat3)) {
                        // Boats on the recall list with no report get an "ocs" row with no
                        // distance, timestamped with the recall time, or with the gun time when
                        // there is no recall.
                        merged.put(boat3, new Row3(boat3, "ocs", null, latest != null ? latest.tMs : gun, null, true, false));
                    }
                }
                // Putting a new value under a key that already exists is not a structural change
                // to the LinkedHashMap, so these loops can replace rows while iterating entrySet.
                for (Object o : merged.entrySet()) {
                    Map.Entry entry = (Map.Entry) o;
                    String boat4 = (String) entry.getKey();
                    Row3 row = (Row3) entry.getValue();
                    // A boat named on the recall list is shown as "ocs" even if its own report
                    // said "check".
                    if (row.listed && row.state.equals("check")) {
                        merged.put(boat4, Row3.withState(row, "ocs"));
                    }
                }
                // When a recall list exists it also works the other way: unlisted "ocs" rows are
                // lowered to "check".
                if (AlarmHelper.recallsFor(latest, gun) != null) {
                    for (Object o : merged.entrySet()) {
                        Map.Entry entry = (Map.Entry) o;
                        String boat5 = (String) entry.getKey();
                        Row3 row2 = (Row3) entry.getValue();
                        if (!row2.listed && row2.state.equals("ocs")) {
                            merged.put(boat5, Row3.withState(row2, "check"));
                        }
                    }
                }
                Collection values = merged.values();
                rows = oa.m_2.H0((Iterable) values, l6.r_2.r(DebriefActions.STATE_ORDINAL, DebriefActions.STATE_VALUE, DebriefActions.STATE_A));
            }
            // The flow gets a new value only when the row list differs from the current one.
            if (!Intrinsics.areEqual(boatsFlow.getValue(), rows)) {
                boatsFlow.k(null, rows);
            }
            Set ignore = RecallRules.IGNORED_SIGNAL_KINDS;
            Long startMs = RecallRules.getStartTime(snapshot.race, now);
            // A new start time clears recallSet, so boats that were over at an earlier start alert
            // again.
            if (!Intrinsics.areEqual(startMs, lastListTime)) {
                lastListTime = startMs;
                recallSet = EmptySet.INSTANCE;
            }
            ArrayList filteredList = new ArrayList();
            for (Object element : rows) {
                if (((Row3) element).state.equals("ocs")) {
                    filteredList.add(element);
                }
            }
            ArrayList collection = new ArrayList(oa.m_2.b0(filteredList, 10));
            Iterator filteredIterator = filteredList.iterator();
            while (filteredIterator.hasNext()) {
                collection.add(((Row3) filteredIterator.next()).boat);
            }
            Set current = oa.m_2.Q0(collection);
            Set newOnes = oa.d0_2.e0(current, (Iterable) recallSet);
            recallSet = current;
            // When newOnes is not empty, the names are logged, tone 28 plays for 400 ms if
            // raceSounds is on (the default), and the device gives a short double buzz.
            if (!newOnes.isEmpty()) {
                LogTag tag = AppLog.INSTANCE;
                AppLog.i("ocs", "committee list: " + oa.m_2.u0((Iterable) newOnes, null, null, null, null, 63) + " over");
                if (AlarmHelper.prefs(ctx).getBoolean("raceSounds", true)) {
                    controller.beep(28, 400);
                }
                vibrate(ctx, new long[]{0L, 200L, 120L, 200L});
            }
        }
    }

    /**
     * On API 31 and later the default vibrator comes from VibratorManager, otherwise from the
     * legacy vibrator service. A repeat index of -1 plays the waveform once. Any failure, such as
     * missing hardware, is caught so callers carry on.
     */
    public static void vibrate(Context ctx, long[] pattern) {
        try {
            Vibrator vibrator = null;
            if (Build.VERSION.SDK_INT >= 31) {
                Object service = ctx.getSystemService("vibrator_manager");
                VibratorManager manager = service instanceof VibratorManager ? (VibratorManager) service : null;
                if (manager != null) {
                    vibrator = manager.getDefaultVibrator();
                }
            } else {
                Object service = ctx.getSystemService("vibrator");
                if (service instanceof Vibrator) {
                    vibrator = (Vibrator) service;
                }
            }
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createWaveform(pattern, -1));
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    // Loads the saved start line of the session and moves its ends to the latest positions
    // of the boats marking them.
    public static LineSample loadLine(Context ctx, String sessionId) {
        // A missing or unparseable save returns null without touching the cache, and a null from
        // parseLine leaves cachedLine null, so the next call reads the preferences again.
        if (!Intrinsics.areEqual(cachedSid, sessionId) || cachedLine == null) {
            Object str;
            try {
                str = AlarmHelper.prefs(ctx).getString("ocs_line_v1", null);
            } catch (Throwable e2) {
                str = ResultKt.createFailure(e2);
            }
            String raw = (String) (str instanceof Result.Failure ? null : str);
            if (raw == null) {
                return null;
            }
            Object json;
            try {
                json = new JSONObject(raw);
            } catch (Throwable e3) {
                json = ResultKt.createFailure(e3);
            }
            JSONObject obj = (JSONObject) (json instanceof Result.Failure ? null : json);
            // A saved line from a different session is ignored.
            if (obj != null && Intrinsics.areEqual(obj.optString("sid"), sessionId)) {
                cachedLine = AlarmHelper.parseLine(obj.optJSONObject("line"));
                cachedSid = sessionId;
            } else {
                return null;
            }
        }
        LineSample line = cachedLine;
        if (line != null) {
            RaceController submitter = RaceController.INSTANCE;
            long ourNow = RaceController.now();
            // A peer's lastSeenMs is on the wall clock, while interpolate works on the race clock,
            // so each sample's age is moved onto the race clock. Example: wall now 1000000, seen
            // at 995000, race now 200000 gives 195000.
            long enlightenTime = System.currentTimeMillis();
            Object peers;
            try {
                String str = MeshRelay.sessionId;
                peers = MeshRelay.recentPeersIfReady(30000L);
            } catch (Throwable e) {
                peers = ResultKt.createFailure(e);
            }
            // If the mesh call fails, no peers are used and the saved ends stay.
            Iterable peerIterable = (Iterable) (peers instanceof Result.Failure ? EmptyList.INSTANCE : peers);
            ArrayList peerList = new ArrayList();
            for (Object next : peerIterable) {
                if (((Peer) next).hasFix) {
                    peerList.add(next);
                }
            }
            int capacity = oa.a0_2.T(oa.m_2.b0(peerList, 10));
            // Sized for the number of peers with a fix, with a floor of 16.
            HashMap linkedCache = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator peerIterator = peerList.iterator();
            while (peerIterator.hasNext()) {
                Peer peer = (Peer) peerIterator.next();
                String boat = peer.boat;
                Double d = peer.lat;
                Double d2 = peer.lon;
                Long valueOf = ourNow - (enlightenTime - peer.lastSeenMs);
                linkedCache.put(boat, new Triple(d, d2, valueOf));
            }
            // Each end is moved on its own: an end whose boat gives no interpolated position keeps
            // its saved coordinates, and twd, tMs and the boat ids are carried over.
            Triple gA = AlarmHelper.interpolate(linkedCache, ourNow, line, line.aBoat);
            Triple gB = AlarmHelper.interpolate(linkedCache, ourNow, line, line.bBoat);
            if (gA != null || gB != null) {
                return new LineSample(gA != null ? ((Number) gA.getFirst()).doubleValue() : line.aLat, gA != null ? ((Number) gA.getSecond()).doubleValue() : line.aLon, gB != null ? ((Number) gB.getFirst()).doubleValue() : line.bLat, gB != null ? ((Number) gB.getSecond()).doubleValue() : line.bLon, line.twd, line.tMs, line.aBoat, line.bBoat);
            }
            // With neither end moved, the cached line itself is returned.
            return line;
        }
        return null;
    }

    public static void publishState(Context ctx) {
        RaceController submitter = RaceController.INSTANCE;
        long now = RaceController.now();
        Alarm sig = null;
        boolean cleared;
        synchronized (lock) {
            if (alarmState.state == ClearanceState.OCS && isBoatMode(ctx)) {
                Long unbox = alarmState.ocsTime;
                // If ocsTime is missing, the alarm is stamped with now.
                long ocsMs = unbox != null ? unbox.longValue() : now;
                Number dist = alarmState.distanceToLine;
                // Rounded to 0.1 m: 3.46 becomes 34.6, rounds to 35 and gives 3.5.
                Double distLine = dist != null ? Double.valueOf(Math.round(dist.doubleValue() * 10.0) / 10.0) : null;
                sig = new Alarm(ocsMs, distLine, alarmState.mode, alarmState.state == ClearanceState.OCS
                        && alarmState.ocsTime != null && now - alarmState.ocsTime.longValue() <= 180000L);
            }
        }
        if (!Intrinsics.areEqual(signalState.getValue(), sig)) {
            signalState.j(sig);
        }
        // The lock is taken a second time here, so cleared can reflect a change made between the
        // two blocks.
        synchronized (lock) {
            cleared = alarmState.state == ClearanceState.CLEARED;
        }
        if (((Boolean) clearedFlow.getValue()).booleanValue() != cleared) {
            Boolean valueOf = cleared;
            clearedFlow.k(null, valueOf);
        }
    }

    public static boolean isBoatMode(Context ctx) {
        BoatType role = PhoneKindStore.resolveCurrentKind(AlarmHelper.prefs(ctx));
        // A device with no role chosen (NONE) is treated as a boat.
        return role == BoatType.BOAT || role == BoatType.NONE;
    }

    // Returns the event to deliver (only on a fresh OCS rise). The caller sends it and does
    // notifications/haptics outside the trigger lock.
    public static Event evaluateTrigger(Snapshot snapshot, long now) {
        if (!Intrinsics.areEqual(snapshot.sessionId, cachedBoatId)) {
            cachedBoatId = snapshot.sessionId;
            alarmState.setGunTime(null);
        }
        boolean prevOcs = alarmState.state == ClearanceState.OCS;
        Set ignore = RecallRules.IGNORED_SIGNAL_KINDS;
        Long gt = RecallRules.getStartTime(snapshot.race, now);
        // When setGunTime returns true, the repeat timer is reset, and if the judge was in OCS
        // before, that it was turned off is logged.
        boolean alarmPendingClear = alarmState.setGunTime(gt);
        if (alarmPendingClear) {
            if (prevOcs) {
                LogTag tag = AppLog.INSTANCE;
                AppLog.i("ocs", "alarm off: the start it was for is gone (" + snapshot.race.gunMs + ")");
            }
            lastAlarmTime = null;
        }
        Set features = null;
        if (gt != null) {
            long winStart = gt.longValue();
            Recall recall = snapshot.race.recall;
            // Only an individual recall given for this start counts.
            if (recall != null && (!recall.kind.equals("individual") || recall.tMs < winStart - 3000L)) {
                recall = null;
            }
            if (recall != null) {
                features = oa.m_2.Q0(recall.boats);
            }
        }
        // True only when a list exists for this start and lacks this boat; an empty list omits
        // every boat.
        boolean listOmitsUs = features != null && !features.contains(snapshot.boatId);
        if (listOmitsUs && alarmState.state == ClearanceState.OCS) {
            LogTag tag2 = AppLog.INSTANCE;
            AppLog.i("ocs", "alarm off: the officer's recall list leaves this boat off");
        }
        boolean committeeOcs = RecallRules.computeStatus(snapshot.race, now, snapshot.boatId).ocs;
        GpsFix fix = lastLocation;
        Long unbox = alarmState.gunTime;
        // Without a gun time in the judge, neither the overrule nor the committee rise can happen.
        if (unbox != null) {
            long gun = unbox;
            if (listOmitsUs && !committeeOcs) {
                ClearanceState state2 = alarmState.state;
                // The officer's list overrules the alarm in OCS, CHECK or WAITING. ocsTime and
                // clearedCount are reset, and no event is returned, so nothing is sent for the
                // change. CLEARED is left as it is.
                if (state2 == ClearanceState.OCS || state2 == ClearanceState.CHECK || state2 == ClearanceState.WAITING) {
                    alarmState.state = ClearanceState.OVERRULED;
                    alarmState.ocsTime = null;
                    alarmState.clearedCount = 0;
                    return null;
                }
            } else if (committeeOcs) {
                ClearanceState state = alarmState.state;
                // A committee OCS raises the alarm only from states other than OCS and CLEARED, so
                // a boat that has already cleared is not called OCS again by it.
                if (state != ClearanceState.OCS && state != ClearanceState.CLEARED) {
                    alarmState.state = ClearanceState.OCS;
                    FixSource reason = alarmState.mode = FixSource.COMMITTEE;
                    alarmState.ocsTime = now;
                    alarmState.clearedCount = 0;
                    return new Event(CheckState.OCS, now, gun, fix, alarmState.distanceToLine, reason);
                }
            }
        }
        return null;
    }

    public final void playStartAlert(Context ctx) {
        Object r;
        try {
            r = RaceHorn.INSTANCE.tryHootNow(ctx);
        } catch (Throwable e) {
            r = ResultKt.createFailure(e);
        }
        // A horn call that throws counts as not played.
        boolean played = (Boolean) (r instanceof Result.Failure ? Boolean.FALSE : r);
        // The tone fallback plays only if the horn did not sound; the vibration that follows runs
        // in both cases.
        if (!played && AlarmHelper.prefs(ctx).getBoolean("raceSounds", true)) {
            beep(97, 700);
        }
        vibrate(ctx, new long[]{0L, 500L, 150L, 500L});
    }

    // Feeds a position fix to the OCS judge and delivers any event it produces.
    public final void onLocation(Context ctx, double lat, double lon, Double accuracyM, Double speedKn, Double headingDeg, long ms) {
        RaceController submitter = RaceController.INSTANCE;
        Snapshot snapshot = (Snapshot) RaceController.snapshotFlow.getValue();
        // Fixes on non-boat devices and fixes with infinite or NaN coordinates are dropped before
        // anything else.
        if (snapshot == null || !isBoatMode(ctx) || Double.isInfinite(lat) || Double.isNaN(lat) || Double.isInfinite(lon) || Double.isNaN(lon)) {
            return;
        }
        // Called on every accepted fix. startJob returns at once when the existing job's c() is
        // true, and this happens before the clock check.
        startJob(ctx);
        if (!submitter.isClockReady(ctx)) {
            return;
        }
        GpsFix fix = lastLocation = new GpsFix(ms, lat, lon, accuracyM, speedKn, headingDeg);
        Event event;
        synchronized (lock) {
            // The judge's update runs only if evaluateTrigger returned nothing, so a committee OCS
            // takes priority over any event the same fix would give. loadLine, with its preference
            // read and mesh query, runs while lock is held.
            event = evaluateTrigger(snapshot, RaceController.now());
            if (event == null) {
                event = alarmState.update(fix, loadLine(ctx, snapshot.sessionId), PhoneKindStore.readAntennaOffset(AlarmHelper.prefs(ctx)));
            }
        }
        if (event != null) {
            // The application context is passed on because the sync task can outlive the caller.
            Context appCtx = ctx.getApplicationContext();
            handleTrigger(appCtx, snapshot, event);
        }
        publishState(ctx);
    }

    // Logs the event, plays its alarm, sends the status packet to the mesh and syncs it to
    // the session.
    public final void handleTrigger(Context ctx, Snapshot snapshot, Event event) {
        try {
            GpsFix fix = event.fix;
            LogTag tag = AppLog.INSTANCE;
            CheckState kind = event.kind;
            String wire = event.src.getWire();
            long t = event.tMs;
            long gunT = event.gunMs;
            Double distance = event.distM;
            String line = distance != null
                    ? String.format("%.1f m", Arrays.copyOf(new Object[]{Double.valueOf(distance.doubleValue())}, 1))
                    : "no line";
            String stringPlus;
            if (fix != null) {
                Object acc = fix.accM;
                stringPlus = String.format(" \u00b1" + String.valueOf(acc == null ? "?" : acc) + " m at %.6f,%.6f",
                        Arrays.copyOf(new Object[]{Double.valueOf(fix.lat), Double.valueOf(fix.lon)}, 2));
            } else {
                stringPlus = "";
            }
            String detail = alarmState.reason;
            StringBuilder suffix = new StringBuilder();
            suffix.append(kind)
                    .append(" (")
                    .append(wire)
                    .append(") at ")
                    .append(t)
                    .append(", gun ")
                    .append(gunT)
                    .append(": ")
                    .append(line)
                    .append(stringPlus)
                    .append(detail != null ? " (" + detail + ")" : "");
            StringBuilder msg = suffix;
            AppLog.i("ocs", msg.toString());
            switch (event.kind) {
                case OCS:
                    synchronized (lock) {
                        RaceController submitter = RaceController.INSTANCE;
                        // Stamping lastAlarmTime here makes poll wait 4000 ms before its next
                        // repeat.
                        lastAlarmTime = RaceController.now();
                    }
                    playStartAlert(ctx);
                    break;
                case CLEARED:
                    // The clear beep plays if either raceSounds or hornOn is on, both on by
                    // default, and the clear buzz plays in any case.
                    if (AlarmHelper.prefs(ctx).getBoolean("raceSounds", true) || AlarmHelper.prefs(ctx).getBoolean("hornOn", true)) {
                        beep(25, 600);
                    }
                    vibrate(ctx, new long[]{0L, 120L, 100L, 120L});
                    break;
                default:
                    break;
            }
            String state;
            switch (event.kind) {
                case OCS:
                    state = "ocs";
                    break;
                case CLEARED:
                    state = "cleared";
                    break;
                case CHECK:
                    state = "check";
                    break;
                default:
                    // Any other kind throws before a packet is built; the outer catch rethrows it
                    // unchanged.
                    throw new IllegalModeException();
            }
            // An event with no fix is sent with the last known location; with neither, the packet
            // carries 0.0, 0.0.
            GpsFix fix2 = event.fix != null ? event.fix : lastLocation;
            String boatId = snapshot.boatId;
            if (kb.j.w0(boatId)) {
                return;
            }
            Object packet;
            try {
                List stateNames = PacketCodec.stateNames;
                packet = PacketCodec.encodeStatusPacket(snapshot.sessionId, boatId, state, event.src.getWire(), event.tMs, event.gunMs, fix2 != null ? fix2.lat : 0.0, fix2 != null ? fix2.lon : 0.0, event.distM);
            } catch (Throwable e) {
                packet = ResultKt.createFailure(e);
            }
            byte[] bytes = (byte[]) (packet instanceof Result.Failure ? null : packet);
            if (bytes != null) {
                byte[] payload = bytes;
                // Buffered with its first send time and an expiry 120000 ms later. A ninth entry
                // pushes out index 0, the oldest.
                long nowMs = SystemClock.elapsedRealtime();
                try {
                    String str = MeshRelay.sessionId;
                    MeshRelay.sendFrame(payload, true, false);
                } catch (Throwable e3) {
                    ResultKt.createFailure(e3);
                }
                ArrayList arrayList = cachedPayloads;
                synchronized (arrayList) {
                    arrayList.add(new Triple(payload, Long.valueOf(nowMs), Long.valueOf(nowMs + 120000L)));
                    while (cachedPayloads.size() > 8) {
                        cachedPayloads.remove(0);
                    }
                }
            }
            // acc_m and dist_m are added only when finite, and dist_m is rounded to 0.1 m like the
            // published alarm.
            JSONObject sync = new JSONObject().put("state", state).put("t_ms", event.tMs).put("gun_ms", event.gunMs).put("src", event.src.getWire());
            if (fix2 != null) {
                sync.put("lat", fix2.lat).put("lon", fix2.lon);
                Double acc = fix2.accM;
                if (acc != null) {
                    double value = acc.doubleValue();
                    if (Double.isInfinite(value) || Double.isNaN(value)) {
                        acc = null;
                    }
                    if (acc != null) {
                        sync.put("acc_m", acc.doubleValue());
                    }
                }
            }
            Double distM = event.distM;
            if (distM != null) {
                double value = distM.doubleValue();
                if (Double.isInfinite(value) || Double.isNaN(value)) {
                    distM = null;
                }
                if (distM != null) {
                    sync.put("dist_m", Math.round(distM.doubleValue() * 10.0) / 10.0);
                }
            }
            lb.d0_2.r(scope, lb.l0_2.b, null, new SessionSyncTask(ctx, snapshot, boatId, sync, state, null), 2);
        } catch (Throwable thrown) {
            // Checked exceptions such as a JSONException leave this method unchanged without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final void beep(int tone, int durationMs) {
        try {
            // Stream 4 is AudioManager.STREAM_ALARM and 100 is full volume.
            ToneGenerator tg = new ToneGenerator(4, 100);
            tg.startTone(tone, durationMs);
            // ToneReleaser is posted to the main looper durationMs + 150 ms later, so 550 ms for a
            // 400 ms beep.
            new Handler(Looper.getMainLooper()).postDelayed(new ToneReleaser(this, tg, 3), durationMs + 150L);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    // Rethrows a checked exception (such as a JSONException) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
