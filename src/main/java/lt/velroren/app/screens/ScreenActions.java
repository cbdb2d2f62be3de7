/*
 * Runs one user or system action, chosen by actionId, each time b() is called. The actions open
 * Android settings screens or web pages, start or cancel a GNSS rate measurement, stop the race
 * horn and drop its waiting signals, read poll intervals and state from preferences, build a
 * recording snapshot, derive a recording status string, or post volume-shortcut tasks to a
 * handler. Action ids 12 to 19 return the value they read or derive, and most others return
 * na.q_2.a. Every id above 26 falls to the default branch.
 */
package lt.velroren.app.screens;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;

import app.capture2.UsbCameraUtils;
import app.capture2.VisionHelper;

import coach.tack.app.R;

import app.race2.AppLog;
import app.race2.BatteryOptimization;
import app.race2.DataModeSettings;
import app.race2.GnssReadinessTracker;
import app.race2.LanguageSettings;
import core.NameUtils;
import app.race2.PrefsStore;
import app.race2.ProgressTicker;
import app.race2.LocationLookup;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.SessionBuffer;
import app.race2.SettingsLauncher;
import app.race2.ShoreMode;
import app.race2.StopRegistry;
import core.SyncClock;
import app.race2.UpdateManager;
import app.race2.UploadQueue;
import app.race2.WebLinks;

import device.SettingsIntents;
import app.distress.VolumeShortcutTask;

import app.dispatch.HornHistory;
import app.dispatch.TaskDispatcher;

import app.horn.HornPattern;
import horn.HornPlayer;
import app.horn.HornSession;
import app.horn.HornSignal;
import app.horn.RaceHorn;
import app.horn.ResultMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import app.mesh.MeshRelay;

import org.json.JSONObject;

import app.film.RemoteClipController;

import sampling.RateSampler;

import state.StateSummary;

import widgets.ToggleComposable;

public final class ScreenActions extends cb.j implements bb.a_2 {
    public final android.content.Context context;
    /**
     * Fixed at construction. Ids 25 and 26 behave the same, and the default differs from them only
     * in passing true to VolumeShortcutTask.
     */
    public final int actionId;

    public ScreenActions(android.content.Context context, int i) {
        super(0);
        this.actionId = i;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (this.actionId) {
            case 0:
                ToggleComposable.show(this.context);
                return na.q_2.a;
            case 1:
                SettingsIntents.openCallerIdFilterList(this.context);
                return na.q_2.a;
            case 2:
                WebLinks.openPrivacyPolicy(this.context);
                return na.q_2.a;
            case 3:
                na.q_2 unit = na.q_2.a;
                BatteryOptimization.askedDeclined.k(null, Boolean.FALSE);
                android.content.Context ctx = this.context;
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting
                // an activity from a context that is not an activity. The same flag goes on every
                // intent in this class.
                android.content.Intent addFlags = new android.content.Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS").addFlags(268435456);
                Object outcome;
                // outcome ends up as na.q_2.a when startActivity returns and as a.a_2.o(th) when
                // it throws, so the check that follows can tell the two cases apart.
                try {
                    ctx.startActivity(addFlags);
                    outcome = unit;
                } catch (Throwable th) {
                    outcome = a.a_2.o(th);
                }
                // When na.l_2.a gives a non-null value for outcome, the app's own details page is
                // opened instead. A throw from that fallback is passed to a.a_2.o and the branch
                // still returns na.q_2.a.
                if (na.l_2.a(outcome) != null) {
                    try {
                        ctx.startActivity(new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.fromParts("package", ctx.getPackageName(), null)).addFlags(268435456));
                    } catch (Throwable th2) {
                        a.a_2.o(th2);
                    }
                }
                return unit;
            case 4:
                // Starts a measurement with 15 whether or not one is already running. Case 6
                // passes 12 and starts only when none is active.
                GnssReadinessTracker.startMeasurement(this.context, 15);
                return na.q_2.a;
            case 5:
                Context measureContext = this.context;
                Handler handler = GnssReadinessTracker.handler;
                // Any measurement already in progress is cancelled first, so this cancel also
                // takes effect when the permission or the LocationManager check below fails and
                // nothing new starts.
                GnssReadinessTracker.cancel();
                // Continues only when the fine-location check returns 0; otherwise the branch
                // returns with the tracker just cancelled.
                if (i4.g_2.a(measureContext, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                    Object locationService = measureContext.getSystemService("location");
                    // A missing or wrongly typed location service leaves locationManager null and
                    // ends the branch. A missing sensor or battery service below is only stored as
                    // null.
                    LocationManager locationManager = locationService instanceof LocationManager ? (LocationManager) locationService : null;
                    if (locationManager != null) {
                        GnssReadinessTracker.locationManager = locationManager;
                        Object sensorService = measureContext.getSystemService("sensor");
                        GnssReadinessTracker.sensorManager = sensorService instanceof SensorManager ? (SensorManager) sensorService : null;
                        Object batteryService = measureContext.getSystemService("batterymanager");
                        BatteryManager batteryManager = batteryService instanceof BatteryManager ? (BatteryManager) batteryService : null;
                        Context applicationContext = measureContext.getApplicationContext();
                        int sdk = Build.VERSION.SDK_INT;
                        // SDK 33 and above gets five entries (1, 2, 5, 10, 0) and older devices
                        // get two (1, 0). The list size drives totalMs and is handed to
                        // LocationLookup.
                        List intervals = sdk >= 33
                                ? oa.m_2.V(new Integer[]{1, 2, 5, 10, 0})
                                : oa.m_2.V(new Integer[]{1, 0});
                        GnssReadinessTracker.running.setValue(Boolean.TRUE);
                        GnssReadinessTracker.progress.setValue(0.0F);
                        GnssReadinessTracker.status.setValue("");
                        GnssReadinessTracker.result.setValue("");
                        cb.o_2 charging = new cb.o_2(0);
                        // The charging flag is stored in charging.H, which RateSampler and
                        // LocationLookup also receive. The note is set only while charging and is
                        // empty otherwise.
                        String note = (charging.H = GnssReadinessTracker.isCharging(measureContext))
                                ? "The phone is charging \u2014 unplug it for battery numbers (rates are still measured)."
                                : "";
                        GnssReadinessTracker.note.setValue(note);
                        long stepMs = 15 * 1000L;
                        // One 15000 ms step per interval plus 15000 ms more. For example, on SDK
                        // 33 that is 5 × 15000 + 15000 = 90000 ms, and on older devices 2 × 15000
                        // + 15000 = 45000 ms.
                        long totalMs = intervals.size() * stepMs + 15000L;
                        long startMs = System.currentTimeMillis();
                        ArrayList results = new ArrayList<>();
                        cb.t_2 pending = new cb.t_2(0);
                        pending.H = oa.v_2.H;
                        ArrayList samples = new ArrayList<>();
                        cb.t_2 capacityRef = new cb.t_2(0);
                        // The progress ticker gets the start time and expected total, and its
                        // first run comes 200 ms after this post.
                        handler.postDelayed(new ProgressTicker(startMs, totalMs, 1), 200L);
                        RateSampler sampler = new RateSampler(applicationContext, charging, batteryManager, samples);
                        // Estimate the full battery capacity from the charge counter and the current level.
                        try {
                            // Without a BatteryManager both readings are 0, which fails the check
                            // below and stores null as the estimate.
                            long chargeCounter = batteryManager != null ? batteryManager.getLongProperty(1) : 0L;
                            int capacityPercent = batteryManager != null ? batteryManager.getIntProperty(4) : 0;
                            Double estimatedCapacity = null;
                            // The percentage must lie in 10 to 100. For example, a counter of
                            // 2,000,000 at 50 percent gives 2,000,000 / 1000 / 0.5 = 4000.
                            if (chargeCounter > 0L && 10 <= capacityPercent && capacityPercent < 101) {
                                double estimate = chargeCounter / 1000.0 / (capacityPercent / 100.0);
                                // Values under 100 are scaled up by 1000. For example, a counter
                                // of 2000 at 50 percent gives 2000 / 1000 / 0.5 = 4, which becomes
                                // 4000.
                                if (estimate < 100.0) {
                                    estimate *= 1000.0;
                                }
                                // Estimates outside 500 to 20000 are discarded, leaving null in
                                // capacityRef.
                                if (500.0 <= estimate && estimate <= 20000.0) {
                                    estimatedCapacity = estimate;
                                }
                            }
                            capacityRef.H = estimatedCapacity;
                        } catch (Throwable th) {
                            a.a_2.o(th);
                        }
                        // The first sample comes one second after start, after the capacity
                        // estimate has been stored in capacityRef.
                        handler.postDelayed(sampler, 1000L);
                        String baseStatus = LanguageSettings.getString(applicationContext, R.string.gr_rate_base);
                        GnssReadinessTracker.status.setValue(baseStatus);
                        // LocationLookup receives the pending holder, the shared samples and
                        // results lists, the intervals, the step length, the charging and capacity
                        // holders, and the managers. This lets it continue the measurement as
                        // fixes arrive.
                        GnssReadinessTracker.requestFixes(samples, locationManager, sdk, measureContext, 1, 10000L,
                                new LocationLookup(pending, samples, intervals, applicationContext, stepMs, results,
                                        charging, capacityRef, sdk, locationManager, measureContext));
                    }
                }
                return na.q_2.a;
            case 6:
                // A second request while a measurement is active is ignored rather than restarting
                // it.
                if (!GnssReadinessTracker.isActive()) {
                    GnssReadinessTracker.startMeasurement(this.context, 12);
                }
                return na.q_2.a;
            case 7:
                android.content.Context ctx2 = this.context;
                na.q_2 unit2 = na.q_2.a;
                Object outcome2;
                try {
                    // Opens developer options. If that fails, the general settings screen is
                    // opened instead, using the same outcome check as case 3.
                    ctx2.startActivity(new android.content.Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS").addFlags(268435456));
                    outcome2 = unit2;
                } catch (Throwable th3) {
                    outcome2 = a.a_2.o(th3);
                }
                if (na.l_2.a(outcome2) != null) {
                    try {
                        ctx2.startActivity(new android.content.Intent("android.settings.SETTINGS").addFlags(268435456));
                    } catch (Throwable th4) {
                        a.a_2.o(th4);
                    }
                }
                return unit2;
            case 8:
                SettingsLauncher.open(this.context);
                return na.q_2.a;
            case 9:
                android.content.Context ctx3 = this.context;
                try {
                    // Opens this app's details page. A failure is passed to a.a_2.o and gives no
                    // fallback.
                    ctx3.startActivity(new android.content.Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.fromParts("package", ctx3.getPackageName(), null)).addFlags(268435456));
                } catch (Throwable th5) {
                    a.a_2.o(th5);
                }
                return na.q_2.a;
            case 10:
                RaceHorn.INSTANCE.sound(this.context, false, HornPattern.ONE_SHORT);
                return na.q_2.a;
            case 11:
                app.horn.HornOutputs session = RaceHorn.INSTANCE.session(this.context);
                AtomicLong generation = RaceHorn.generation;
                // Read before generation is incremented, so it reflects whether the generation
                // that last fired is still current and sounding is true.
                boolean wasSounding = generation.get() == RaceHorn.firedGeneration && (Boolean) RaceHorn.sounding.getValue();
                // Incremented unconditionally, so generation no longer matches the value read just
                // above.
                generation.incrementAndGet();
                TaskDispatcher dispatcher = session.dispatcher;
                long now = SyncClock.now();
                List dropped;
                // pending is read and cleared under the dispatcher's lock, so no signal can be
                // added between the read and the clear. dropped is taken before the clear.
                synchronized (dispatcher) {
                    Collection waiting = ((LinkedHashMap) dispatcher.pending).values();
                    dropped = oa.m_2.M0((Iterable) waiting);
                    ((LinkedHashMap) dispatcher.pending).clear();
                    for (HornSignal signal : (List<HornSignal>) dropped) {
                        // A dropped signal goes into the history unless it is ephemeral, so a later
                        // copy of it comes back as a duplicate.
                        if (!signal.ephemeral) {
                            ((HornHistory) dispatcher.target).record(now, signal.id);
                        }
                        AppLog.write("horn", "drop " + signal.id + " " + signal.pattern.label() + ": stopped by hand (never sounded)");
                    }
                }
                // Each player is stopped in its own try. A throw from one is passed to a.a_2.o and
                // the remaining players are still stopped.
                for (HornPlayer player : (Collection<HornPlayer>) session.players.values()) {
                    try {
                        player.stop();
                    } catch (Throwable th6) {
                        a.a_2.o(th6);
                    }
                }
                // Runs only after all players have been stopped. The wake lock is released last,
                // and the log line reports the earlier sounding state and how many waiting signals
                // were dropped.
                RaceHorn.setEngaged(session, false);
                RaceHorn.sounding.k(null, Boolean.FALSE);
                session.wakeLock.release();
                AppLog.write("horn",
                        "stop pressed: sounding=" + wasSounding + ", " + dropped.size() + " waiting dropped ("
                        + oa.m_2.u0(dropped, null, null, null, ResultMapper.SIGNAL_LABEL, 31) + ")");
                return na.q_2.a;
            case 12:
                android.content.Context pollContext = this.context;
                DataModeSettings dataModeSettings = DataModeSettings.INSTANCE;
                SharedPreferences preferences = PrefsStore.getPrefs(pollContext);
                // Returns 0 while SyncClock reports idle and the configured settings poll interval
                // otherwise. Case 19 returns that interval without the idle check.
                return Long.valueOf(!SyncClock.isIdle(pollContext) ? DataModeSettings.getSettingsPollMs(preferences) : 0L);
            case 13:
                return StateSummary.read(PrefsStore.getStatePrefs(this.context));
            case 14:
                DataModeSettings dataModeSettings2 = DataModeSettings.INSTANCE;
                return Long.valueOf(DataModeSettings.getHeartbeatMs(PrefsStore.getPrefs(this.context)));
            case 15:
                JSONObject snapshot = null;
                // The gate limits how often a snapshot is built; when it refuses, null is
                // returned. The log read is the running sail's, water/rec-<start>.jsonl.
                if (SailRecorder.snapshotGate.allow(System.currentTimeMillis())) {
                    snapshot = SessionBuffer.build(this.context, NameUtils.prefixed(SailRecorder.sessionTag(), "rec-"), true, 0L, 8).toJson();
                }
                return snapshot;
            case 16:
                DataModeSettings dataModeSettings3 = DataModeSettings.INSTANCE;
                return DataModeSettings.getIdlePollMs(PrefsStore.getPrefs(this.context));
            case 17:
                ob.q0_2 stateFlow = SailRecorder.state;
                SailSnapshot value = (SailSnapshot) stateFlow.getValue();
                // Fixes keep arriving but none get sent: mark the session as failing to send.
                boolean gated = SailRecorder.lastFixMs != 0L && System.currentTimeMillis() - SailRecorder.lastFixMs < 20000L
                        && value.droppedFixes >= 30 && value.sentFixes == 0;
                Object current;
                // Re-reads the state and retries until stateFlow.i accepts a copy of it carrying
                // gated. The status checks below still use value from before this loop.
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.i(current, SailSnapshot.copy((SailSnapshot) current, false, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, 0, 0, gated, 0, false, null, 0, 0, null, null, null, 0, null, null, null, 0L, null, false, -8388609, 127)));
                // The send_fail flag is recorded and copied to MeshRelay before any status is
                // chosen, so these run even when the result is background.
                StopRegistry.INSTANCE.track("send_fail", System.currentTimeMillis(), gated);
                MeshRelay.throttled = gated;
                // Checks run in a fixed order: shore first, then location permission, paused,
                // send_fail, a fix within the last 20 s, and finally gps_wait. The first match
                // wins.
                if (ShoreMode.isOnShore()) {
                    return "background";
                }
                if (i4.g_2.a(this.context, "android.permission.ACCESS_FINE_LOCATION") != 0) {
                    return "no_gps_permission";
                }
                if (value.paused) {
                    return "paused";
                }
                if (gated) {
                    return "send_fail";
                }
                // Uses the same 20000 ms window as gated, so a recent fix that is not gated
                // reports recording.
                if (SailRecorder.lastFixMs != 0L && System.currentTimeMillis() - SailRecorder.lastFixMs < 20000L) {
                    return "recording";
                }
                return "gps_wait";
            case 18:
                android.content.Context ctx4 = this.context;
                return ToggleComposable.applyBrightnessOverride(ctx4, PrefsStore.getStatePrefs(ctx4));
            case 19:
                DataModeSettings dataModeSettings4 = DataModeSettings.INSTANCE;
                return Long.valueOf(DataModeSettings.getSettingsPollMs(PrefsStore.getPrefs(this.context)));
            case 20:
                WebLinks.openPrivacyPolicy(this.context);
                return na.q_2.a;
            case 21:
                UpdateManager.openDownloadPage(this.context);
                return na.q_2.a;
            case 22:
                // Wakes the upload queue with the reason "network available". The remaining
                // arguments are passed as null and 4.
                UploadQueue.wake(UploadQueue.INSTANCE, this.context, "network available", null, 4);
                return na.q_2.a;
            case 23:
                VisionHelper.stopCapture(this.context);
                return na.q_2.a;
            case 24:
                UsbCameraUtils.requestUsbPermission(this.context, true);
                return na.q_2.a;
            case 25:
                android.content.Context ctx5 = this.context;
                // Posted to the main handler rather than run here. Cases 25 and 26 post the same
                // task with false.
                RemoteClipController.mainHandler.post(new VolumeShortcutTask(false, ctx5, 1));
                return na.q_2.a;
            case 26:
                android.content.Context ctx6 = this.context;
                RemoteClipController.mainHandler.post(new VolumeShortcutTask(false, ctx6, 1));
                return na.q_2.a;
            default:
                android.content.Context ctx7 = this.context;
                // Reached by every id not matched above. It differs from cases 25 and 26 only in
                // passing true.
                RemoteClipController.mainHandler.post(new VolumeShortcutTask(true, ctx7, 1));
                return na.q_2.a;
        }
    }
}
