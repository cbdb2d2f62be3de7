package app.race2;

import app.capture4.DefaultValueProvider;
import app.mesh.CarryStore;
import app.mesh.MeshRelay;
import app.ui2.BackgroundTaskLoopKt;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.os.PowerManager;
import coach.tack.app.R;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The sail recorder: one recording at a time, solo or with a group. It holds the live snapshot
 * the screens show (state, also named stateFlow and snapshot), the config of the running sail,
 * the GPS fixes taken so far and the fixes waiting for the next upload (pendingFixes,
 * pendingRaw, sent by the flush loop), and the latest sensor values the sensor listeners write
 * here (heel, pitch, headings, wind).
 *
 * <p>startRecording starts the foreground RecordingService, location updates and the motion sensors; every fix
 * updates the snapshot (position, speed, distance, maximum speed, fix count, the start line's last crossing) and the active-run
 * marker, so an interrupted run can be found again. stopRecording ends both; saving the sail is
 * RecordingSaveJob's work.
 */
public final class SailRecorder {
    public static final SailRecorder INSTANCE = new SailRecorder();
    public static final SailRecorder instance = INSTANCE;
    /** The tilt calibration in use (slot 0), null until the phone is zeroed; the turn detector reads it each sample. */
    public static final Cal[] calibrations = new Cal[1];
    /** calibrations under the name the join screen's level row reads (slot 0: the heel zero). */
    public static final Cal[] pendingSlots = calibrations;
    /** calibrations under the name the sensor snapshot reads. */
    public static final Cal[] cals = calibrations;
    /** The last GPS fix for the sensor snapshot: its elapsed-realtime time, speed (kn) and course. */
    public static final app.join2.FixTracker fixTracker = new app.join2.FixTracker();
    /** The compass check of the running sail: the fusion listener feeds it headings. */
    public static final CompassProbe compass = new CompassProbe();

    /** The live snapshot of the recording; an idle snapshot when nothing records. */
    public static final SnapshotFlow state = new SnapshotFlow(new SailSnapshot());
    public static final SnapshotFlow stateFlow = state;
    public static final SnapshotFlow snapshot = state;

    /** Recorder events (a start or stop); PollingJob.awaitRecorderEvent waits for the next one. */
    public static final kotlinx.coroutines.channels.Channel<Object> events =
            kotlinx.coroutines.channels.ChannelKt.Channel(kotlinx.coroutines.channels.Channel.CONFLATED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    /** Guards the wake lock and the start and stop of a recording; a Marker3 carries only its type. */
    public static final Marker3 lock = new Marker3();
    /** Spaces the recording snapshots the status action builds (SNAPSHOT_GAP_MS apart). */
    public static final long SNAPSHOT_GAP_MS = 5000L;
    public static final IntervalGate snapshotGate = new IntervalGate(SNAPSHOT_GAP_MS);

    public static volatile Context appContext;
    public static volatile kotlinx.coroutines.CoroutineScope appScope;
    public static volatile PowerManager.WakeLock wakeLock;
    /** The running sail's loops (BackgroundTaskLoop: wind, wake lock, elapsed time, fix flush, GPS watchdog). */
    public static volatile kotlinx.coroutines.Job loops;
    public static volatile LocationListener locationListener;
    /**
     * The running sail's tack detector: the motion sensors feed it the gravity vector, the turn
     * rate and their accuracy (SensorFusionListener); the sail's loop drains its events (countTurns).
     */
    public static volatile TurnDetector turns = new TurnDetector();
    /** The sail's speed baseline and lowest speed since it or the tilt calibration (trigger) last changed, fed each fix. */
    public static final SpeedTracker speed = new SpeedTracker();
    /** The motion sensors' listener of the running sail (heel, headings, speed between fixes); null while none. */
    public static volatile SensorFusionListener sensorListener;

    /** The running sail, null when nothing records (session and config are the same value). */
    public static volatile SailConfig session;
    public static volatile SailConfig config;
    public static volatile String sessionId = "";
    public static volatile long startedAtMs;
    public static volatile long startedAt;
    public static volatile long telemetryStartMs;
    /** Water sensor log of the running recording: files/water/&lt;tag&gt;.jsonl. */
    public static volatile File logFile;

    /** Every fix of this recording (LocalFix), and the raw ones before filtering. */
    public static final ArrayList fixes = new ArrayList();
    public static final ArrayList rawFixes = new ArrayList();
    /** Fixes not yet sent; the flush loop takes them under their own lock. */
    public static final ArrayList pendingFixes = new ArrayList();
    /** The corrected track of the last PPK solve of this recording; null until one arrives. */
    public static volatile java.util.List fixList;
    /** Raw epochs not yet sent (maps, as RaceApiClient.postTelemetryRaw reads them); the raw flush takes them under their own lock. */
    public static final ArrayList pendingRaw = new ArrayList();
    /** Seconds between live uploads of fixes and of raw fixes ("solo_send_s" for a solo sail). */
    public static volatile int intervalSec = 10;
    public static volatile int rawIntervalSec = 60;
    public static volatile long lastFlushMs;
    public static volatile long rawLastFlushMs;
    public static volatile boolean journalDirty;
    /** Journal of the running recording's raw fixes; null while none is written. */
    public static volatile RawJournal journal;
    /** GPS watchdog of the recording: armed by a GPS fix, due when GPS fixes stop coming. */
    public static final RetryBackoff retryBackoff = new RetryBackoff();
    /** Shortest gap between two fixes kept in the saved track, in ms. */
    public static volatile long minGapMs = 900L;
    public static volatile long lastFixMs;
    public static volatile SyncCallbackHolder uploader;

    /**
     * Sends the picked fixes of the sail to the server (POST /v1/telemetry/ingest, with the
     * session's join token), as the recorder's fix batches go; true when the server took them.
     * extra, the rest of the batch the caller holds, is not sent.
     */
    /** uploadTelemetry under the name the upload job of a sail's fix batch calls it. */
    public static Boolean analyze(Context context, SailConfig config, List fixes, List extra) {
        return uploadTelemetry(context, config, fixes instanceof ArrayList ? (ArrayList) fixes : new ArrayList(fixes), extra);
    }

    /** The server, session, boat and device the live link's connect context is for. */
    private static String telemetryLink;

    public static Boolean uploadTelemetry(Context context, SailConfig config, ArrayList fixes, List extra) {
        try {
            ArrayList json = new ArrayList();
            for (Object fix : fixes) {
                json.add(RecordingUploader.fixJson(fix));
            }
            RaceApiClient client = new RaceApiClient(config.serverUrl);
            client.joinToken = SessionTokens.tokenFor(config.sessionId);
            sailing.TelemetryTarget target = new sailing.TelemetryTarget(config.sessionId, config.boatId, config.deviceId);
            String link = config.serverUrl + " " + config.sessionId + " " + config.boatId + " " + config.deviceId;
            if (!link.equals(telemetryLink)) { // another sail's link connects again
                telemetryLink = link;
                sailing.TelemetryUplink.connectionCtx = null;
            }
            sailing.TelemetryUplink.api = client; // the batch goes under the link's connect context (BackgroundJob 24)
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (sc, c) ->
                    new androidx.lifecycle.BackgroundJob(target, json, 24).invoke(sc, (kotlin.coroutines.Continuation) c));
            return Boolean.TRUE;
        } catch (Exception e) {
            sailing.TelemetryUplink.connectionCtx = null; // a context the server forgot: the next batch connects again
            AppLog.warn("upload", "telemetry of " + fixes.size() + " fixes not sent: " + e.getMessage());
            return Boolean.FALSE;
        }
    }
    /** Number of the current recording's raw-log segment; a raw-log runner of an older one ends. */
    public static volatile int pendingSegment;
    /** Set while the recording is being stopped, so no raw-log runner restarts the log. */
    public static volatile boolean stopping;
    /** The raw GNSS run the recording keeps its raw log under (0 before the first). */
    public static volatile int rawState;
    /** Client of the live telemetry of the running sail (join token set); null when not connected. */
    public static volatile RaceApiClient telemetry;
    /** The sail's upload manager: its workers run with the sail's loops, and the save job's raw upload goes through it. */
    public static volatile UploadManager ledger;
    /** Sends waiting to go out for the running recording; the stop job flushes it before draining the outbox. */
    public static volatile app.dispatch.DispatchQueue dispatchQueue;
    /** The mesh started event heard for the running sail; null until one is heard. */
    public static volatile app.mesh.StartedEvent startedEvent;
    /** Power issue codes last reported for this recording. */
    public static volatile List lastCodes = oa.v_2.H;

    // Latest sensor values, written by the sensor listeners.
    public static volatile double declination;
    /** Heading and speed between fixes, advanced by the motion sensors (SensorFusionListener). */
    public static final app.join2.HeadingFilter headingFilter = new app.join2.HeadingFilter();
    /** The recording's position filter; the velocity samples are stored into it. */
    public static final PositionFilter positionFilter = new PositionFilter();
    /** The running recording's fix smoother: its estimate's sigma is the snapshot's on-device sigma. */
    public static volatile PositionFilter2 smoother = new PositionFilter2();
    public static volatile double heel;
    public static volatile double pitch;
    public static volatile Double heelDeg;
    public static volatile double compassDeg = Double.NaN;
    public static volatile double trueHeading = Double.NaN;
    public static volatile Double magHeading = Double.NaN;
    public static volatile Double compassBiasDeg;
    /** The compass correction curve that goes with compassBiasDeg; null when there is none. */
    public static volatile app.capture2.CurveCoefficients compassCurve;
    public static volatile int sensorAccuracy;
    public static final double[] accelBuffer = new double[1];
    public static volatile long snapshotTime;
    public static volatile double windSpeed = Double.NaN;
    public static volatile double windDirection = Double.NaN;
    /** The last fix of the track, which the next fix's distance is measured from. */
    public static volatile na.i_2 lastFix;
    /** The SESSION page's mark (lat, lon), as its lat/lon fields follow it (SailStateUpdater 2). */
    public static volatile na.i_2 lastPosition;
    /**
     * The solo page's start line (SailStateUpdater 3): its pin and committee-boat ends, the wind it is judged by
     * (distance, degrees) and the boat's side of it at the last fix (peakSpeed, metres; NaN until a fix is judged).
     */
    public static volatile na.i_2 startPoint;
    public static volatile na.i_2 endPoint;
    public static volatile double distance;
    public static volatile double peakSpeed = Double.NaN;
    /** The track's distance (m) and top speed (kn) so far. */
    public static volatile double travelledM;
    public static volatile double topKn = Double.NaN;
    /** Last motion sample (m/s² per axis, smoothed) and when the phone last moved. */
    public static final double[] lastMotion = new double[3];
    public static volatile long lastMotionMs;

    /** Voice settings defaults shown before the settings are read. */
    public static final String defaultLabel = "";
    public static final boolean defaultFlagA = false;
    public static final boolean defaultFlagB = true;

    /** Header line and issue list of the sail summary; empty until a summary sets them. */
    public static volatile String headerText = "";
    public static volatile List issueList = java.util.Collections.emptyList();
    /** The same two for the sail screen's summary (its line and its issue entries); empty until set. */
    public static volatile String summary = "";
    public static volatile List entries = java.util.Collections.emptyList();

    /** The speed source the voice reads from, as the string resource of its label; null while none is set. */
    public static final SpeedSource speedSource = new SpeedSource();

    /** Holder of the speed source label. */
    public static final class SpeedSource {
        public volatile Integer labelRes;

        public Number current() {
            return labelRes;
        }
    }

    private SailRecorder() {
    }

    /** The recording's state flow, typed for its readers. */
    public static final class SnapshotFlow extends ob.q0_2 {
        public SnapshotFlow(SailSnapshot initial) {
            super(initial);
        }

        @Override
        public SailSnapshot getValue() {
            return (SailSnapshot) super.getValue();
        }
    }

    public static SnapshotFlow snapshots() {
        return state;
    }

    public static boolean isRecording() {
        return state.getValue().active;
    }

    /**
     * Tag of the running recording, "rec-" and its start time (the id its saved sail and its
     * water log get); "" when none.
     */
    public static String sessionTag() {
        SailConfig running = session;
        if (!isRecording() || running == null) {
            return "";
        }
        return "rec-" + (running.startMs > 0L ? running.startMs : startedAtMs);
    }

    /**
     * The saved-sail record of a stopped recording: id "rec-" and its start, the session name (or
     * the group or solo title when it has none), its fixes, the code it was started under as its
     * pending code, the sent and dropped fix counts, the note as its issues, and whether raw epochs
     * still wait for upload. The sensor segments go to
     * the water log, not into this record.
     */
    public static LocalSession buildRecordSummary(SailConfig session, List fixSegments, List sensorSegments, int sentFixes,
            int droppedFixes, boolean inProgress, boolean rawPending, String note) {
        String name = session.sessionName;
        if (name == null || kb.j.w0(name)) {
            name = getString(session.mode == CrewMode.GROUP ? coach.tack.app.R.string.rec_group_sail : coach.tack.app.R.string.solo_title);
        }
        return new LocalSession("rec-" + session.startMs, name, session.startMs, null, new ArrayList(fixSegments), oa.v_2.INSTANCE,
                false, 0.0, session.sessionId, session.boatId, "", session.code, false, sentFixes, droppedFixes, 0, 0, null,
                note != null ? note : "", inProgress, rawPending, false, false);
    }

    public static String getSessionTag() {
        return sessionTag();
    }

    /** (session id, device id) of the running recording, or null. */
    public static na.i_2 currentSessionIds() {
        SailConfig running = session;
        if (running == null || !isRecording()) {
            return null;
        }
        return new na.i_2(running.sessionId, running.deviceId);
    }

    public static String getString(int resId, Object... args) {
        Context context = appContext;
        if (context == null) {
            return "";
        }
        return args == null || args.length == 0 ? context.getString(resId) : context.getString(resId, args);
    }

    public static ArrayList copyFixes() {
        synchronized (fixes) {
            return new ArrayList(fixes);
        }
    }

    public static ArrayList copyRawFixes() {
        synchronized (rawFixes) {
            return new ArrayList(rawFixes);
        }
    }

    /** Live uploads line up on whole intervals when they are a minute or longer. */
    public static boolean isFlushAligned() {
        return intervalSec >= 60;
    }

    public static boolean isRawFlushAligned() {
        return rawIntervalSec >= 60;
    }

    /** True while the phone moved within the last 10 s of the given time. */
    public static boolean isGpsWindow(long nowMs) {
        return lastMotionMs != 0L && nowMs - lastMotionMs <= 10_000L;
    }

    /** A smoothed accelerometer sample; movement above 0.5 m/s² counts as motion. */
    public static void onMotionSample(double x, double y, double z) {
        double dx = x - lastMotion[0];
        double dy = y - lastMotion[1];
        double dz = z - lastMotion[2];
        lastMotion[0] = x;
        lastMotion[1] = y;
        lastMotion[2] = z;
        if (Math.sqrt(dx * dx + dy * dy + dz * dz) > 0.5) {
            lastMotionMs = System.currentTimeMillis();
        }
    }

    /** One gravity sample (m/s² per axis, sensor time ns) for the tack detector; its first sample is the detector's origin. */
    public static void turnSample(double x, double y, double z, long timestampNs) {
        TurnDetector detector = turns;
        if (detector.origin == Long.MIN_VALUE) {
            detector.origin = timestampNs;
        }
        detector.processSample(x, y, z, state.getValue().paused, timestampNs);
    }

    /**
     * The tack detector's drained events: each final heel jump ("st" f, "kind" jump) is a tack of
     * the snapshot; the drill of the sail is done once its tack target is reached.
     */
    public static void countTurns(org.json.JSONArray events) {
        int tacks = 0;
        for (int i = 0; i < events.length(); i++) {
            org.json.JSONObject event = events.optJSONObject(i);
            if (event != null && "f".equals(event.optString("st")) && "jump".equals(event.optString("kind"))) {
                tacks++;
            }
        }
        SailConfig running = session;
        if (tacks == 0 || running == null) {
            return;
        }
        synchronized (lock) {
            SailSnapshot s = state.getValue();
            int count = s.tackCount + tacks;
            state.setValue(new SailSnapshot(s.active, s.paused, s.mode, s.sessionId, s.sessionName, s.boatId, s.code,
                    s.offlineStartedReceivedAtMs, s.startMs, s.elapsedMs, s.lat, s.lon, s.accM, s.onDeviceSigmaM, s.sogKn, s.cogDeg,
                    s.heel, s.pitch, s.distM, s.maxKn, s.fixCount, s.sentFixes, s.droppedFixes, s.sendFailing, count,
                    running.drillTarget > 0 && count >= running.drillTarget, s.lastCrossingMs, s.correctedCount, s.ppkCount,
                    s.livePpkMsg, s.uploadMsg, s.gpsFrozenSinceMs, s.gpsReleaseAttempts, s.powerIssues, s.lateJoin, s.water,
                    s.waterAtMs, s.waterStatus, s.levelMoved));
        }
    }

    // ---- snapshot building ----

    /** Copy of the snapshot with the run fields replaced. */
    private static SailSnapshot withRun(SailSnapshot s, boolean active, boolean paused, CrewMode mode, String sessionId, String sessionName,
                                        String boatId, String code, long startMs, long elapsedMs) {
        return new SailSnapshot(active, paused, mode, sessionId, sessionName, boatId, code, s.offlineStartedReceivedAtMs, startMs, elapsedMs,
                s.lat, s.lon, s.accM, s.onDeviceSigmaM, s.sogKn, s.cogDeg, s.heel, s.pitch, s.distM, s.maxKn, s.fixCount, s.sentFixes,
                s.droppedFixes, s.sendFailing, s.tackCount, s.drillDone, s.lastCrossingMs, s.correctedCount, s.ppkCount, s.livePpkMsg,
                s.uploadMsg, s.gpsFrozenSinceMs, s.gpsReleaseAttempts, s.powerIssues, s.lateJoin, s.water, s.waterAtMs, s.waterStatus,
                s.levelMoved);
    }

    /**
     * Publishes the snapshot again with the power restrictions in force (lastCodes) as its power
     * issues, so the sail's upload and HUD see the current ones.
     */
    public static void refreshUploader(SailRecorder recorder) {
        synchronized (lock) {
            SailSnapshot s = state.getValue();
            state.setValue(new SailSnapshot(s.active, s.paused, s.mode, s.sessionId, s.sessionName, s.boatId, s.code,
                    s.offlineStartedReceivedAtMs, s.startMs, s.elapsedMs, s.lat, s.lon, s.accM, s.onDeviceSigmaM, s.sogKn, s.cogDeg,
                    s.heel, s.pitch, s.distM, s.maxKn, s.fixCount, s.sentFixes, s.droppedFixes, s.sendFailing, s.tackCount,
                    s.drillDone, s.lastCrossingMs, s.correctedCount, s.ppkCount, s.livePpkMsg, s.uploadMsg, s.gpsFrozenSinceMs,
                    s.gpsReleaseAttempts, lastCodes, s.lateJoin, s.water, s.waterAtMs, s.waterStatus, s.levelMoved));
        }
    }

    /** Copy of the snapshot with a new fix (and its smoothed sigma) applied. */
    private static SailSnapshot withFix(SailSnapshot s, double lat, double lon, Double accM, Double sigmaM, double sogKn, double cogDeg,
                                        double distM, double maxKn, int fixCount, long elapsedMs, Long lastCrossingMs) {
        return new SailSnapshot(s.active, s.paused, s.mode, s.sessionId, s.sessionName, s.boatId, s.code, s.offlineStartedReceivedAtMs,
                s.startMs, elapsedMs, Double.valueOf(lat), Double.valueOf(lon), accM, sigmaM, sogKn, cogDeg, heel, pitch, distM,
                maxKn, fixCount, s.sentFixes, s.droppedFixes, s.sendFailing, s.tackCount, s.drillDone, lastCrossingMs, s.correctedCount,
                s.ppkCount, s.livePpkMsg, s.uploadMsg, s.gpsFrozenSinceMs, s.gpsReleaseAttempts, s.powerIssues, s.lateJoin, s.water,
                s.waterAtMs, s.waterStatus, s.levelMoved);
    }

    // ---- start, pause, stop ----

    /**
     * Starts a recording with the given config, unless one already runs. The foreground
     * service keeps the app alive while the screen is off, and location updates begin.
     */
    public static void startRecording(Context context, SailConfig sailConfig) {
        cb.i_2.f("context", context);
        cb.i_2.f("config", sailConfig);
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        synchronized (lock) {
            if (isRecording()) {
                AppLog.warn("sail", "start ignored: a recording already runs (" + sessionId + ")");
                return;
            }
            appContext = app;
            if (appScope == null) {
                appScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                        kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
            }
            config = sailConfig;
            session = sailConfig;
            sessionId = sailConfig.sessionId;
            long now = System.currentTimeMillis();
            startedAtMs = now;
            startedAt = now;
            telemetryStartMs = now;
            lastFlushMs = 0L;
            rawLastFlushMs = 0L;
            lastFixMs = 0L;
            travelledM = 0.0;
            topKn = Double.NaN;
            smoother = new PositionFilter2();
            retryBackoff.enabled = false;
            peakSpeed = Double.NaN;
            lastFix = null;
            synchronized (fixes) {
                fixes.clear();
            }
            synchronized (rawFixes) {
                rawFixes.clear();
            }
            synchronized (pendingFixes) {
                pendingFixes.clear();
            }
            synchronized (pendingRaw) {
                pendingRaw.clear();
            }
            if (sailConfig.mode == CrewMode.SOLO) {
                intervalSec = Math.max(0, PrefsStore.prefs(app).getInt("solo_send_s", intervalSec));
            }
            File waterDir = new File(app.getFilesDir(), "water");
            waterDir.mkdirs();
            logFile = new File(waterDir, "rec-" + (sailConfig.startMs > 0L ? sailConfig.startMs : now) + ".jsonl");
            // The raw journal (files/raw_journal/rec-<start>-<n>.jsonl), whose parts the raw flush hands over with their
            // batch: the parts of a resumed run that never went out go with its first batch.
            journal = new RawJournal(new File(app.getFilesDir(), "raw_journal"), "rec-" + (sailConfig.startMs > 0L ? sailConfig.startMs : now));
            journalDirty = false;
            ArrayList left = new ArrayList();
            File[] parts = journal.dir.listFiles(new app.mesh.DataFileFilter(25));
            for (File part : parts != null ? parts : new File[0]) {
                if (part.getName().startsWith(journal.tag + "-")) {
                    try {
                        for (String line : java.nio.file.Files.readAllLines(part.toPath())) {
                            left.add(rawEpoch(line));
                        }
                    } catch (java.io.IOException | org.json.JSONException e) {
                        AppLog.warn("sail", "raw journal part not read: " + e.getMessage());
                    }
                    part.delete();
                }
            }
            synchronized (pendingRaw) {
                pendingRaw.addAll(left);
                writeJournal(left);
            }
            // A group sail's live telemetry client (its server and session's join token; a sail started offline gets its
            // token when it joins), and the started event the mesh keeps for its code (CarryStore), which its join registers.
            RaceApiClient client = null;
            if (sailConfig.mode == CrewMode.GROUP) {
                client = new RaceApiClient(sailConfig.serverUrl);
                client.joinToken = SessionTokens.tokenFor(sailConfig.sessionId);
            }
            telemetry = client;
            startedEvent = sailConfig.code.isEmpty() ? null : CarryStore.findSession(PrefsStore.prefs(app), sailConfig.code);
            SailSnapshot idle = new SailSnapshot();
            state.setValue(withRun(idle, true, false, sailConfig.mode, sailConfig.sessionId, sailConfig.sessionName, sailConfig.boatId,
                    sailConfig.code, sailConfig.startMs > 0L ? sailConfig.startMs : now, 0L));
            // The active-run marker that each fix refreshes and the run recovery reads.
            long runStart = sailConfig.startMs > 0L ? sailConfig.startMs : now;
            ActiveRunStore.INSTANCE.writeMarker(PrefsStore.prefs(app), new RunMarker(sailConfig.mode.name(), sailConfig.sessionId,
                    sailConfig.sessionName, sailConfig.boatId, sailConfig.code, sailConfig.serverUrl, runStart, "rec-" + runStart, 0L, 0));
            acquireWakeLock(app);
            turns = new TurnDetector();
            speed.reset();
            // A new raw-log segment: a runner of an earlier recording ends.
            pendingSegment++;
            stopping = false;
        }
        AppLog.info("sail", "recording started: " + sailConfig.mode + " session '" + sailConfig.sessionId + "'");
        new RegistrationAction(app, sailConfig, 0).invoke();
        startLocationUpdates(app, true);
        startSensors(app);
        if (!sailConfig.sessionId.isEmpty() || !sailConfig.code.isEmpty()) {
            // The sail's fleet mesh (role "sail"): its session's peers, carried data and the officer's grant; a sail with no
            // server session yet beacons its code, as started offline when the mesh keeps its started event.
            MeshRelay.start(app, sailConfig.boatId, sailConfig.sessionId, sailConfig.serverUrl, SessionTokens.tokenFor(sailConfig.sessionId),
                    sailConfig.meshTest, 0L, sailConfig.code, "", sailConfig.sessionId.isEmpty() && startedEvent != null, "sail", 0);
        }
        // The manager: the live client, the sail's session and boat, live IMU while it runs unpaused, its fix callback (a live
        // solved position is a fix of the sail), the IMU interval, the upload result and the queueing of a raw segment; its
        // caller's flag left to the default.
        ledger = new UploadManager(LiveValueProvider.LIVE_MARKS, new SourceFieldRef(sailConfig, 0), new SourceFieldRef(sailConfig, 1),
                LiveValueProvider.SNAPSHOT, DefaultValueProvider.falseValue, ReplayTokenFetcher.LOCATION_SENDER, null, null, null, LiveValueProvider.LIVE_INTERVAL,
                LiveValueProvider.LIVE_INTERVAL, DialogButtons.uploadLogFile, TackScreenContent.SAVE_FILE, SessionDefaults.noop,
                SessionDefaults.noop, SessionDefaults.noop, 0x800);
        loops = BackgroundTaskLoopKt.startSailLoops(appScope, app);
        // The water probe lane: a sensor box on USB gives the sail its water readings, unless the water mode is off.
        if (!"off".equals(WaterSettings.readMode(PrefsStore.sharedPrefs(app)))) {
            water = new CompassProbe(app);
            CompassProbe.arm(water, new qb.e_2(appScope.getCoroutineContext()));
        }
    }

    /** The water probe lane of the running sail (CompassProbe.arm), null when none. */
    public static volatile CompassProbe water;

    /**
     * Subscribes the sail's SensorFusionListener to the accelerometer, gyroscope, gravity and
     * rotation vector (50 Hz); without a gravity sensor it low-passes the accelerometer instead.
     */
    private static void startSensors(Context context) {
        android.hardware.SensorManager manager = (android.hardware.SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager == null || sensorListener != null) {
            return;
        }
        boolean gravity = manager.getDefaultSensor(android.hardware.Sensor.TYPE_GRAVITY) != null;
        SensorFusionListener listener = new SensorFusionListener(new cb.p_2(), new cb.p_2(), new cb.p_2(), gravity, new cb.s_2(),
                new float[9], new cb.p_2(), new float[3], new float[9]);
        sensorListener = listener;
        for (int type : new int[]{android.hardware.Sensor.TYPE_ACCELEROMETER, android.hardware.Sensor.TYPE_GYROSCOPE,
                android.hardware.Sensor.TYPE_GRAVITY, android.hardware.Sensor.TYPE_ROTATION_VECTOR}) {
            SensorHub.INSTANCE.subscribe(context, listener, type, 20000, listener);
        }
    }

    /**
     * Joins the running sail to the server session registered for it: the sail takes the
     * session's id and the device id the server gave, so later uploads go to that session.
     */
    public static void joinSession(Context context, qb.e_2 scope, Session joined, String deviceCode) {
        synchronized (lock) {
            SailConfig current = session;
            if (current == null) {
                return;
            }
            SailConfig next = SailConfig.copy(current, 0L, joined.id, deviceCode, null, null, false, 4 | 32 | 64 | 2048);
            config = next;
            session = next;
            sessionId = joined.id;
        }
        // The sail's mesh goes on in the joined session (its turn taking, code and name kept).
        MeshRelay.updateSession(4, joined.id, SessionTokens.tokenFor(joined.id), "", "", false);
        AppLog.info("sail", "joined mesh session " + joined.id);
    }

    /**
     * Takes location reports from outside the platform's location updates (lat, lon, accuracy m,
     * time ms): each becomes a fix of the running sail, as onLocation takes it.
     */
    public static final LocationSender locationSender = new LocationSender();

    public static final class LocationSender {
        public void report(double lat, double lon, int accuracyM, long timeMs) {
            Location location = new Location("report");
            location.setLatitude(lat);
            location.setLongitude(lon);
            location.setAccuracy(accuracyM);
            location.setTime(timeMs);
            INSTANCE.onLocation(location);
        }
    }

    /**
     * Suspending form of a location report (lat, lon, time ms, accuracy m), the live solve's position of the running
     * sail (UploadWorkerLoops.live): handed to the sail manager's fix callback (ReplayTokenFetcher's location sender,
     * which feeds locationSender); it resumes at once.
     */
    public static Object j(Object lat, Object lon, Object timeMs, Object accuracyM, ra.d_2 continuation) {
        StateContinuation frame;
        if (continuation instanceof StateContinuation && (((StateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (StateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new StateContinuation(continuation);
        }
        if (frame.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        UploadManager manager = ledger;
        return manager != null && manager.ocs != null ? ((kotlin.jvm.functions.Function4) manager.ocs).invoke(lat, lon, timeMs, accuracyM) : na.q_2.a;
    }

    /** Suspending form of joinSession (the mesh session check of MarkSyncRunner); it resumes at once. */
    public Object joinGroup(Context context, qb.e_2 scope, Session joined, String deviceCode, ra.d_2 continuation) {
        SessionContinuation frame;
        if (continuation instanceof SessionContinuation && (((SessionContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SessionContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SessionContinuation(continuation);
        }
        if (frame.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        joinSession(context, scope, joined, deviceCode);
        return na.q_2.a;
    }

    /**
     * Sends the pending uploads queued for serverUrl again until none is left (DistressPush kind 6, which
     * SessionUploader.scheduleUpload launches): it awaits DistressPushKt.flushDistressOutbox, which tries every 15 s.
     */
    public static Object retryUpload(Context context, String serverUrl, ra.d_2 continuation) {
        ContextContinuation frame;
        if (continuation instanceof ContextContinuation && (((ContextContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ContextContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ContextContinuation(continuation);
        }
        switch (frame.state) {
            case 0:
                kotlin.ResultKt.throwOnFailure(frame.result);
                frame.context = context;
                frame.key = serverUrl;
                frame.state = 1;
                Object flushed = app.push.DistressPushKt.flushDistressOutbox(context, serverUrl, frame);
                if (flushed == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return flushed;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return na.q_2.a;
    }

    /**
     * Ends the running sail (stopRecording): the stop dialog's "Stop & save" (ActionTask 5) and a mid-sail switch
     * to a coach's session (SessionActions), which starts the new recording next and is refused while one runs.
     */
    public static void refreshHud() {
        stopRecording();
    }

    /** Shows the recording notification: the foreground service, titled for the sail. */
    public static void notifyStarted(Context context, SailConfig sailConfig) {
        Intent intent = new Intent(context, lt.velroren.app.RecordingService.class);
        intent.putExtra("title", context.getString(sailConfig.mode == CrewMode.GROUP ? R.string.join_title_group : R.string.solo_title));
        intent.putExtra("sail", true);
        try {
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Throwable t) {
            AppLog.warn("sail", "recording service not started: " + t.getMessage());
        }
    }

    @SuppressLint("WakelockTimeout")
    private static void acquireWakeLock(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return;
        }
        PowerManager.WakeLock lockHandle = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "nida:sail");
        lockHandle.setReferenceCounted(false);
        // Six hours; the wake-lock loop renews it hourly.
        lockHandle.acquire(21_600_000L);
        wakeLock = lockHandle;
    }

    /**
     * Pauses or resumes the recording. While paused no fixes are kept; location updates stop and
     * start again on resume. reason tells who asked; note is only logged.
     */
    public static void setPaused(boolean paused, DecisionReason reason, boolean fromServer, String note) {
        cb.i_2.f("reason", reason);
        SailSnapshot s = state.getValue();
        if (!s.active || s.paused == paused) {
            return;
        }
        state.setValue(withRun(s, true, paused, s.mode, s.sessionId, s.sessionName, s.boatId, s.code, s.startMs, s.elapsedMs));
        AppLog.info("sail", (paused ? "paused" : "resumed") + " by " + reason + (fromServer ? " (server)" : "") + (note != null ? ": " + note : ""));
        Context context = appContext;
        if (context == null) {
            return;
        }
        if (paused) {
            stopLocationUpdates(context);
        } else {
            startLocationUpdates(context, true);
        }
    }

    /** The sailor's own pause or resume. */
    public static void pauseByUser(boolean paused) {
        setPaused(paused, DecisionReason.SAILOR, false, null);
    }

    /**
     * Ends the recording: no more fixes, the service and wake lock are released, and the sail is
     * saved (RecordingSaveJob on the app scope).
     */
    public static lb.u1 stopRecording() {
        Context context = appContext;
        RecordingSaveJob save;
        synchronized (lock) {
            if (!isRecording()) {
                return null;
            }
            if (context != null) {
                stopLocationUpdates(context);
            }
            stopping = true;
            if (rawState != 0) {
                RawGnssRecorder.stopForRun(rawState, StopKind.MANUAL);
                rawState = 0;
            }
            GhostVoice.reset();
            CompassProbe lane = water;
            water = null;
            if (lane != null && lane.state instanceof app.relay.ArduinoSerialDevice) {
                ((app.relay.ArduinoSerialDevice) lane.state).clear();
            }
            kotlinx.coroutines.Job running = loops;
            loops = null;
            if (running != null) {
                running.cancel((java.util.concurrent.CancellationException) null);
            }
            SensorFusionListener sensors = sensorListener;
            sensorListener = null;
            if (sensors != null) {
                SensorHub.INSTANCE.unsubscribe(sensors);
            }
            save = saveJob(context, session, state.getValue());
            state.setValue(new SailSnapshot());
            session = null;
            config = null;
            startedEvent = null;
            // A run stopped on purpose leaves no marker to recover.
            if (context != null) {
                PrefsStore.prefs(context).edit().remove("activeRunMarker").apply();
            }
            PowerManager.WakeLock held = wakeLock;
            wakeLock = null;
            if (held != null && held.isHeld()) {
                held.release();
            }
        }
        if (context != null) {
            context.stopService(new Intent(context, lt.velroren.app.RecordingService.class));
        }
        MeshRelay.stop("sail");
        AppLog.info("sail", "recording stopped: session '" + sessionId + "'");
        if (save != null && appScope != null) {
            // Once saved, the sail waits for its precise track (SailReadyWorker, unique work "sail-ready-" + its id).
            String rec = "rec-" + save.$session.startMs;
            RaceApiClient client = telemetry;
            sailing.TelemetryTarget target = new sailing.TelemetryTarget(save.$session.sessionId, save.$session.boatId, save.$session.deviceId);
            lb.u1 job = lb.d0_2.r(appScope, null, null, save, 3);
            job.invokeOnCompletion(done -> {
                // The save has sent the sail's last live telemetry: its client goes, unless a new sail has its own.
                if (telemetry == client) {
                    telemetry = null;
                }
                if (client != null) { // a group sail's stop sends the app log's tail over its live link (BackgroundJob 26)
                    lb.d0_2.r(appScope, null, null, new androidx.lifecycle.BackgroundJob(target, 26), 3);
                }
                k6.v_2 request = new k6.v_2(lt.velroren.app.SailReadyWorker.class);
                request.setInputData(new androidx.work.Data(java.util.Collections.singletonMap("rec", rec)));
                l6.p_2.T(context).w("sail-ready-" + rec, k6.i_2.REPLACE, request.a());
                return kotlin.Unit.INSTANCE;
            });
            return job;
        }
        telemetry = null;
        return null;
    }

    /**
     * The save of the stopping sail: its record under rec-&lt;start&gt; with the fixes taken and the
     * sent and dropped counts; a sail of a server session also sends its unsent fixes live and
     * queues the track's backfill.
     */
    private static RecordingSaveJob saveJob(Context context, SailConfig running, SailSnapshot s) {
        if (running == null) {
            return null;
        }
        SailConfig config = running.startMs > 0L ? running : SailConfig.copy(running, startedAtMs, null, null, null, null, false, 8 | 16 | 32 | 64 | 2048);
        ArrayList unsent = new ArrayList();
        synchronized (pendingFixes) {
            for (Object fix : pendingFixes) {
                try {
                    unsent.add(RecordingUploader.fixJson(fix));
                } catch (org.json.JSONException e) {
                    AppLog.warn("sail", "stop: fix not sent: " + e.getMessage());
                }
            }
        }
        RaceApiClient client = new RaceApiClient(config.serverUrl);
        client.joinToken = SessionTokens.tokenFor(config.sessionId);
        List steps = config.sessionId.isEmpty()
                ? java.util.Arrays.asList(SyncStep.SAVE_PENDING, SyncStep.UPLOAD_RAW, SyncStep.SAVE_RESULT)
                : java.util.Arrays.asList(SyncStep.values());
        ArrayList raw;
        synchronized (pendingRaw) {
            // The journal's last part: its raw fixes go with the save's live flush, and the part is done with.
            raw = pendingRaw.isEmpty() ? null : new ArrayList(pendingRaw);
            RawJournal open = journal;
            journal = null;
            if (open != null) {
                open.currentFile().delete();
            }
        }
        ArrayList track = copyFixes();
        return new RecordingSaveJob(steps, unsent, config, new cb.t_2(), raw, context, track, copyRawFixes(), client,
                java.util.Collections.emptyList(), ledger, track, java.util.Collections.emptyList(), s.sentFixes, s.droppedFixes,
                "", null);
    }

    // ---- location ----

    /** Registers for GPS fixes once a second; with {@code gpsOnly} false the network provider is used too. */
    @SuppressLint("MissingPermission")
    public static void startLocationUpdates(Context context, boolean gpsOnly) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null || locationListener != null) {
            return;
        }
        LocationListener listener = new SensorLocationListener(2);
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0.0f, listener, Looper.getMainLooper());
            if (!gpsOnly && manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER)) {
                manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000L, 0.0f, listener, Looper.getMainLooper());
            }
            locationListener = listener;
        } catch (SecurityException | IllegalArgumentException e) {
            AppLog.warn("gps", "location updates not started: " + e.getMessage());
        }
    }

    /**
     * The GPS watchdog's kick: the location updates registered again (REREGISTER), on the second kick after a second's
     * gap (REREGISTER_GAP, by mesh.ContextTask 2 while the sail still runs unpaused), from the third on after the GPS's
     * position aiding data is reset (RESET_POSITION_AIDING).
     */
    public static void restartLocationUpdates(Context context) {
        int kick = retryBackoff.getKickCount();
        AidingReset step = kick <= 1 ? AidingReset.REREGISTER : kick == 2 ? AidingReset.REREGISTER_GAP : AidingReset.RESET_POSITION_AIDING;
        AppLog.info("gps", "watchdog kick " + kick + ": " + step);
        stopLocationUpdates(context);
        if (step == AidingReset.RESET_POSITION_AIDING) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                manager.sendExtraCommand(LocationManager.GPS_PROVIDER, "delete_aiding_data", null);
            }
        }
        if (step == AidingReset.REREGISTER_GAP) {
            new android.os.Handler(Looper.getMainLooper()).postDelayed(new app.mesh.ContextTask(context, 2), 1000L);
        } else {
            startLocationUpdates(context, true);
        }
    }

    public static void stopLocationUpdates(Context context) {
        LocationListener listener = locationListener;
        locationListener = null;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && listener != null) {
            manager.removeUpdates(listener);
        }
    }

    /**
     * One fix: kept in the track and the upload queue, and applied to the snapshot. Paused or
     * idle recordings drop it.
     */
    public final void onLocation(Location location) {
        SailSnapshot s = state.getValue();
        if (!s.active || s.paused) {
            return;
        }
        long t = location.getTime() > 0L ? location.getTime() : System.currentTimeMillis();
        if ("gps".equals(location.getProvider())) {
            // A GPS-provider fix arms the GPS watchdog's backoff afresh (BackgroundTaskLoop's watchdog kicks after a minute
            // without one).
            synchronized (retryBackoff) {
                retryBackoff.enabled = true;
                retryBackoff.armedAtValueMs = System.currentTimeMillis();
                retryBackoff.lastAttemptAtMs = 0L;
                retryBackoff.failureCount = 0;
            }
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        Double acc = location.hasAccuracy() ? Double.valueOf(location.getAccuracy()) : null;
        Double sogMps = location.hasSpeed() ? Double.valueOf(location.getSpeed()) : null;
        Double cog = location.hasBearing() ? Double.valueOf(location.getBearing()) : null;
        LocalFix fix = new LocalFix(t, lat, lon, acc, sogMps, cog);
        synchronized (rawFixes) {
            rawFixes.add(fix);
        }
        synchronized (pendingRaw) {
            try {
                pendingRaw.add(rawEpoch(fix));
            } catch (org.json.JSONException e) {
                AppLog.warn("sail", "raw fix not kept: " + e.getMessage());
            }
            writeJournal(java.util.Collections.singletonList(fix));
        }
        if (lastFixMs != 0L && t - lastFixMs < minGapMs) {
            return;
        }
        double stepM = 0.0;
        na.i_2 previous = lastFix;
        if (previous != null) {
            stepM = Stations.distanceMeters(((Number) previous.H).doubleValue(), ((Number) previous.L).doubleValue(), lat, lon);
        }
        synchronized (fixes) {
            fixes.add(fix);
        }
        synchronized (pendingFixes) {
            pendingFixes.add(fix);
        }
        GhostVoice.postSample(lat, lon, acc != null ? acc.doubleValue() : Double.NaN, t);
        SmoothFix smooth = acc == null ? null : smoother.estimate(lat, lon, acc.doubleValue(), lastFixMs == 0L ? 1.0 : (t - lastFixMs) / 1000.0);
        lastFixMs = t;
        lastFix = new na.i_2(Double.valueOf(lat), Double.valueOf(lon));
        travelledM += stepM;
        double sogKn = sogMps != null ? sogMps.doubleValue() * 1.94384 : 0.0;
        synchronized (fixTracker) {
            fixTracker.lastFixTime = android.os.SystemClock.elapsedRealtime();
            fixTracker.speed = sogMps != null ? sogKn : Double.NaN;
            fixTracker.heading = cog != null ? cog.doubleValue() : Double.NaN;
        }
        if (Double.isNaN(topKn) || sogKn > topKn) {
            topKn = sogKn;
        }
        synchronized (speed) {
            // As the tack detector does, a new calibration restarts the baseline from this fix.
            if (speed.trigger != calibrations[0]) {
                speed.reset();
                speed.trigger = calibrations[0];
            }
            if (!speed.started) {
                speed.started = true;
                speed.baseline = sogKn;
                speed.minValue = sogKn;
            }
            speed.minValue = Math.min(speed.minValue, sogKn);
            speed.count++;
            speed.sumA += sogKn;
            speed.lastTimeMs = t;
        }
        // With a start line set, a fix on the other side of it than the last one is a crossing.
        Long crossingMs = s.lastCrossingMs;
        na.i_2 pin = startPoint;
        na.i_2 rc = endPoint;
        Double side = pin == null || rc == null ? null : SailingHelpersKt.signedSideOffset(lat, lon, ((Number) pin.H).doubleValue(),
                ((Number) pin.L).doubleValue(), ((Number) rc.H).doubleValue(), ((Number) rc.L).doubleValue(), distance);
        if (side != null) {
            if (!Double.isNaN(peakSpeed) && (side >= 0.0) != (peakSpeed >= 0.0)) crossingMs = Long.valueOf(t);
            peakSpeed = side;
        }
        synchronized (lock) {
            SailSnapshot current = state.getValue();
            if (!current.active) {
                return;
            }
            state.setValue(withFix(current, lat, lon, acc, smooth != null ? Double.valueOf(smooth.estSigmaM) : current.onDeviceSigmaM, sogKn, cog != null ? cog.doubleValue() : current.cogDeg, travelledM, topKn, current.fixCount + 1,
                    System.currentTimeMillis() - startedAtMs, crossingMs));
        }
        Context context = appContext;
        if (context != null && s.fixCount % 30 == 0) {
            ActiveRunStore.INSTANCE.updateMarker(PrefsStore.prefs(context), t, s.fixCount + 1);
        }
    }

    /** One raw fix (a fix or a journal line) as an epoch of the raw post: a map keyed as RecordingUploader.fixJson keys it. */
    private static java.util.Map rawEpoch(Object fix) throws org.json.JSONException {
        org.json.JSONObject json = RecordingUploader.fixJson(fix);
        java.util.LinkedHashMap epoch = new java.util.LinkedHashMap();
        for (java.util.Iterator keys = json.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            epoch.put(key, json.get(key));
        }
        return epoch;
    }

    /** Appends raw fixes to the journal's current part, marked for the next rotation; called under pendingRaw's lock. */
    private static void writeJournal(List rawFixes) {
        RawJournal open = journal;
        if (open == null || rawFixes.isEmpty()) {
            return;
        }
        open.dir.mkdirs();
        try (java.io.FileWriter out = new java.io.FileWriter(open.currentFile(), true)) {
            for (Object fix : rawFixes) {
                out.write(RecordingUploader.fixJson(fix) + "\n");
            }
            journalDirty = true;
        } catch (Exception e) {
            AppLog.warn("sail", "raw journal not written: " + e.getMessage());
        }
    }

    /**
     * Stops the sail that records (stopRecording) and, once its save has run, hands block the sail's
     * summary on the main thread: "name" (the session's name, or the solo title), "boat", "dist" and
     * "time" (as the summary shows them), "drillDone" and "tag" (its raw log's name). The third argument is the Kotlin default
     * slot (null, mask bit 2) and is not read.
     */
    public static void runWhenReady(SailRecorder recorder, kotlin.jvm.functions.Function1 block, Object unused, int defaults) {
        SailSnapshot s = state.getValue();
        Context context = appContext;
        HashMap summary = new HashMap();
        summary.put("name", !s.sessionName.isEmpty() || context == null ? s.sessionName : context.getString(R.string.solo_title));
        summary.put("boat", s.boatId);
        summary.put("dist", app.ui2.SailScreensKt.formatDistance(s.distM));
        summary.put("time", app.ui2.SailScreensKt.formatDuration(s.active ? System.currentTimeMillis() - startedAtMs : 0L));
        summary.put("drillDone", Boolean.valueOf(s.drillDone));
        summary.put("tag", sessionTag());
        lb.u1 saving = stopRecording();
        android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
        if (saving == null) {
            main.post(() -> block.invoke(summary));
        } else {
            saving.invokeOnCompletion(e -> {
                main.post(() -> block.invoke(summary));
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** The Kotlin default-arguments form of runWhenReady. */
    public static void runWhenReady$default(SailRecorder recorder, kotlin.jvm.functions.Function1 block, Object unused, int defaults) {
        runWhenReady(recorder, block, unused, defaults);
    }

    /** The unsmoothed values of a RAW hud frame; the same map currentValues gives. */
    public static HashMap<String, Double> snapshotHud() {
        return currentValues();
    }

    /** Switches the app log's copy to logcat on or off (AppLog.logcatEnabled). */
    public static void setLogging(boolean enabled) {
        AppLog.logcatEnabled = enabled;
    }

    /** The values the sensor check and the sail's HUD show: heel, pitch, headings, speed, and the sail's time, distance and wind. */
    public static HashMap currentValues() {
        SailSnapshot s = state.getValue();
        HashMap values = new HashMap();
        values.put("heel", Double.valueOf(heel));
        values.put("pitch", Double.valueOf(pitch));
        values.put("compass", Double.valueOf(compassDeg));
        values.put("true_heading", Double.valueOf(trueHeading));
        values.put("sog_kn", Double.valueOf(s.sogKn));
        values.put("cog_deg", Double.valueOf(s.cogDeg));
        values.put("time", Double.valueOf(s.elapsedMs / 1000.0));
        values.put("dist", Double.valueOf(s.distM));
        values.put("wind", Double.valueOf(windSpeed));
        return values;
    }
}
