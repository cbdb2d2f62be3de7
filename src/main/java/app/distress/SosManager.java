/*
 * Holds the phone's SOS flow and its distress/capsize alert list in static state that screens,
 * background jobs and mesh handlers share. Volume presses counted by onVolumePress lead to
 * startCountdown, activateAfterCountdown turns a countdown at least 4 s old into ACTIVE, and
 * sendSosUpdate then sends positions through MeshRelay and an UploadTask. Closes reach
 * onAlertClosed directly or through its alias methods, and a close only moves an ACTIVE state
 * whose id matches. Alert lists come in through fetchAlerts, updateSession and refresh, and
 * computeVisibleAlerts then rebuilds what is shown, under lock. Alerts seen to close are queued in
 * inFlight for mesh relay when an officer grant is cached, and resendPending rebroadcasts them.
 */
package app.distress;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import app.join2.SessionSyncTask;
import app.mesh.ExpiredEntryFilter;
import app.mesh.MeshRelay;
import app.mesh.OfficerGrantManager;
import app.mesh.PacketCodec;
import app.push.UploadTask;
import app.race2.AppLog;
import app.race2.BoatType;
import app.race2.CredentialStore;
import app.race2.DeviceIdentity;
import app.race2.PhoneKindStore;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.RecordingUploader;

import coach.tack.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import lb.m1_2;
import lb.u1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owner of the SOS state machine (volume-press trigger, countdown, activation,
 * position sends over the mesh and to the server) and of the distress/capsize
 * alert list shown on this phone.
 */
public final class SosManager {

    public static volatile long lastRefreshMs;
    /**
     * The refresh-loop job that ensureRefreshing checks and replaces; volatile so its unlocked
     * fast path sees the latest assignment.
     */
    public static volatile u1 refreshJob;
    /** Set while a position send is in progress. */
    public static volatile boolean sending;
    public static long lastSweepMs;
    /**
     * Another session's alerts are merged into the visible list only while the current time is
     * before this value.
     */
    public static volatile long cacheUntilMs;
    /**
     * Stamped at the start of fetchAlerts, before the request, so failed fetches also count as
     * attempts.
     */
    public static volatile long lastFetchMs;
    /**
     * One of the three conditions isReady needs; while it is false onVolumePress counts nothing.
     */
    public static volatile boolean sessionReady;

    /**
     * refreshState runs computeVisibleAlerts on this instance, and the instance methods keep their
     * state in the static fields.
     */
    public static final SosManager INSTANCE = new SosManager();

    /**
     * Scope on which UploadTask, SessionSyncTask, SosActionCoroutine and the refresh loop are
     * launched.
     */
    public static final qb.e_2 scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.a));

    /**
     * Single SosState flow: startCountdown sets COUNTDOWN, activateAfterCountdown sets ACTIVE,
     * onAlertClosed sets CLOSED, and cancelCountdown puts back a state built like this initial
     * one.
     */
    public static final ob.q0_2 state = ob.g0_2.b(new SosState(null, null, 0L, 0L, null, null, 4095));

    /** view name */
    public static final ob.q0_2 stateAlias = state;

    /** Alerts shown on this phone, sorted for display. */
    public static final ob.q0_2 visibleAlerts = ob.g0_2.b(oa.v_2.H);

    /** view name */
    public static final ob.q0_2 visibleAlertsAlias = visibleAlerts;

    /**
     * Trimmed by computeVisibleAlerts to ids that are still open.
     */
    public static final ob.q0_2 pendingIds = ob.g0_2.b(oa.x.H);

    /** view name */
    public static final ob.q0_2 pendingIdsAlias = pendingIds;

    /**
     * Holds a VolumePresses value only while the count is 3 or 4 (armed but not fired); at every
     * other count it is set to null.
     */
    public static final ob.q0_2 volumePresses = ob.g0_2.b(null);

    /** view name */
    public static final ob.q0_2 volumePressesAlias = volumePresses;

    /**
     * Latest GpsFix from updateLocation; sendSosUpdate reads it for every send.
     */
    public static final ob.q0_2 location = ob.g0_2.b(null);

    /** view name */
    public static final ob.q0_2 locationAlias = location;

    /** location under the name the SOS screens read: this phone's last GpsFix. */
    public static final ob.q0_2 phoneFix = location;

    public static final ob.q0_2 spareFlow = ob.g0_2.b(null);

    /** view name */
    public static final ob.q0_2 spareFlowAlias = spareFlow;

    /** The flows under the names the SOS screens read: volume presses, the ids this phone answered, and the
     * last close answer (null when the close went through, else why it was refused). */
    public static final ob.q0_2 pressCounter = volumePresses;
    public static final ob.q0_2 confirmedIds = pendingIds;
    public static final ob.q0_2 closeRefusedBy = spareFlow;

    public static volatile String sessionId = "";
    public static volatile String boatName = "";
    /**
     * Guarded by its own monitor; count is the current run of presses and lastPressAt is in
     * SystemClock.elapsedRealtime milliseconds.
     */
    public static final Tally pressTracker;
    /**
     * Current session's alert list. fetchAlerts, updateSession and refresh replace the whole
     * reference rather than editing the list.
     */
    public static List alerts = oa.v_2.H;
    /**
     * Guarded by itself. computeVisibleAlerts passes a copy to mergeAlerts, and updateSession
     * clears it when the session changes.
     */
    public static final HashMap alertSentTimes = new HashMap<>();
    public static final HashMap pendingSends = new HashMap<>();
    /** Alert id + level keys that were already announced. */
    public static final HashSet notifiedKeys = new HashSet<>();
    /**
     * Its n(now) result goes into mergeAlerts and x(now, id, closedBy) is called when a close is
     * queued; updateSession clears its L when the session changes.
     */
    public static final a2.a_2 throttle = new a2.a_2(9);
    /** Ids of the alerts that were open at the last refresh. */
    public static Set knownOpen = oa.x.H;
    /** Recently closed alert ids -> close time. */
    public static final HashMap closedAt = new HashMap<>();
    /** Closed-alert packets still being relayed over the mesh, by alert id. */
    public static final HashMap inFlight = new HashMap<>();
    /**
     * Another session whose fetched alerts go to watchedAlerts rather than alerts.
     */
    public static volatile String watchedId = "";
    public static Object watchedAlerts = oa.v_2.H;
    /**
     * Serialises computeVisibleAlerts and the merge in refresh, which both read and replace shared
     * lists.
     */
    public static final Object lock = new Object();

    static {
        Tally tracker = new Tally();
        // Far in the past so the first press never counts as a repeat.
        tracker.lastPressAt = -4611686018427387904L;
        pressTracker = tracker;
    }

    /**
     * Fetches the session's distress list and applies it only if sid is still the current or
     * watched session. A fetch still running when the session changes therefore cannot overwrite
     * the new session's alerts.
     */
    public static final void fetchAlerts(Context ctx, String sid) {
        lastFetchMs = System.currentTimeMillis();
        RaceApiClient api = buildApiClient(ctx, sid);
        DistressAlert mine = null;
        List fetched = null;
        try {
            fetched = a.a_2.E(api.getJson("/v1/sessions/" + sid + "/distress", api.httpClient).optJSONArray("alerts"));
        } catch (Exception e) {
            // A failed request leaves fetched null, so nothing below runs and the previous lists
            // stay.
            AppLog.warn("sos", "alert fetch for " + sid + " failed: " + e);
        }
        if (fetched != null) {
            if (sid.equals(sessionId)) {
                alerts = fetched;
                // Must run before refreshState: it compares against knownOpen from the previous
                // refresh, which computeVisibleAlerts replaces.
                relayClosedAlerts(ctx, sid, fetched);
                SosState current = (SosState) state.getValue();
                // While this phone's SOS is active, the loop looks for its own alert among the
                // fetched ones in a non-open state and applies the close.
                if (current.phase == Phase.ACTIVE) {
                    for (Object o : fetched) {
                        DistressAlert alert = (DistressAlert) o;
                        if (cb.i_2.b(alert.id, current.id) && !alert.isOpen()) {
                            mine = alert;
                            break;
                        }
                    }
                    if (mine != null) {
                        String closedBy = mine.closedBy;
                        // A missing closer becomes "", which onAlertClosed shows as a close by the
                        // coach.
                        onAlertClosed(ctx, mine.id, closedBy == null ? "" : closedBy);
                    }
                }
            } else if (sid.equals(watchedId)) {
                watchedAlerts = fetched;
            }
            refreshState(ctx);
        }
    }

    /**
     * Meant to be polled. With startMs 10 000, a call at 13 999 changes nothing and a call at 14
     * 000 activates. The new id is "s" followed by text derived from a fresh random UUID.
     */
    public static final void activateAfterCountdown(Context ctx) {
        ob.q0_2 flow = state;
        SosState current = (SosState) flow.getValue();
        long now = System.currentTimeMillis();
        if (current.phase == Phase.COUNTDOWN && now >= current.startMs + 4000L) {
            String uuid = UUID.randomUUID().toString();
            current = SosState.copy(current, Phase.ACTIVE, now, "s".concat(kb.j.Q0(15, kb.j.f0(uuid, "-", ""))), 0L, 0L, 0,
                    null, 0L, 4074);
        }
        // The second check reads the flow rather than the local copy, so an SOS that is already
        // ACTIVE is not announced or vibrated again.
        if (current.phase == Phase.ACTIVE && ((SosState) flow.getValue()).phase != Phase.ACTIVE) {
            flow.k(null, current);
            AppLog.warn("sos",
                    org.maplibre.geojson.a_2.w("SOS ", current.id, " goes out (", current.source, ") for ").append(current.boat)
                    .append(" in ").append(current.sessionId).toString());
            h4.o_2 builder = SosNotifier.builder(ctx, SosNotifier.formatString(ctx, R.string.sos_sent_title),
                    SosNotifier.formatString(ctx, R.string.sos_sent_text));
            // ongoing, alert only once
            builder.d(2, true);
            // With flags 2 and 8 set together, the notification stays and alerts only once.
            builder.d(8, true);
            builder.g = SosNotifier.contentIntent(ctx, 48010);
            SosNotifier.notify(ctx, SosNotifier.ALERT_ID, builder);
            // Waveform: no delay, 600 ms on, 200 ms off, 600 ms on, played once.
            vibrate(ctx, new long[]{0L, 600L, 200L, 600L});
        }
    }

    /** Sends the active SOS with the latest fix over the mesh and to the server, at most every 5 s. */
    public static final void sendSosUpdate(Context ctx) throws JSONException {
        SosState current = (SosState) state.getValue();
        // While sending is true every call returns without sending. This method only sets the
        // flag, so a later send needs it cleared first.
        if (!sending) {
            long now = System.currentTimeMillis();
            // The first send is immediate; after that, with lastSentMs 20 000, a call at 24 999 is
            // skipped and one at 25 000 sends.
            if (current.phase == Phase.ACTIVE && (current.sendCount == 0 || now - current.lastSentMs >= 5000L)) {
                sending = true;
                GpsFix fix = (GpsFix) location.getValue();
                try {
                    // Without a fix the packet carries the current time and null position and
                    // accuracy.
                    byte[] packet = PacketCodec.encodeDistress(current.sessionId, current.id, current.boat,
                            fix != null ? fix.receivedMs : System.currentTimeMillis(),
                            fix != null ? Double.valueOf(fix.lat) : null,
                            fix != null ? Double.valueOf(fix.lon) : null, fix != null ? fix.accuracy : null);
                    if (packet != null) {
                        int count = current.sendCount;
                        // The last argument is true for sendCount 0, 6, 12 and so on, which at the
                        // 5 s spacing is about every 30 s.
                        MeshRelay.broadcast(packet, true, count == 0 || count % 6 == 0);
                    }
                } catch (Throwable e) {
                    a.a_2.o(e);
                }
                JSONObject body = new JSONObject().put("id", current.id).put("src", current.source).put("pressed_ms", current.pressedMs);
                if (fix != null) {
                    JSONObject withFix = body.put("lat", fix.lat).put("lon", fix.lon).put("t_ms", fix.receivedMs);
                    Number accuracy = fix.accuracy;
                    if (accuracy != null) {
                        double value = accuracy.doubleValue();
                        // org.json rejects NaN and infinite doubles with a JSONException, so such
                        // a value is left out rather than failing the whole body.
                        if (Double.isInfinite(value) || Double.isNaN(value)) {
                            accuracy = null;
                        }
                        if (accuracy != null) {
                            withFix.put("acc_m", accuracy.doubleValue());
                        }
                    }
                    Number sog = fix.sog;
                    if (sog != null) {
                        double value = sog.doubleValue();
                        if (Double.isInfinite(value) || Double.isNaN(value)) {
                            sog = null;
                        }
                        if (sog != null) {
                            withFix.put("sog", sog.doubleValue());
                        }
                    }
                    Number cog = fix.cog;
                    if (cog != null) {
                        double value = cog.doubleValue();
                        if (Double.isInfinite(value) || Double.isNaN(value)) {
                            cog = null;
                        }
                        if (cog != null) {
                            withFix.put("cog", cog.doubleValue());
                        }
                    }
                } else {
                    // Without a fix the body has no position, only the send time.
                    body.put("t_ms", System.currentTimeMillis());
                }
                // The upload runs on scope, so this method returns before the server answers.
                lb.d0_2.r(scope, lb.l0_2.b, null, new UploadTask(ctx, current, body, null, 1), 2);
            }
        }
    }

    /** Rebroadcasts queued closed-alert packets younger than 60 s, at most every 5 s each. */
    public static final void resendPending() {
        long now = System.currentTimeMillis();
        HashMap slots = inFlight;
        ArrayList due;
        // Selection and stamping of sentAtMs happen under the inFlight lock, so two overlapping
        // calls cannot both pick the same slot.
        synchronized (slots) {
            // The slot values are passed through an ExpiredEntryFilter for now before the due ones
            // are chosen.
            oa.m_2.f0((Iterable) slots.values(), new ExpiredEntryFilter(now, 3));
            due = new ArrayList<>();
            for (Object o : slots.values()) {
                Slot slot = (Slot) o;
                // Slots whose payload is still null are skipped until it is set.
                if (slot.payload != null) {
                    long age = now - slot.createdMs;
                    Long sentAt = slot.sentAtMs;
                    // Example: a slot created at t is due at t, t+5000 and so on up to t+60 000,
                    // at most 13 broadcasts if the method is called often enough.
                    if (0L <= age && age < 60001L && (sentAt == null || now - sentAt >= 5000L)) {
                        due.add(slot);
                    }
                }
            }
            for (Object o : due) {
                ((Slot) o).sentAtMs = now;
            }
        }
        // Broadcasts run outside the lock, so a slow send does not block queueAlertFetch.
        for (Object o : due) {
            Slot slot = (Slot) o;
            try {
                byte[] packet = slot.payload;
                // The last argument is true on attempts 0, 6 and 12.
                MeshRelay.broadcast(packet, true, slot.attempts % 6 == 0);
                // Not reached when broadcast throws, so a failed attempt does not advance the
                // count.
                slot.attempts++;
            } catch (Throwable e) {
                a.a_2.o(e);
            }
        }
    }

    /** Queues a mesh relay of a closed alert; needs a cached officer grant for the session. */
    public static void queueAlertFetch(Context ctx, String sid, String alertId, String closedBy) {
        // Nothing is queued when either id fails the check or no officer grant is cached for the
        // session.
        if (!kb.j.w0(sid) && !kb.j.w0(alertId) && OfficerGrantManager.INSTANCE.loadCachedGrant(ctx, sid) != null) {
            HashMap slots = inFlight;
            long now;
            Slot slot;
            synchronized (slots) {
                // An alert already in flight is not queued twice, and the throttle is not touched
                // again.
                if (slots.containsKey(alertId)) {
                    return;
                }
                // Once more than 16 slots are held, all of them are dropped before the new one is
                // added; the 18th entry never builds up.
                if (slots.size() > 16) {
                    slots.clear();
                }
                now = System.currentTimeMillis();
                slot = new Slot(now, alertId);
                slots.put(alertId, slot);
            }
            throttle.x(now, alertId, closedBy);
            // The throttle is updated outside the lock, and the task receives the slot, the alert
            // id and the closer.
            lb.d0_2.r(scope, lb.l0_2.b, null, new SessionSyncTask(slot, alertId, ctx, sid, closedBy, null), 2);
        }
    }

    /** Relays every alert that was open before and is closed in {@code latest}. */
    public static void relayClosedAlerts(Context ctx, String sid, List latest) {
        // knownOpen is the open-id set from the previous computeVisibleAlerts. An alert counts as
        // just closed only if it was open then and is not open in latest.
        Set open = knownOpen;
        ArrayList closed = new ArrayList<>();
        for (Object o : latest) {
            DistressAlert alert = (DistressAlert) o;
            if (!alert.isOpen() && open.contains(alert.id)) {
                closed.add(alert);
            }
        }
        for (Object o : closed) {
            DistressAlert alert = (DistressAlert) o;
            String closedBy = alert.closedBy;
            if (closedBy == null) {
                closedBy = "";
            }
            queueAlertFetch(ctx, sid, alert.id, closedBy);
        }
    }

    public static RaceApiClient buildApiClient(Context ctx, String sid) {
        SharedPreferences prefs = PrefsStore.getPrefs(ctx);
        String base = null;
        // A stored serverUrl is trimmed, and if the trimmed value is empty the default base below
        // is used.
        String stored = prefs.getString("serverUrl", null);
        if (stored != null) {
            String trimmed = kb.j.S0(stored).toString();
            if (trimmed.length() != 0) {
                base = trimmed;
            }
        }
        if (base == null) {
            base = "https://api.example";
        }
        // The fleet id is looked up only while its cache is empty. A failure is passed to a.a_2.o
        // and the client is built anyway.
        if (DeviceIdentity.cachedFleetId.length() == 0) {
            try {
                DeviceIdentity.getFleetId(ctx);
            } catch (Throwable e) {
                a.a_2.o(e);
            }
        }
        RaceApiClient api = new RaceApiClient(base);
        // The session key comes from RecordingUploader first, then from the credential prefs under
        // the session's pref name, and ends as "" if neither has one.
        String key = RecordingUploader.lookupSessionKey(sid);
        if (key.length() == 0) {
            SharedPreferences credentials = CredentialStore.getPrefs(ctx);
            key = "";
            String storedKey = credentials.getString(RecordingUploader.sessionKeyPrefName(sid), "");
            if (storedKey != null) {
                key = storedKey;
            }
        }
        api.joinToken = key;
        return api;
    }

    /** Pre-API-31 has no VibratorManager; fall back to the legacy {@code vibrator} system service. */
    public static Object vibrate(Context ctx, long[] pattern) {
        // Returns the success marker, null when no vibrator is available, or whatever a.a_2.o
        // returns when vibration throws.
        try {
            Vibrator vib;
            if (Build.VERSION.SDK_INT >= 31) {
                Object service = ctx.getSystemService("vibrator_manager");
                VibratorManager manager = service instanceof VibratorManager ? (VibratorManager) service : null;
                vib = manager != null ? manager.getDefaultVibrator() : null;
            } else {
                Object service = ctx.getSystemService("vibrator");
                vib = service instanceof Vibrator ? (Vibrator) service : null;
            }
            if (vib != null) {
                // A repeat index of -1 plays the waveform once.
                vib.vibrate(VibrationEffect.createWaveform(pattern, -1));
                return na.q_2.a;
            }
            return null;
        } catch (Throwable e) {
            return a.a_2.o(e);
        }
    }

    /** isReady under the name the SOS screens call it: an SOS can be sent. */
    public static boolean isEnabled() {
        return isReady();
    }

    /**
     * An SOS can start only when sessionReady holds and both sessionId and boatName pass the
     * check.
     */
    public static boolean isReady() {
        return sessionReady
                && !kb.j.w0(sessionId)
                && !kb.j.w0(boatName);
    }

    public static void cancelCountdown(Context ctx) {
        ob.q0_2 flow = state;
        // This guard makes cancel a no-op in ACTIVE and CLOSED, so an SOS that has gone out cannot
        // be withdrawn here.
        if (((SosState) flow.getValue()).phase != Phase.COUNTDOWN) return; // only a countdown is cancellable
        SosState current = (SosState) flow.getValue();
        SosState next = current.phase == Phase.COUNTDOWN ? new SosState(null, null, 0L, 0L, null, null, 4095) : current;
        flow.k(null, next);
        Tally tracker = pressTracker;
        synchronized (tracker) {
            // The press run resets, so presses made before the cancel do not count toward the next
            // trigger.
            tracker.count = 0;
        }
        volumePresses.j(null);
        Context appCtx = ctx.getApplicationContext();
        try {
            // Guarded so that an exception on the ALERT_ID notification cannot stop the log line.
            new h4.d0_2(appCtx).a(SosNotifier.ALERT_ID);
        } catch (Throwable e) {
            a.a_2.o(e);
        }
        AppLog.info("sos", "countdown cancelled");
    }

    /**
     * Does nothing when sessionId fails the check, and in that case the id is not recorded in
     * closed either.
     */
    public static void setSessionIncident(Context ctx, String alertId) {
        Context appCtx = ctx.getApplicationContext();
        String sid = sessionId;
        if (kb.j.w0(sid)) {
            return;
        }
        // Recorded before the close job starts, so mesh copies of the alert are held back at once
        // for CLOSED_TTL_MS (120 s).
        closed.add(System.currentTimeMillis(), alertId);
        lb.d0_2.r(scope, lb.l0_2.b, null, new SosActionCoroutine(appCtx, sid, alertId, null, 0), 2);
    }

    /**
     * Only an ACTIVE state whose id matches alertId changes. Any other call leaves next equal to
     * current and returns, so repeated closes after CLOSED do not notify again.
     */
    public static void onAlertClosed(Context ctx, String alertId, String closedBy) {
        ob.q0_2 flow = state;
        SosState current = (SosState) flow.getValue();
        long now = System.currentTimeMillis();
        SosState next;
        if (current.phase == Phase.ACTIVE && cb.i_2.b(current.id, alertId)) {
            // Moves to CLOSED and records closedBy and the current time.
            next = SosState.copy(current, Phase.CLOSED, 0L, null, 0L, 0L, 0, closedBy, now, 1022);
        } else {
            next = current;
        }
        if (next.equals(current)) {
            return;
        }
        flow.k(null, next);
        AppLog.warn("sos", "SOS " + alertId + " closed by " + String.valueOf(kb.j.w0(closedBy) ? "the coach" : closedBy));
        h4.o_2 builder = SosNotifier.builder(ctx, SosNotifier.formatString(ctx, R.string.sos_closed_title),
                kb.j.w0(closedBy) ? SosNotifier.formatString(ctx, R.string.sos_closed_coach) : closedBy);
        // auto cancel
        builder.d(16, true);
        builder.g = SosNotifier.contentIntent(ctx, 48010);
        SosNotifier.notify(ctx, SosNotifier.ALERT_ID, builder);
    }

    public static ob.q0_2 getState() {
        return stateAlias;
    }

    public static boolean isCoachRole(Context ctx) {
        BoatType kind = PhoneKindStore.resolveCurrentKind(PrefsStore.getPrefs(ctx));
        // COMMITTEE and COACH phones are the ones that see open alerts as LOUD or CAPSIZE in
        // computeVisibleAlerts.
        return kind == BoatType.COMMITTEE || kind == BoatType.COACH;
    }

    /**
     * Every refresh goes through lock, so two callers never rebuild knownOpen, closedAt or the
     * notified keys at once.
     */
    public static void refreshState(Context ctx) {
        synchronized (lock) {
            INSTANCE.computeVisibleAlerts(ctx);
        }
    }

    /** Starts the refresh loop unless it is already running. */
    public final void ensureRefreshing(Context ctx) {
        // Fast path without locking. The check is repeated inside synchronized(this) so two
        // callers cannot both launch a loop.
        m1_2 job = refreshJob;
        if (job != null && job.c()) {
            return;
        }
        Context appCtx = ctx.getApplicationContext();
        synchronized (this) {
            m1_2 current = refreshJob;
            if (current == null || !current.c()) {
                refreshJob = lb.d0_2.r(scope, null, null, new androidx.lifecycle.o0_2(appCtx, null, 6), 3);
                return;
            }
        }
    }

    public final void updateLocation(Context ctx, String sid, String boat, double lat, double lon, Double accuracy,
            Double sog, Double cog, long fixMs) {
        // Fixes with a NaN or infinite coordinate are dropped entirely, and session and boat are
        // left unchanged.
        if (!Double.isInfinite(lat) && !Double.isNaN(lat) && !Double.isInfinite(lon) && !Double.isNaN(lon)) {
            if (!kb.j.w0(sid)) {
                sessionId = sid;
            }
            if (!kb.j.w0(boat)) {
                boatName = boat;
            }
            ob.q0_2 flow = location;
            // fixMs is the fix's own time and the second time is when it was received;
            // sendSosUpdate sends the received time.
            GpsFix fix = new GpsFix(lat, lon, accuracy, sog, cog, fixMs, System.currentTimeMillis());
            flow.k(null, fix);
            ensureRefreshing(ctx);
        }
    }

    /**
     * Only applies while recording. A new session id clears the sent times and the throttle so the
     * previous session's entries do not hold back the new one's alerts.
     */
    public final void updateSession(Context ctx, String sid, String boat, List sessionAlerts, boolean recording) {
        if (recording && !kb.j.w0(sid)) {
            if (!sid.equals(sessionId)) {
                HashMap sent = alertSentTimes;
                synchronized (sent) {
                    sent.clear();
                }
                a2.a_2 recent = throttle;
                synchronized (recent) {
                    recent.L.clear();
                }
            }
            sessionId = sid;
            if (!kb.j.w0(boat)) {
                boatName = boat;
            }
            alerts = sessionAlerts;
            Context appCtx = ctx.getApplicationContext();
            // As in fetchAlerts, this runs before refreshState so knownOpen still reflects the
            // previous list.
            relayClosedAlerts(appCtx, sid, sessionAlerts);
            SosState current = (SosState) state.getValue();
            if (current.phase == Phase.ACTIVE) {
                DistressAlert mine = null;
                for (Object o : sessionAlerts) {
                    DistressAlert alert = (DistressAlert) o;
                    if (cb.i_2.b(alert.id, current.id) && !alert.isOpen()) {
                        mine = alert;
                        break;
                    }
                }
                if (mine != null) {
                    String closedBy = mine.closedBy;
                    onAlertClosed(ctx, mine.id, closedBy == null ? "" : closedBy);
                }
            }
            refreshState(ctx);
            ensureRefreshing(ctx);
        }
    }

    /**
     * Builds the visible list from the session alerts (merged with sent times and throttle), plus
     * a watched session's alerts while cacheUntilMs allows. It tracks which alerts just closed,
     * publishes the sorted list and announces levels not seen before. Closed alerts' notifications
     * are then cancelled and pendingIds is trimmed.
     */
    public final void computeVisibleAlerts(Context ctx) {
        Context appCtx = ctx.getApplicationContext();
        long now = System.currentTimeMillis();
        // A watched other session's alerts are merged in only while its cache is fresh.
        Object watched = !kb.j.w0(watchedId) && !cb.i_2.b(watchedId, sessionId) && now < cacheUntilMs ? watchedAlerts : oa.v_2.H;
        HashMap sent = alertSentTimes;
        ArrayList merged;
        synchronized (sent) {
            // mergeAlerts gets a copy of alertSentTimes taken under its lock, so the map can
            // change while the merge runs.
            merged = SosNotifier.mergeAlerts(alerts, new HashMap<>(sent), now, throttle.n(now));
        }
        ArrayList all = oa.m_2.D0(merged, (Iterable) watched);
        ArrayList openAlerts = new ArrayList<>();
        for (Object o : all) {
            if (((DistressAlert) o).isOpen()) {
                openAlerts.add(o);
            }
        }
        ArrayList openIdList = new ArrayList<>(oa.m_2.b0(openAlerts, 10));
        for (Object o : openAlerts) {
            openIdList.add(((DistressAlert) o).id);
        }
        Set openIds = oa.m_2.Q0(openIdList);
        // Alerts open last time and not any more were just closed.
        for (String id : (Set<String>) oa.d0_2.e0(knownOpen, (Iterable) openIds)) {
            // Each id open last time and not now gets the current time as its close time.
            Long closedTime = now;
            closedAt.put(id, closedTime);
        }
        HashMap closed = closedAt;
        oa.m_2.f0((Iterable) closed.entrySet(), new ExpiredEntryFilter(now, 2));
        // Replaced only after the close times are recorded; relayClosedAlerts reads this set on
        // the next update.
        knownOpen = openIds;
        String myBoat = boatName;
        boolean coach = isCoachRole(appCtx);
        HashMap closedSnapshot = new HashMap<>(closed);
        ArrayList others = new ArrayList<>();
        for (Object o : all) {
            // Alerts from this phone's own boat are left out of the visible list.
            if (!cb.i_2.b(((DistressAlert) o).boat, myBoat)) {
                others.add(o);
            }
        }
        ArrayList visible = new ArrayList<>();
        for (Object o : others) {
            DistressAlert alert = (DistressAlert) o;
            AlertItem entry;
            if (!alert.isOpen()) {
                // A closed distress alert stays visible for 60 s after it closed.
                Number closedTime = (Long) closedSnapshot.get(alert.id);
                if (closedTime != null) {
                    long closedMs = closedTime.longValue();
                    if (cb.i_2.b(alert.kind, "distress")) {
                        long age = now - closedMs;
                        // Example: closed at 1 000 000, still shown at 1 060 000 and dropped at 1
                        // 060 001. A close time in the future also drops it, and closed capsize
                        // alerts are never shown.
                        if (0L > age || age >= 60001L) {
                            closedTime = null;
                        }
                    } else {
                        closedTime = null;
                    }
                    if (closedTime != null) {
                        entry = new AlertItem(alert, AlertDisplay.CLOSED);
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
            } else if (coach && cb.i_2.b(alert.kind, "distress")) {
                entry = new AlertItem(alert, AlertDisplay.LOUD);
            } else if (coach) {
                entry = new AlertItem(alert, AlertDisplay.CAPSIZE);
            } else if (cb.i_2.b(alert.kind, "distress")) {
                entry = new AlertItem(alert, AlertDisplay.BANNER);
            } else {
                entry = null;
            }
            if (entry != null) {
                visible.add(entry);
            }
        }
        List sorted = oa.m_2.H0(visible, l6.r_2.r(VisibleAlertOrder.BY_LEVEL, VisibleAlertOrder.BY_TIME));
        ob.q0_2 visibleFlow = visibleAlerts;
        // The flow is set only when the sorted list differs, so observers are not woken for an
        // identical list.
        if (!cb.i_2.b(visibleFlow.getValue(), sorted)) {
            visibleFlow.k(null, sorted);
        }
        for (AlertItem entry : (List<AlertItem>) sorted) {
            // The key pairs id and level, for example "s1:BANNER", so an alert whose level changes
            // is announced again.
            String key = entry.alert.id + ":" + entry.level;
            if (entry.level != AlertDisplay.CLOSED) {
                HashSet notified = notifiedKeys;
                // add returns false for a key already announced, which skips the notification,
                // tone and vibration.
                if (notified.add(key)) {
                    // Past 200 keys the set is emptied, so any alert still listed is announced
                    // again on a later pass.
                    if (notified.size() > 200) {
                        notified.clear();
                    }
                    SosNotifier.showAlert(appCtx, entry);
                    // LOUD gets the notification only, with no tone or vibration here; with the settings' "sosKeepAudio"
                    // off, the others vibrate without a tone.
                    boolean sound = app.race2.PrefsStore.prefs(appCtx).getBoolean("sosKeepAudio", true);
                    switch (entry.level) {
                        case BANNER:
                            {
                                if (sound) playTone(97, 800);
                                vibrate(appCtx, new long[]{0L, 400L, 150L, 400L, 150L, 400L});
                                continue;
                            }
                        case CAPSIZE:
                            {
                                if (sound) playTone(28, 400);
                                vibrate(appCtx, new long[]{0L, 200L, 120L, 200L});
                                continue;
                            }
                        default:
                            continue;
                    }
                }
            }
        }
        // Closed alerts lose their per-alert notification.
        for (Object o : all) {
            DistressAlert alert = (DistressAlert) o;
            if (!alert.isOpen()) {
                String id = alert.id;
                try {
                    // Notification ids range over 48100 to 64483. Example: hashCode 0x12345 masks
                    // to 0x2345 = 9029, giving 57129.
                    new h4.d0_2(appCtx).a((id.hashCode() & 0x3fff) + 48100);
                } catch (Throwable e) {
                    a.a_2.o(e);
                }
            }
        }
        // Pending ids keep only alerts that are still open.
        Iterable pending = (Iterable) pendingIds.getValue();
        if (!(pending instanceof Collection) || !((Collection) pending).isEmpty()) {
            Iterator iterator = pending.iterator();
            do {
                if (!iterator.hasNext()) {
                    return;
                }
            } while (openIds.contains((String) iterator.next()));
            ob.q0_2 pendingFlow = pendingIds;
            Iterable current = (Iterable) pendingFlow.getValue();
            ArrayList kept = new ArrayList<>();
            for (Object o : current) {
                if (openIds.contains((String) o)) {
                    kept.add(o);
                }
            }
            Set keptSet = oa.m_2.Q0(kept);
            pendingFlow.k(null, keptSet);
        }
    }

    /** Plays a tone on the alarm stream and releases the generator shortly after it ends. */
    public final Serializable playTone(int tone, int durationMs) {
        try {
            // Stream 4 is the alarm stream and 100 is full volume.
            ToneGenerator generator = new ToneGenerator(4, 100);
            generator.startTone(tone, durationMs);
            // The generator is released 150 ms after the tone ends; an 800 ms tone is released at
            // 950 ms.
            return new Handler(Looper.getMainLooper()).postDelayed(new ToneReleaser(this, generator, 0), durationMs + 150L);
        } catch (Throwable e) {
            return (Serializable) a.a_2.o(e);
        }
    }

    public final void startCountdown(Context ctx, String source) {
        Context appCtx = ctx.getApplicationContext();
        ob.q0_2 flow = state;
        SosState current = (SosState) flow.getValue();
        String sid = sessionId;
        String boat = boatName;
        long now = System.currentTimeMillis();
        Phase phase = current.phase;
        // A countdown starts from any phase except COUNTDOWN or ACTIVE, so a CLOSED SOS can be
        // raised again, as long as session and boat pass the check.
        if (phase != Phase.COUNTDOWN && phase != Phase.ACTIVE && !kb.j.w0(sid) && !kb.j.w0(boat)) {
            current = new SosState(Phase.COUNTDOWN, source, now, now, sid, boat, 3984);
        }
        // The identity test spots that no new state was built. A press during a running countdown
        // returns silently; only a phone that is not ready logs the refusal.
        if (current == flow.getValue()) {
            if (!isReady()) {
                AppLog.warn("sos", "trigger (" + source + ") ignored: not recording in a session");
            }
            return;
        }
        flow.k(null, current);
        AppLog.warn("sos", "countdown started (" + source + ")");
        // The count of 4 here and the 4000 ms in activateAfterCountdown are separate literals.
        SosNotifier.showCountdown(appCtx, 4);
        vibrate(appCtx, new long[]{0L, 300L});
        // Keeps the refresh loop running through the countdown.
        ensureRefreshing(appCtx);
    }

    /** Counts volume presses; three in a row arm, five start the countdown. */
    public final void onVolumePress(Context ctx, boolean shortWindow) {
        // Counts only while the phone is ready and the SOS is IDLE.
        if (isReady() && ((SosState) state.getValue()).phase == Phase.IDLE) {
            Tally tracker = pressTracker;
            long nowElapsed = SystemClock.elapsedRealtime();
            boolean fired;
            VolumePresses presses;
            boolean armed;
            synchronized (tracker) {
                // A short window is 700 ms, otherwise 1500 ms. Example with 1500 ms: presses at 0,
                // 500, 1000, 1400 and 1800 count 1 to 5. The third arms and the fifth fires. With
                // 700 ms, an 800 ms gap restarts the count at 1.
                long window = shortWindow ? Math.min(1500L, 700L) : 1500L;
                long gap = nowElapsed - tracker.lastPressAt;
                int count;
                // A negative gap or one longer than the window starts a new run instead of
                // extending the old one.
                if (0L <= gap && gap <= window) {
                    count = tracker.count + 1;
                } else {
                    count = 1;
                }
                tracker.count = count;
                tracker.lastPressAt = nowElapsed;
                fired = count >= 5;
                armed = count >= 3;
                presses = new VolumePresses(count, nowElapsed, armed, fired);
                if (fired) {
                    // The count resets after firing, so the next press starts again at 1.
                    tracker.count = 0;
                }
            }
            ob.q0_2 pressFlow = volumePresses;
            pressFlow.j(!armed || fired ? null : presses);
            if (armed && !fired) {
                Context appCtx = ctx.getApplicationContext();
                vibrate(appCtx, new long[]{0L, 60L});
            }
            if (fired) {
                pressFlow.j(null);
                // The press flow is cleared before the countdown starts, so screens drop the armed
                // indicator.
                startCountdown(ctx, "volume");
            }
            ensureRefreshing(ctx);
        }
    }

    /** ensureRefreshing under the name the alarm screen and the session sync use. */
    public final void startRefresh(Context ctx) {
        ensureRefreshing(ctx);
    }

    /** Closes the alert on the server (setSessionIncident posts the close), as the alarm's close buttons do. */
    public static void acknowledgeAlert(Context ctx, String alertId) {
        setSessionIncident(ctx, alertId);
    }

    /** buildApiClient under the name the SOS close job uses. */
    public static RaceApiClient clientFor(Context ctx, String sid) {
        return buildApiClient(ctx, sid);
    }

    /** How long an alert closed here stays closed to the mesh (the same 2 min a close being sent shows as closed). */
    public static final long CLOSED_TTL_MS = 120000L;

    /** Alert ids closed from this phone; an alert heard over the mesh with one of these ids is not shown again. */
    public static final app.cache.ExpiringKeys closed = new app.cache.ExpiringKeys(CLOSED_TTL_MS);

    /** Alerts heard over the mesh: alert id -> Pair(DistressAlert, time heard). */
    public static final HashMap heard = new HashMap<>();

    /** When each mesh-heard alert was last posted to the server, by alert id. */
    public static final HashMap lastPosted = new HashMap<>();

    /** Adds the mesh-heard alerts the server list does not hold yet to the alert list, then refreshes the visible list. */
    public static void refresh(Context ctx) {
        // Adds mesh-heard alerts whose ids the server list lacks. Locks are taken as lock then
        // heard, and refreshState runs after lock is released.
        synchronized (lock) {
            HashSet<String> known = new HashSet<>();
            for (Object o : alerts) {
                known.add(((DistressAlert) o).id);
            }
            ArrayList merged = new ArrayList(alerts);
            synchronized (heard) {
                for (Object value : heard.values()) {
                    DistressAlert alert = (DistressAlert) ((kotlin.Pair) value).getFirst();
                    if (!known.contains(alert.id)) {
                        merged.add(alert);
                    }
                }
            }
            // A new list replaces alerts, so readers holding the old reference are unaffected.
            alerts = merged;
        }
        refreshState(ctx);
    }

    /** After a change heard from outside the refresh loop: keeps the loop running so the change is followed. */
    public final void notifyChanged(Context ctx) {
        ensureRefreshing(ctx);
    }

    /** notifyChanged under the name the mesh close handler uses. */
    public final void publish(Context ctx) {
        notifyChanged(ctx);
    }

    /** state under the name the mesh close handler reads. */
    public static final ob.q0_2 stateFlow = state;

    /** Closes heard over the mesh, by alert id and closer, so each is applied once while it is remembered. */
    public static final CloseDedup closeDedup = new CloseDedup(CLOSED_TTL_MS);

    /** When an undelivered SOS was last queued in the outbox; the sender queues at most one per 30 s. */
    public static volatile long lastQueuedAt;

    /** onAlertClosed under the name the SOS sending job calls it (the server answered "closed"). */
    public static void onClosed(Context ctx, String alertId, String closedBy) {
        onAlertClosed(ctx, alertId, closedBy);
    }

    /** This phone's own alert was closed by closedBy: the same path as a close seen on the server. */
    public static void showClosed(Context ctx, String alertId, String closedBy) {
        onAlertClosed(ctx, alertId, closedBy);
    }

    /** Recomputes the visible alerts, which posts the notifications of newly seen levels. */
    public static void refreshNotification(Context ctx) {
        refreshState(ctx);
    }

    /** Remembers (alert id, closer) pairs for a while; markNew is true only the first time a pair is seen. */
    public static final class CloseDedup {
        public final app.cache.ExpiringKeys seen;

        public CloseDedup(long ttlMs) {
            this.seen = new app.cache.ExpiringKeys(ttlMs);
        }

        /**
         * Synchronised so check and add happen together. Example: markNew(t, "a1", "c1") is true,
         * a repeat within the TTL is false, and ("a1", "c2") is true.
         */
        public final synchronized boolean markNew(long now, String alertId, String closedBy) {
            String key = alertId + "|" + closedBy;
            if (seen.contains(now, key)) {
                return false;
            }
            seen.add(now, key);
            return true;
        }
    }
}
