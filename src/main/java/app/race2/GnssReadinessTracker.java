/*
 * Runs the readiness check as one shared static session. startMeasurement tears down any earlier
 * session, resets the collected lists and counters, registers a raw-measurement callback, a 1 s
 * GPS fix listener and a satellite-status callback, and posts a PollWatchdog for the window.
 * publishReadiness unregisters them and reduces cn0Values, cn0History, elevations, constellations
 * and dualBandCount to a Verdict with a checklist, then publishes it and merges it into the
 * readiness file. The rate test is separate: walkRates and registerRawListeners alternate, and
 * each step swaps in new listeners and posts the next step after a dwell on mainHandler.
 * cancelMeasurement clears every posted task and every registered callback.
 */
package app.race2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssCapabilities;
import android.location.GnssMeasurementRequest;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import coach.tack.app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import app.compat.CompatApi;
import app.mesh.ActionTask;
import app.race.RunnableAdapter;
import app.sync.MeasurementApi;
import app.tack.task.TaskRunnable;

// GNSS readiness check: collects raw CN0, satellite and fix data for a timed
// window, then builds a six-item checklist and a verdict. Also walks a list of
// update rates and writes gnsslog/readiness-<id>.json.
public final class GnssReadinessTracker {

    /**
     * Fix listener of the current rate step; unregisterListeners removes it and nulls it before
     * each new step.
     */
    public static SensorLocationListener locationListener;
    /**
     * Raw-measurement callback of the current rate step, kept apart from gnssCallback so each
     * phase removes only its own callback.
     */
    public static GnssMeasurementListener gnssMeasurementCallback;
    /**
     * Accelerometer listener of the final 5 s phase of the rate walk; unregisterListeners removes
     * it.
     */
    public static SensorLogListener sensorListener;
    /**
     * While this is null, walkRates registers no accelerometer listener but still posts
     * StatusComputeTask after 5 s.
     */
    public static SensorManager sensorManager;
    public static volatile long lastSampleTime;
    /**
     * Set by startMeasurement. Every unregister path removes listeners through this field, not
     * through the manager passed to registerRawListeners, and it skips the removal while the field
     * is null.
     */
    public static LocationManager locationManager;
    /**
     * Application context used to format the checklist strings and to locate the readiness file.
     * While it is null, formatString returns "" and no file is written.
     */
    public static Context appContext;
    /**
     * Raw-measurement callback of the measurement window. It is assigned only after registration
     * succeeds, so a failed registration leaves nothing to unregister.
     */
    public static GnssMeasurementListener gnssCallback;
    public static SensorLocationListener locationUpdateListener;
    public static SatelliteStatusCallback gnssStatusCallback;
    /**
     * Reset to 0 at start; publishReadiness takes any value above 0 to mean raw data arrived
     * (gotRaw).
     */
    public static long sessionStartMillis;
    public static int sampleCount;
    /**
     * Consulted only when no raw data arrived: true gives POOR_SKY directly, and the device
     * capability query is skipped.
     */
    public static boolean rawUnavailable;

    // Timing
    public static long startTimeMillis;
    /**
     * Whole seconds elapsed in the window, truncated; 12 900 ms gives 12.
     */
    public static int durationSeconds;
    /**
     * Count of dual-band signals; 1 or more selects CM_DUAL and sets the third check to TRUE.
     */
    public static int dualBandCount;

    /**
     * True from startMeasurement until cancelMeasurement or publishReadiness. publishReadiness
     * does nothing while it is false, so a verdict is built at most once per window.
     */
    public static final z1.y0_2 isActive = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
    /** isActive under the name the progress ticker reads it. */
    public static final z1.y0_2 activeState = isActive;
    public static final z1.y0_2 progress = z1.o_2.L(0.0F, z1.m0_2.T);
    /**
     * Cleared when the window ends (beginFollowUp or publishReadiness). durationSeconds is
     * recomputed only while it is true, so the value taken at beginFollowUp is kept.
     */
    public static final z1.y0_2 isMeasuring = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
    /**
     * dataCount and fixCount are zeroed at each start.
     */
    public static final z1.y0_2 dataCount = z1.o_2.L(0, z1.m0_2.T);
    public static final z1.y0_2 fixCount = z1.o_2.L(0, z1.m0_2.T);
    /**
     * Holds the last Verdict; null until the first publishReadiness, which getResultState then
     * returns.
     */
    public static final z1.y0_2 resultState = z1.o_2.L(null, z1.m0_2.T);

    /**
     * All delayed steps (ticker, watchdog, rate steps, follow-up) go through this handler, which
     * lets cancelMeasurement drop them with one call.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // CN0 data collection
    public static final ArrayList cn0Values = new ArrayList<>();
    /**
     * Its middle element becomes medianTrackSats, which must reach 4 for a good sky verdict.
     */
    public static final ArrayList cn0History = new ArrayList<>();
    // Satellite data
    public static final ArrayList elevations = new ArrayList<>();
    /**
     * Holds GnssStatus constellation ids; publishReadiness turns ids 1 to 6 into short names.
     */
    public static final HashSet constellations = new HashSet<>();

    /**
     * Cleared by cancelMeasurement; no method shown here sets it to true.
     */
    public static final z1.y0_2 isRawAvailable = z1.o_2.L(Boolean.FALSE, z1.m0_2.T);
    public static final z1.y0_2 accuracyMeters = z1.o_2.L(0.0F, z1.m0_2.T);
    /**
     * Shows the rate-walk step text, such as the per-rate prompt and the accelerometer phase.
     */
    public static final z1.y0_2 statusText = z1.o_2.L("", z1.m0_2.T);
    public static final z1.y0_2 detailText = z1.o_2.L("", z1.m0_2.T);
    public static final z1.y0_2 uploadResult = z1.o_2.L(null, z1.m0_2.T);
    /**
     * Set to "sending" by uploadLog before its thread starts.
     */
    public static final z1.y0_2 uploadStatus = z1.o_2.L("", z1.m0_2.T);

    /** The names the rate test's start (ScreenActions) uses for the states above and the handler. */
    public static final Handler handler = mainHandler;
    /**
     * These are the same objects as the fields above, so a write through an alias is seen under
     * both names. Note that result is uploadStatus, not resultState.
     */
    public static final z1.y0_2 running = isActive;
    public static final z1.y0_2 status = statusText;
    public static final z1.y0_2 result = uploadStatus;
    public static final z1.y0_2 note = detailText;

    /** cancelMeasurement under the name the rate test's start calls it. */
    public static void cancel() {
        cancelMeasurement();
    }

    /** registerRawListeners under the name the rate test's start calls it for the 1 Hz baseline. */
    public static final void requestFixes(ArrayList measurements, LocationManager lm, int sdk, Context ctx, int rate, long dwell,
            bb.a_2 nextStep) {
        registerRawListeners(measurements, lm, sdk, ctx, rate, dwell, nextStep);
    }

    /**
     * rawEvents and clockEvents are cleared at every rate step, so they only ever hold data from
     * the current rate.
     */
    public static final ArrayList rawEvents = new ArrayList<>();
    /** Timestamps (ns) of the motion sensor events taken during the readiness check. */
    public static final ArrayList statusEvents = new ArrayList<>();
    public static final ArrayList clockEvents = new ArrayList<>();
    /**
     * Cleared just before the accelerometer phase starts.
     */
    public static final ArrayList imuSamples = new ArrayList<>();

    // Ends the measurement window and schedules the follow-up phase of the given length.
    public static final void beginFollowUp(long phaseMs) {
        // For example, a start 12 500 ms ago gives 12 s. This value is taken before isMeasuring is
        // cleared, so publishReadiness will not overwrite it.
        durationSeconds = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000);
        isMeasuring.setValue(Boolean.FALSE);
        long now = System.currentTimeMillis();
        // The ticker starts after 100 ms and ActionTask(16) runs once phaseMs has passed. Both are
        // dropped if cancelMeasurement runs first.
        ProgressTicker ticker = new ProgressTicker(now, phaseMs, 0);
        final Handler h = mainHandler;
        h.postDelayed(ticker, 100L);
        h.postDelayed(new ActionTask(16), phaseMs);
    }

    // Steps through the requested update rates one by one; after the last rate an
    // accelerometer listener runs for 5 s before the phase ends.
    public static final void walkRates(List rates, Context context, long dwellMs, cb.t_2 firstRef, ArrayList results,
            cb.o_2 counter, cb.t_2 secondRef, int sdk, ArrayList measurements, LocationManager lm,
            Context appCtx, int index) {
        int size = rates.size();
        z1.y0_2 status = statusText;
        // Past the last rate, the rate listeners are removed before the 5 s accelerometer phase.
        // StatusComputeTask is posted even when there is no accelerometer or SensorManager.
        if (index >= size) {
            // Removes the last rate's fix and raw listeners before the accelerometer listener is
            // added.
            unregisterListeners();
            status.setValue(LanguageSettings.getLocalizedString(context, R.string.gr_rate_imu));
            imuSamples.clear();
            SensorManager sm = sensorManager;
            Sensor accelerometer = sm != null ? sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
            final Handler h = mainHandler;
            if (accelerometer != null) {
                SensorLogListener listener = new SensorLogListener(1);
                try {
                    SensorManager registerManager = sensorManager;
                    if (registerManager != null) {
                        // Uses SENSOR_DELAY_GAME, with events delivered on mainHandler.
                        // sensorListener is recorded only if no exception occurs, so a failed
                        // registration leaves nothing to remove.
                        registerManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_GAME, h);
                    }
                    sensorListener = listener;
                } catch (Exception e) {}
            }
            h.postDelayed(new StatusComputeTask(firstRef, results, counter, secondRef, sdk, context), 5000L);
            return;
        }
        // The rates are expected to be Numbers, measured in Hz (1000 / rate gives the period in
        // ms).
        int rate = ((Number) rates.get(index)).intValue();
        Object[] args = new Object[3];
        // For rates [1, 5, 10] at index 0, the arguments are (label for 1, 1, 3), which shows
        // "rate 1 of 3".
        args[0] = RateLabels.forRate(rate).format(context);
        args[1] = index + 1;
        args[2] = rates.size();
        status.setValue(LanguageSettings.getLocalizedString(context, R.string.gr_rate_asking, args));
        // This step is built with every walk argument, including the current index, and is posted
        // by registerRawListeners after dwellMs.
        SpeedSampler next = new SpeedSampler(results, rate, measurements, index, rates, context, dwellMs,
                firstRef, counter, secondRef, sdk, lm, appCtx);
        registerRawListeners(measurements, lm, sdk, appCtx, rate, dwellMs, next);
    }

    /** walkRates under the name the rate step (SpeedSampler) calls it. */
    public static final void requestRate(List rates, Context context, long dwellMs, cb.t_2 firstRef, ArrayList results,
            cb.o_2 counter, cb.t_2 secondRef, int sdk, ArrayList measurements, LocationManager lm,
            Context appCtx, int index) {
        walkRates(rates, context, dwellMs, firstRef, results, counter, secondRef, sdk, measurements, lm, appCtx, index);
    }

    // Cancel the measurement: clean up listeners/callbacks and reset the state flags.
    public static void cancelMeasurement() {
        // Passing null removes every pending Runnable and message on the shared handler. This
        // stops the watchdog, ticker and any in-flight rate walk.
        mainHandler.removeCallbacksAndMessages(null);
        GnssMeasurementListener callback = gnssCallback;
        if (callback != null) {
            try {
                LocationManager lm = locationManager;
                // Each removal sits in its own try block, so one failing unregister does not stop
                // the rest of the cleanup; the field is nulled either way.
                if (lm != null) lm.unregisterGnssMeasurementsCallback(callback);
            } catch (Exception e) {}
        }
        gnssCallback = null;
        unregisterLocationCallbacks();
        unregisterListeners();
        isActive.setValue(Boolean.FALSE);
        isMeasuring.setValue(Boolean.FALSE);
        isRawAvailable.setValue(Boolean.FALSE);
    }

    // Conclude the measurement and publish the checklist and verdict.
    public static void publishReadiness() {
        // A second call, or a call after cancelMeasurement, returns here without touching the
        // published result.
        if (!isActive()) return;

        GnssMeasurementListener callback = gnssCallback;
        if (callback != null) {
            try {
                LocationManager lm = locationManager;
                if (lm != null) lm.unregisterGnssMeasurementsCallback(callback);
            } catch (Exception e) {}
        }
        gnssCallback = null;
        unregisterLocationCallbacks();
        // Captured before the flags change. It depends only on sessionStartMillis, not on how many
        // CN0 samples were kept.
        boolean gotRaw = sessionStartMillis > 0L;

        if (isMeasuring()) {
            durationSeconds = (int) ((System.currentTimeMillis() - startTimeMillis) / 1000);
        }

        progress.setValue(1.0F);
        isActive.setValue(Boolean.FALSE);
        isMeasuring.setValue(Boolean.FALSE);

        // Compute stats from the collected arrays.
        final int rawSamples = cn0Values.size();
        // Takes the element at index size/2 of the list returned by oa.m_2.G0; for 9 samples that
        // is index 4. An empty list gives 0.
        final int medianCN0 = (rawSamples != 0) ? ((Number) oa.m_2.G0(cn0Values).get(rawSamples / 2)).intValue() : 0;
        final int medianTrackSats = (cn0History.size() != 0) ? ((Number) oa.m_2.G0(cn0History).get(cn0History.size() / 2)).intValue() : 0;
        int strongCount = 0;
        for (int idx = 0, n = cn0Values.size(); idx < n; idx++) {
            // A sample of 5 or more counts as strong; 5 is the same threshold the first check
            // uses.
            if (((Number) cn0Values.get(idx)).intValue() >= 5) strongCount++;
        }
        // Integer percentage, truncated: 7 strong samples out of 9 gives 700 / 9 = 77.
        final int snappedStrongPct = (rawSamples == 0) ? 0 : (100 * strongCount) / rawSamples;
        // Average elevation of the tracked satellites.
        final int elevDouble;
        if (elevations.isEmpty()) {
            elevDouble = 0;
        } else {
            double elevationSum = 0.0;
            for (int idx = 0, n = elevations.size(); idx < n; idx++) {
                elevationSum = ((Number) elevations.get(idx)).doubleValue() + elevationSum;
            }
            // The mean is truncated toward zero: elevations of 25, 40 and 50 sum to 115, and 115 /
            // 3 = 38.33 gives 38.
            elevDouble = (int) (elevationSum / elevations.size());
        }
        // Names of the observed constellations (GnssStatus constellation ids).
        pa.b_2 names = eb.a_2.s();
        if (constellations.contains(1)) names.add("GPS");
        if (constellations.contains(3)) names.add("GLO");
        if (constellations.contains(6)) names.add("GAL");
        if (constellations.contains(5)) names.add("BDS");
        if (constellations.contains(4)) names.add("QZSS");
        if (constellations.contains(2)) names.add("SBAS");
        final String constellationList = oa.m_2.u0(eb.a_2.j(names), " ", null, null, null, 62);

        // Verdict.
        final GnssCapability verdictVal;
        // The branches are tested in order and the first match wins. Example: raw data with 12
        // samples, elevation 35, 6 satellites, median CN0 8 and 75% strong gives CM_L1, or CM_DUAL
        // if dualBandCount is 1 or more; with only 60% strong it gives CM_DUTY.
        if (!gotRaw) {
            if (rawUnavailable) {
                verdictVal = GnssCapability.POOR_SKY;
            } else {
                // Without raw data, report NO_RAW only when the device says it has no measurement support.
                boolean measurementsOK;
                // The capability query exists only from API 31. A missing manager, a null answer
                // or an exception all count as "supported", so only an explicit false yields
                // NO_RAW.
                if (Build.VERSION.SDK_INT >= 31) {
                    Boolean hasMeasurements;
                    try {
                        LocationManager lm = locationManager;
                        GnssCapabilities caps = (lm != null) ? lm.getGnssCapabilities() : null;
                        hasMeasurements = (caps != null) ? caps.hasMeasurements() : null;
                    } catch (Throwable th) {
                        hasMeasurements = null;
                    }
                    measurementsOK = (hasMeasurements != null) ? hasMeasurements : true;
                } else {
                    measurementsOK = true;
                }
                verdictVal = !measurementsOK ? GnssCapability.NO_RAW : GnssCapability.POOR_SKY;
            }
        } else if (rawSamples == 0) {
            // Raw data arrived (sessionStartMillis was set) but no CN0 samples were stored.
            verdictVal = GnssCapability.NO_RAW;
        } else if (!((elevDouble >= 30) && (medianTrackSats >= 4))) {
            verdictVal = GnssCapability.POOR_SKY;
        } else if (medianCN0 < 5) {
            verdictVal = GnssCapability.LIVE_ONLY;
        } else if (snappedStrongPct < 70) {
            verdictVal = GnssCapability.CM_DUTY;
        } else if (dualBandCount >= 1) {
            verdictVal = GnssCapability.CM_DUAL;
        } else {
            verdictVal = GnssCapability.CM_L1;
        }

        // Six-item checklist, formatted with the localized gr_c* strings.
        final Context ctx = appContext;
        // Each Check takes a pass flag, a title, a value and a note. Checks 1, 2, 4 and 5 always
        // carry a flag. Check 3 is TRUE only with dual-band signals and null otherwise, and check
        // 6 is always null. Check 3 and check 4 reuse the gr_c1_val format for their counts.
        final Check[] checksVal = new Check[]{
                new Check(Boolean.valueOf(medianCN0 >= 5),
                        formatString(ctx, R.string.gr_c1),
                        (medianCN0 > 0) ? formatString(ctx, R.string.gr_c1_val, medianCN0) : formatString(ctx, R.string.gr_none),
                        formatString(ctx, R.string.gr_c1_note, 5)),
                new Check(Boolean.valueOf(snappedStrongPct >= 70),
                        formatString(ctx, R.string.gr_c2),
                        formatString(ctx, R.string.gr_c2_val, snappedStrongPct),
                        formatString(ctx, R.string.gr_c2_note, 70)),
                new Check((dualBandCount > 0) ? Boolean.TRUE : null,
                        formatString(ctx, R.string.gr_c3),
                        (dualBandCount > 0) ? formatString(ctx, R.string.gr_c1_val, dualBandCount) : formatString(ctx, R.string.gr_none),
                        formatString(ctx, R.string.gr_c3_note)),
                new Check(Boolean.valueOf(medianTrackSats >= 4),
                        formatString(ctx, R.string.gr_c4),
                        formatString(ctx, R.string.gr_c1_val, medianTrackSats),
                        formatString(ctx, R.string.gr_c4_note)),
                new Check(Boolean.valueOf(elevDouble >= 30),
                        formatString(ctx, R.string.gr_c5),
                        formatString(ctx, R.string.gr_c5_val, elevDouble),
                        formatString(ctx, R.string.gr_c5_note)),
                new Check(null, formatString(ctx, R.string.gr_c6),
                        kb.j.w0(constellationList)
                                ? "\u2014" : constellationList,
                        formatString(ctx, R.string.gr_c6_note))};
        final List checks = oa.m_2.V(checksVal);

        // CN0 samples for the history card, downsampled and split into lines of 16.
        final List cn0HistoryList;
        // With no samples, the history is oa.v_2.H and no sampling loop runs.
        if (cn0Values.isEmpty()) {
            cn0HistoryList = oa.v_2.H;
        } else {
            int perLine = 16;
            // The step is size/16, but at least 1. For 100 samples the step is 6, which keeps
            // indices 0, 6, …, 96 (17 values); below 32 samples the step is 1 and every sample is
            // kept.
            int step = (cn0Values.size() / perLine) < 1 ? 1 : (cn0Values.size() / perLine);
            final ArrayList sampled = new ArrayList<>();
            for (int idx = 0, n = cn0Values.size(); idx < n; idx++) {
                Object value = cn0Values.get(idx);
                if ((idx % step) == 0) sampled.add(value);
            }
            cn0HistoryList = oa.m_2.I0(sampled, perLine);
        }
        // Device model and SoC (vendor + model when both are known) for the verdict.
        final String model = Build.MODEL != null ? Build.MODEL : "?";
        String soc;
        try {
            // On API 31 and above, SOC_MODEL is used unless it equals "unknown" or fails the
            // kb.j.w0 check. It is prefixed with SOC_MANUFACTURER when that passes the same test,
            // so manufacturer M and model N give "M N"; otherwise Build.HARDWARE is used.
            if (Build.VERSION.SDK_INT >= 31) {
                soc = Build.SOC_MODEL;
                cb.i_2.e("SOC_MODEL", soc);
                if (!kb.j.w0(soc) && !soc.equals("unknown")) {
                    String socManufacturer = Build.SOC_MANUFACTURER;
                    cb.i_2.c(socManufacturer);
                    if (kb.j.w0(socManufacturer) || socManufacturer.equals("unknown")) {
                        socManufacturer = null;
                    }
                    if (socManufacturer != null) {
                        soc = socManufacturer + " " + soc;
                    }
                } else {
                    soc = Build.HARDWARE;
                }
            } else {
                soc = Build.HARDWARE;
            }
            cb.i_2.c(soc);
        } catch (Exception e) {
            // Any exception while reading the SoC fields falls back to Build.HARDWARE.
            soc = Build.HARDWARE;
            cb.i_2.c(soc);
        }

        // The Verdict records the time it was built, the measured duration, and whether raw data
        // arrived.
        Verdict cr = new Verdict(
                verdictVal,
                model,
                soc,
                medianCN0,
                snappedStrongPct,
                dualBandCount,
                medianTrackSats,
                elevDouble,
                constellationList,
                rawSamples,
                cn0HistoryList,
                checks,
                System.currentTimeMillis(),
                durationSeconds,
                gotRaw);
        // The verdict is published before the file write, so a failed write does not keep it from
        // resultState. The write is skipped when appContext is null.
        resultState.setValue(cr);
        // The verdict goes to gnsslog/readiness-{id}.json (SwitchLambda 16: its tier, the phone, the chip and its counts).
        if (ctx != null) updateReadinessFile(ctx, new app.ui.state.SwitchLambda(16, cr));
    }

    public static final String formatString(Context ctx, int resId, Object... args) {
        // Returns "" instead of a string when there is no context; the arguments are passed on as
        // a copy of the array.
        return (ctx != null) ? LanguageSettings.getLocalizedString(ctx, resId, Arrays.copyOf(args, args.length)) : "";
    }

    /**
     * Returns null until the first verdict has been published.
     */
    public static Verdict getResultState() { return (Verdict) resultState.getValue(); }

    public static boolean isActive() { return (Boolean) isActive.getValue(); }

    public static boolean isMeasuring() { return (Boolean) isMeasuring.getValue(); }

    // Charging detection
    public static boolean isCharging(Context ctx) {
        cb.i_2.f("ctx", ctx);
        try {
            // With a null receiver, registerReceiver returns the last sticky
            // ACTION_BATTERY_CHANGED intent. Any non-zero EXTRA_PLUGGED value (AC, USB or
            // wireless) counts as charging, and any exception gives false.
            Intent batteryIntent = ctx.registerReceiver(null,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            int plugged = batteryIntent != null
                    ? batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) : 0;
            return plugged != 0;
        } catch (Throwable th) {
            return false;
        }
    }

    // Starts a fresh measurement window of the given length in seconds.
    public static void startMeasurement(Context ctx, int duration) {
        final Handler h = mainHandler;
        cb.i_2.f("ctx", ctx);
        // Tears down any earlier session first, so repeated starts never leave two sets of
        // callbacks or stale posted tasks behind.
        cancelMeasurement();
        // The method continues only when the fine-location check returns 0. Otherwise nothing is
        // registered, and isActive stays false from the cancel above.
        if (i4.g_2.a(ctx, "android.permission.ACCESS_FINE_LOCATION") != 0) return;

        Object service = ctx.getSystemService("location");
        LocationManager lm = service instanceof LocationManager ? (LocationManager) service : null;
        if (lm == null) return;
        locationManager = lm;
        // The static field holds the application context, not the caller's context.
        appContext = ctx.getApplicationContext();

        // Reset state
        cn0Values.clear();
        cn0History.clear();
        dualBandCount = 0;
        elevations.clear();
        constellations.clear();
        // The flags and counters are reset before any callback is registered, so early events land
        // in empty lists.
        isActive.setValue(Boolean.TRUE);
        progress.setValue(0.0F);
        isMeasuring.setValue(Boolean.TRUE);
        dataCount.setValue(0);
        fixCount.setValue(0);
        sessionStartMillis = 0L;
        sampleCount = 0;
        rawUnavailable = false;
        startTimeMillis = System.currentTimeMillis();
        durationSeconds = 0;

        // Start GNSS measurement collection
        GnssMeasurementListener measurementCallback = new GnssMeasurementListener(1);
        try {
            // API 31 and above registers a built measurement request on the main executor; older
            // versions use the legacy callback on a main-looper Handler.
            if (Build.VERSION.SDK_INT >= 31) {
                MeasurementApi.prepare();
                GnssMeasurementRequest request = MeasurementApi.newRequestBuilder(
                        MeasurementApi.defaultFlags()).build();
                cb.i_2.e("build(...)", request);
                MeasurementApi.registerRequest(lm, request, ctx.getMainExecutor(), measurementCallback);
            } else {
                lm.registerGnssMeasurementsCallback(measurementCallback, new Handler(Looper.getMainLooper()));
            }
            gnssCallback = measurementCallback;
        } catch (Exception e) {}

        try {
            SensorLocationListener listener = new SensorLocationListener(0);
            // GPS fixes are requested every 1000 ms with no minimum distance. A failure only
            // leaves locationUpdateListener null.
            lm.requestLocationUpdates("gps", 1000L, 0.0F, listener, Looper.getMainLooper());
            locationUpdateListener = listener;
        } catch (Exception e) {}

        try {
            SatelliteStatusCallback statusCallback = new SatelliteStatusCallback(1);
            // API 30 and above registers the status callback with the main executor; older
            // versions use mainHandler.
            if (Build.VERSION.SDK_INT >= 30) {
                PowerLocationUtils.registerGnssCallback(lm, ctx.getMainExecutor(), statusCallback);
            } else {
                lm.registerGnssStatusCallback(statusCallback, h);
            }
            gnssStatusCallback = statusCallback;
        } catch (Exception e) {}

        // Progress watchdog for the measurement window
        h.post(new PollWatchdog(duration * 1000L));
    }

    // Registers fix and raw-measurement listeners at the given rate, then runs
    // nextStep after dwell milliseconds.
    public static final void registerRawListeners(ArrayList measurements, LocationManager lm, int sdk,
                                                  Context ctx, int rate, long dwell, bb.a_2 nextStep) {
        // The period is 1000 / rate in ms, by integer division: 5 Hz gives 200 ms and 3 Hz gives
        // 333 ms. A rate of 0, or any rate above 1000, gives 0.
        final long deliveryPeriodMs = (rate == 0) ? 0L : 1000L / rate;
        // Drops the previous step's listeners, so only one rate is active at a time.
        unregisterListeners();
        rawEvents.clear();
        clockEvents.clear();
        // The caller's measurements list is also emptied, so each step starts collecting from
        // nothing.
        measurements.clear();

        SensorLocationListener fixListener = new SensorLocationListener(1);
        try {
            lm.requestLocationUpdates("gps", deliveryPeriodMs, 0.0F, fixListener, Looper.getMainLooper());
            locationListener = fixListener;
        } catch (Exception e) {}

        GnssMeasurementListener rateCallback = new GnssMeasurementListener(2);
        final Handler h = mainHandler;
        try {
            // The sdk argument decides the branch here, not Build.VERSION. The measurement
            // interval is set only when sdk is 33 or above; below that, the period applies to
            // fixes only.
            if (sdk >= 31) {
                MeasurementApi.prepare();
                GnssMeasurementRequest.Builder rb = MeasurementApi.newRequestBuilder(
                        MeasurementApi.defaultFlags());
                cb.i_2.e("setFullTracking(...)", rb);
                if (sdk >= 33) CompatApi.setMeasurementInterval(rb, (int) deliveryPeriodMs);
                MeasurementApi.registerBuilderRequest(lm, rb.build(), ctx.getMainExecutor(), rateCallback);
            } else {
                lm.registerGnssMeasurementsCallback(rateCallback, h);
            }
            gnssMeasurementCallback = rateCallback;
        } catch (Exception e) {}

        // Hold rate for dwell time, then next
        h.postDelayed(new RunnableAdapter(nextStep), dwell);
    }

    // Upload the log on a background thread.
    public static void uploadLog(Context ctx, RateResult result) {
        cb.i_2.f("ctx", ctx);
        final Context appCtx = ctx.getApplicationContext();
        // The status is set on the calling thread before the background thread starts.
        uploadStatus.setValue("sending");
        new Thread(new TaskRunnable(appCtx, 4, result)).start();
    }

    // Clean up the rate-walk listeners.
    public static void unregisterListeners() {
        // Every removal goes through locationManager or sensorManager. If either is null, the
        // removal is skipped, but the field is still nulled.
        SensorLocationListener fixListener = locationListener;
        if (fixListener != null) {
            try {
                LocationManager lm = locationManager;
                if (lm != null) lm.removeUpdates(fixListener);
            } catch (Exception e) {}
        }
        locationListener = null;

        GnssMeasurementListener rateCallback = gnssMeasurementCallback;
        if (rateCallback != null) {
            try {
                LocationManager lm = locationManager;
                if (lm != null) lm.unregisterGnssMeasurementsCallback(rateCallback);
            } catch (Exception e) {}
        }
        gnssMeasurementCallback = null;

        SensorLogListener sl = sensorListener;
        if (sl != null) {
            try {
                SensorManager sm = sensorManager;
                if (sm != null) sm.unregisterListener(sl);
            } catch (Exception e) {}
        }
        sensorListener = null;
    }

    // Remove the location and satellite-status callbacks of the measurement window.
    public static void unregisterLocationCallbacks() {
        // These are the measurement-window callbacks; unregisterListeners handles the rate-walk
        // callbacks separately.
        SensorLocationListener listener = locationUpdateListener;
        if (listener != null) {
            try {
                LocationManager lm = locationManager;
                if (lm != null) lm.removeUpdates(listener);
            } catch (Exception e) {}
        }
        locationUpdateListener = null;
        SatelliteStatusCallback statusCallback = gnssStatusCallback;
        if (statusCallback != null) {
            try {
                LocationManager lm = locationManager;
                if (lm != null) lm.unregisterGnssStatusCallback(statusCallback);
            } catch (Exception e) {}
        }
        gnssStatusCallback = null;
    }

    /** Read-modify-write gnsslog/readiness-{id}.json. */
    public static Object updateReadinessFile(Context context, bb.c_2 updateBlock) {
        Object result;
        try {
            // Without external storage, nothing is written, but the success value na.q_2.a is
            // still returned.
            File ext = context.getExternalFilesDir(null);
            if (ext != null) {
                File logDir = ya.c_2.U(ext, "gnsslog");
                logDir.mkdirs();
                // One file per device, named after the fleet id.
                File readinessFile = ya.c_2.U(logDir, "readiness-" + DeviceIdentity.getFleetId(context) + ".json");
                JSONObject readiness;
                try {
                    // A missing, unreadable or malformed file starts from an empty object, so the
                    // next write replaces it.
                    readiness = new JSONObject(ya.c_2.T(readinessFile));
                } catch (Exception e) {
                    readiness = new JSONObject();
                }
                // The update block edits the object in place, and the whole file is then rewritten
                // with the result.
                updateBlock.l(readiness);
                String updated = readiness.toString();
                cb.i_2.e("toString(...)", updated);
                ya.c_2.W(readinessFile, updated);
            }
            result = na.q_2.a;
        } catch (Throwable th) {
            // Any failure, including a failed write, is returned through a.a_2.o instead of being
            // thrown.
            result = a.a_2.o(th);
        }
        return result;
    }
}
