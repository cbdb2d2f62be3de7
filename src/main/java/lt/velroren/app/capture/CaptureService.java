package lt.velroren.app.capture;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import lt.velroren.app.MainActivity;

import app.buoy.SensorEventHandler;
import app.capture2.CalibrationSession;
import app.capture2.CaptureStartCoroutine;
import app.capture2.CaptureStartJob;
import app.capture2.CaptureStatusProvider;
import app.capture2.DataSource;
import app.capture2.SamplingLoopsKt;
import app.capture2.TiltCalibrator;
import app.capture2.VisionHelper;
import app.capture4.DefaultValueProvider;
import app.capture4.LocalCaptureQueue;
import app.capture4.QueueRepository;
import app.capture4.ReadingSync;
import app.capture4.RunLog;
import app.capture4.RunStore;
import app.capture4.StationWaterSink;
import app.capture4.StationWindSink;
import app.capture4.TelemetryUploader;
import app.race2.AppLog;
import app.race2.CaptureCoroutine;
import app.race2.CompassProbe;
import app.race2.DeviceIdentity;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.SyncCallbackHolder;
import app.race2.SyncLoop;
import app.race2.UploadQueue;
import app.relay.BarometerSensor;
import app.relay.GnssSource;
import app.relay.ImuSource;
import app.relay.NetworkSource;
import app.relay.WeatherSource;
import app.storage.DbWriter;
import lt.velroren.app.capture.sinks.CaptureDb;

/**
 * Foreground service of a sensor capture run. Started by VisionHelper (the "record" extra asks
 * for recording at once), stopped by stopService or by stop(service). While it runs, instance
 * points at it; while it tears down, tearingDown is set under stateLock and a start asked for in
 * that time is kept in pendingRecordRequest (TRUE record, FALSE capture, null none) and made
 * again once the teardown is done. Hooks in shutdownHooks run when the teardown ends.
 */
public final class CaptureService extends Service {

    public static final Companion Companion = new Companion();
    public static final Object stateLock = new Object();
    public static volatile Boolean pendingRecordRequest;
    public static volatile boolean tearingDown;
    public static final List<bb.a_2> shutdownHooks = new ArrayList<>();
    public static volatile CaptureService instance;

    /** Channel and id of the capture notification. */
    public static final String CHANNEL_ID = "capture";
    public static final int NOTIFICATION_ID = 4712;
    /** The least gap between two raw-log summaries in the capture status (a guess: one minute). */
    public static final long RAW_STATUS_GAP_MS = 60_000L;
    /** The live telemetry's address until the capture settings name another ("ingest_url", as the settings page shows it). */
    public static final String INGEST_URL = "https://api.telemetry.example/v1/telemetry/ingest";

    // ---- identity and server ----
    public String deviceLabel = "";
    public String boatId = "";
    public String deviceId = "";
    public String captureId = "";
    public String serverUrl = "";
    public String baseUrl = "";
    public boolean coachMode;
    public RaceApiClient ingestClient;

    // ---- run state ----
    public volatile boolean recording;
    public volatile boolean paused;
    public volatile boolean closing;
    public volatile Object joinedSession;
    /** The token of this capture's raw GNSS log, kept once the log starts (CaptureCallback 0). */
    public volatile int rawSessionId;
    public volatile String captureRunId;
    /** The source the capture's raw log is named for (CaptureProbe 23): its boat, as its science run is (CaptureMatcher). */
    public volatile String sourceId = "";
    public volatile RunLog sessionRecorder;
    public volatile DbWriter dbWriter;

    /** Coach and remote pause of this boat: the last state and what was reported of it. */
    public final Object pauseLock = new Object();
    public volatile app.race2.PauseState pauseState = app.race2.PauseState.NONE;

    // ---- sensors and calibration ----
    public final TiltCalibrator compassCalibration = new TiltCalibrator();
    public final TiltCalibrator offsetTracker = compassCalibration;
    public volatile boolean isLocked;
    public volatile boolean calibrationLocked;
    public CompassProbe throttle;
    public volatile CalibrationSession gpsWatchdog;
    public volatile SyncCallbackHolder monitor;

    // ---- live status read by the heartbeat and the screens ----
    public volatile Object liveStatus;
    public volatile Object liveStats;
    public volatile Object trackStatus;
    public volatile java.io.Flushable exporter;
    public volatile app.race2.PendingUploader uploader;
    public volatile Object pending;
    public volatile Object writer;
    public volatile app.race2.IntervalGate rawStatusThrottle = new app.race2.IntervalGate(RAW_STATUS_GAP_MS);

    /** Wakes the heartbeat early (a remote command, a pause change or a change of the storage level). */
    public final Channel commandChannel = ChannelKt.Channel(-1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    public lb.a0_2 scope;
    /** The latest sample of each kind, kept by the sample sink. */
    public final app.ui.state.LatestSamples latestSamples = new app.ui.state.LatestSamples();
    private final List<Object> sources = new ArrayList<>();
    /** Looks for a coach's relay on each Wi-Fi network the phone joins (the relay probe sets FilmUtils.relayHost). */
    private app.capture.NetworkWatcher relayWatcher;
    /** The capture's upload manager (its workers run in scope; the raw segments of a run go through it at the stop). */
    public app.race2.UploadManager uploads;
    /** Stops the recording's heartbeat thread (CaptureTask 3). */
    private java.util.concurrent.atomic.AtomicBoolean heartbeatStopped = new java.util.concurrent.atomic.AtomicBoolean(true);

    /** The ingest client under the name the capture upload job reads. */
    public RaceApiClient getApiClient() {
        return ingestClient;
    }

    /** The joined capture session (app.race2.Session), null before one is joined. */
    public Object getCaptureSession() {
        return joinedSession;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Context ctx = getApplicationContext();
        SharedPreferences prefs = PrefsStore.prefs(ctx);
        this.serverUrl = UploadQueue.serverUrl(ctx);
        this.baseUrl = this.serverUrl;
        this.deviceId = DeviceIdentity.getDeviceId(ctx);
        String boat = prefs.getString("boatId", null);
        this.boatId = boat != null && !boat.isEmpty() ? boat : this.deviceId;
        this.deviceLabel = this.boatId;
        this.sourceId = this.deviceLabel;
        this.captureId = "cap-" + System.currentTimeMillis();
        this.coachMode = "coach".equals(prefs.getString("role", null));
        this.ingestClient = new RaceApiClient(this.serverUrl);
        // The compass check: its window of heading samples (SensorEventHandler adds them, the status reads its state).
        this.throttle = new CompassProbe();
        // Supervisor job on the IO dispatcher, as SessionRegistry builds its scope.
        this.scope = lb.d0_2.a(d0.k_2.E(lb.d0_2.c(), lb.l0_2.b));
        instance = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startForeground(NOTIFICATION_ID, buildNotification());
        boolean record = intent != null && intent.getBooleanExtra("record", false);
        if (this.sources.isEmpty()) {
            startCapture();
        }
        if (record && !this.recording) {
            startRecording();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        synchronized (stateLock) {
            tearingDown = true;
        }
        this.closing = true;
        this.heartbeatStopped.set(true);
        // The recording ends with the service (the dashboard's stop stops it, VisionHelper.stopCapture): its run is
        // finished as a stop finishes it.
        stopRecording();
        try {
            stopSources();
            this.sessionRecorder = null;
            lb.d0_2.e(this.scope, null);
        } catch (Throwable t) {
            AppLog.warn("capture", "teardown: " + t);
        }
        List<bb.a_2> hooks;
        Boolean again;
        session.SessionState.token = null;
        app.capture2.SessionStateKt.updateSession("", "", "", "", false); // the capture leaves its session
        synchronized (stateLock) {
            instance = null;
            tearingDown = false;
            hooks = new ArrayList<>(shutdownHooks);
            shutdownHooks.clear();
            again = pendingRecordRequest;
            pendingRecordRequest = null;
        }
        for (bb.a_2 hook : hooks) {
            try {
                hook.b();
            } catch (Throwable t) {
                AppLog.warn("capture", "shutdown hook: " + t);
            }
        }
        super.onDestroy();
        // A start asked for during the teardown is made now.
        if (again != null) {
            VisionHelper.startService(getApplicationContext(), again.booleanValue());
        }
    }

    /** Stops the service from inside (a remote stop or the stop probe). */
    public static final void stop(CaptureService service) {
        service.closing = true;
        service.stopForeground(STOP_FOREGROUND_REMOVE);
        service.stopSelf();
    }

    /** Pauses or resumes with the reason "user"; the default form of pauseWithDefaultReason. */
    public static final void pauseWithDefaultReason$default(CaptureService service, boolean paused, Object source, int mask) {
        service.pauseWithDefaultReason(paused);
    }

    public final void pauseWithDefaultReason(boolean paused) {
        setPaused(paused, null, false);
    }

    /**
     * Pauses or resumes the capture; fromRemote marks a change the coach made, which is not
     * reported back. A local change wakes the heartbeat so the server hears of it at once.
     */
    public final void setPaused(boolean paused, Object source, boolean fromRemote) {
        synchronized (this.pauseLock) {
            if (this.paused == paused) {
                return;
            }
            this.paused = paused;
            // A local change waits for the heartbeat to report it; a coach change is already known to the server.
            this.pauseState = fromRemote
                    ? app.race2.PauseSync.remoteChange(this.pauseState, paused, (app.race2.DecisionReason) source, System.currentTimeMillis())
                    : app.race2.PauseSync.localChange(this.pauseState, paused, System.currentTimeMillis());
        }
        AppLog.info("capture", (paused ? "paused" : "resumed") + (fromRemote ? " by coach" : ""));
        app.capture2.CaptureFlags.setPaused(paused); // the capture screen shows it (its Resume)
        refreshState(this.recording);
        if (!fromRemote) {
            wakeHeartbeat();
        }
    }

    public final boolean isRecording() {
        return this.recording;
    }

    public final DbWriter getDbWriterOrNull() {
        return this.dbWriter;
    }

    /**
     * Joins the capture session on the server (register this device); once per run. The capture's
     * ingest token (capture settings, as PrefsReader reads it) becomes the heartbeat's session token, and the heartbeat goes at once.
     */
    public final void join(boolean startRecording) {
        launch(new CaptureStartCoroutine(this, null, 1));
        this.joinedSession = this.captureId;
        String token = (String) new app.buoy.PrefsReader(PrefsStore.prefs(this), 6).b();
        session.SessionState.token = token.isEmpty() ? null : token;
        wakeHeartbeat(); // a heartbeat that went before the token goes again with it
        // The capture's session: the coach's session this phone joined in the last 12 hours (the join page's, PhoneKindStore).
        na.i_2 joined = app.race2.PhoneKindStore.readRecentSighting(PrefsStore.prefs(this), System.currentTimeMillis());
        app.survey2.FilmUtils.relayTag = joined != null ? (String) joined.H : null;
        relay.RelayCrewManager.sessionChainToken = app.survey2.FilmUtils.relayTag;
        // The capture page's session card: that session (named as the server has it), else the capture's own run.
        String relaySession = app.survey2.FilmUtils.relayTag;
        launch((Function2) (s, c) -> {
            String name = "";
            try {
                name = relaySession == null ? "" : new org.json.JSONObject(this.ingestClient.fetchStatus(relaySession)).optString("name");
            } catch (Throwable t) {
                AppLog.warn("capture", "session name: " + t);
            }
            app.capture2.SessionStateKt.updateSession(name, "", relaySession != null ? relaySession : this.captureId.substring(4), this.boatId, relaySession != null);
            return kotlin.Unit.INSTANCE;
        });
        if (startRecording) {
            startRecording();
        }
    }

    /** Starts recording once a session is joined (CaptureProbe 3: the mode, the start time and the screen's flags). */
    public final void startRecording() {
        new app.capture2.CaptureProbe(this, 3).invoke();
    }

    public final void stopRecording() {
        if (!this.recording) {
            return;
        }
        this.recording = false;
        PrefsStore.activeMode = null;
        app.capture2.CaptureFlags.setRecording(false);
        this.gpsWatchdog = null;
        this.heartbeatStopped.set(true);
        if (this.rawSessionId != 0) {
            app.race2.RawGnssRecorder.stopForRun(this.rawSessionId, app.race2.StopKind.MANUAL);
        }
        // The run's finished raw segments go up through the upload manager under the upload notice.
        new Thread(new app.capture.CaptureTask(this, this.captureId, this.uploads, app.race2.RawGnssRecorder.takeCompleted(this.rawSessionId), this)).start();
        RunLog log = this.sessionRecorder;
        if (log != null) {
            RunStore.writeMeta(this, log.runId, log.boatId, log.startedMs, System.currentTimeMillis(), log.lineCount);
        }
        // The run is finished even when the service's scope is cancelled right after (the stop at teardown).
        BuildersKt.launch((CoroutineScope) this.scope, kotlinx.coroutines.NonCancellable.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) (s, c) -> new CaptureStartJob(0, this).run((Continuation) c));
        refreshState(false);
    }

    /** The raw log's token, as the capture's probes read it. */
    public int getRawRunId() {
        return this.rawSessionId;
    }

    /** Opens the run log, starts raw GNSS logging and tells the heartbeat. */
    public final void onRecordingStarted() {
        // A compass test (the dashboard's test tag) runs its protocol's steps while recording.
        String tag = PrefsStore.capturePrefs(this).getString("test_tag", "");
        app.capture2.Protocol protocol = (app.capture2.Protocol) ((java.util.Map) CalibrationSession.STEPS).get(android.support.v4.media.session.b_2.L(tag));
        this.gpsWatchdog = protocol == null ? null : new CalibrationSession(protocol.steps, new app.ui2.CaptureStepLambda(this, 3, tag), protocol.durationMs);
        launch(new CaptureStartCoroutine(this, null, 0));
        launch((Function2) (s, c) -> new CaptureStartJob(2, this).run((Continuation) c));
        this.heartbeatStopped = new java.util.concurrent.atomic.AtomicBoolean(false);
        new Thread(new app.capture.CaptureTask(this.heartbeatStopped, this, this.captureId, this.deviceLabel, 3)).start();
        refreshState(true);
        wakeHeartbeat();
    }

    /**
     * The boat's state for the capture's session (CaptureUploader, run with each heartbeat): the
     * capture state, battery, build, the compass issue, camera source, its settings (the state
     * preferences' summary), photos, the sail's water log (a gated snapshot), data mode, raw GNSS
     * uploads and whether raw logging runs.
     */
    public final app.capture2.CaptureUploader boatStateUpload(String sessionId) {
        SharedPreferences prefs = PrefsStore.prefs(this);
        Object issue = new CaptureStatusProvider(this, 12).invoke();
        ArrayList issues = new ArrayList();
        if (issue != null) {
            issues.add(issue);
        }
        return new app.capture2.CaptureUploader(new CaptureStatusProvider(this, 3), sessionId, new app.buoy.PrefsReader(prefs, 6),
                () -> this.boatId, new app.capture2.CaptureProbe(this, 12), new app.capture2.CaptureProbe(this, 11),
                coach.tack.app.BuildConfig.VERSION_CODE, issues, new app.buoy.PrefsReader(prefs, 4), this, new lt.velroren.app.screens.ScreenActions(this, 13),
                new app.buoy.PrefsReader(prefs, 5), new lt.velroren.app.screens.ScreenActions(this, 15), new app.capture2.CaptureProbe(this, 26),
                new app.capture2.CaptureProbe(this, 14), new app.capture2.CaptureProbe(this, 15), null);
    }

    /** Updates the notification with the current state. */
    public final void refreshState(boolean recording) {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null && !this.closing) {
            nm.notify(NOTIFICATION_ID, buildNotification());
        }
    }

    /** Settings the coach pushed with a heartbeat answer: kept as given in the preferences. */
    public final void applyRemoteSettings(java.util.Map settings) {
        SharedPreferences.Editor editor = PrefsStore.prefs(this).edit();
        for (Object e : settings.entrySet()) {
            java.util.Map.Entry entry = (java.util.Map.Entry) e;
            String key = String.valueOf(entry.getKey());
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Number) {
                editor.putFloat(key, ((Number) value).floatValue());
            } else if (value != null) {
                editor.putString(key, value.toString());
            }
        }
        editor.apply();
    }

    /** Suspends until something wakes the heartbeat early. */
    public final Object awaitHeartbeatWake(Continuation continuation) {
        return this.commandChannel.receive(continuation);
    }

    private void wakeHeartbeat() {
        this.commandChannel.offer(kotlin.Unit.INSTANCE);
    }

    private void startCapture() {
        ImuSource imu = new ImuSource(this, 50);
        this.sources.add(imu);
        GnssSource gnss = new GnssSource(this);
        this.sources.add(gnss);
        this.sources.add(new BarometerSensor(this));
        this.sources.add(new WeatherSource(this));
        this.sources.add(new NetworkSource(this));
        // The sensor box on USB serial (water and wind readings for the station sinks).
        this.sources.add(new app.relay.ArduinoSerialDevice(this, 0));
        // The battery log and the raw GNSS positions.
        this.sources.add(new app.relay.SensorSource(this, 0));
        this.sources.add(new app.relay.SensorSource(this, 1));
        Ref.DoubleRef lat = new Ref.DoubleRef();
        lat.element = Double.NaN;
        Ref.DoubleRef lon = new Ref.DoubleRef();
        lon.element = Double.NaN;
        Ref.DoubleRef declination = new Ref.DoubleRef();
        // The wind stabiliser: heading + declination (sourceA) - compass bias (sourceB), headings used at
        // compass accuracy >= 2 (sourceC), the wind vane offset (sourceD, PrefsReader kind 9) and the
        // station period (kind 10).
        SharedPreferences prefs = PrefsStore.prefs(this);
        app.capture2.WindowAggregator wind = new app.capture2.WindowAggregator(new app.buoy.PrefsReader(prefs, 10),
                new app.capture2.HeightProvider() { public Object b() { return declination.element; } },
                new app.capture2.HeightProvider() { public Object b() { return (double) prefs.getFloat("compass_bias_deg", 0f); } },
                new app.capture2.FloatProvider() { public Object b() { return imu.accuracy; } }, new app.buoy.PrefsReader(prefs, 9));
        app.capture2.WindowAggregator.instance = wind;
        // The compass bias the server learned for this boat (SessionSyncTask kind 8, which takes the capture service),
        // kept in the prefs the bias provider above and the calibration page read.
        cb.t_2 compassCurve = new cb.t_2();
        lb.d0_2.r(this.scope, lb.l0_2.b, null, new app.join2.SessionSyncTask(this, this.boatId, new cb.p_2(), compassCurve, prefs, null), 2);
        SensorEventHandler handler = new SensorEventHandler(this, imu, lat, lon, declination, wind, 2);
        app.ui.state.SwitchLambda sink = new app.ui.state.SwitchLambda(28, new app.session.ErrorMessages(handler, this.latestSamples));
        for (Object source : this.sources) {
            try {
                if (source instanceof ImuSource) {
                    ((ImuSource) source).connect(this.scope, sink);
                } else if (source instanceof GnssSource) {
                    ((GnssSource) source).connect(this.scope, sink);
                } else if (source instanceof BarometerSensor) {
                    ((BarometerSensor) source).connect(this.scope, sink);
                } else if (source instanceof WeatherSource) {
                    ((WeatherSource) source).connect(this.scope, sink);
                } else if (source instanceof NetworkSource) {
                    ((NetworkSource) source).connect(this.scope, sink);
                } else if (source instanceof app.relay.ArduinoSerialDevice) {
                    ((app.relay.ArduinoSerialDevice) source).connect(this.scope, sink);
                } else if (source instanceof app.relay.SensorSource) {
                    ((app.relay.SensorSource) source).connect(this.scope, sink);
                }
            } catch (Throwable t) {
                AppLog.warn("capture", "source failed to start: " + t);
            }
        }
        app.capture2.SessionStore.publishSources(this.sources);
        android.net.ConnectivityManager cm = getSystemService(android.net.ConnectivityManager.class);
        this.relayWatcher = new app.capture.NetworkWatcher(getApplicationContext(), cm);
        cm.registerNetworkCallback(new android.net.NetworkRequest.Builder().addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI)
                .removeCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), this.relayWatcher);
        // The record pipeline: the capture database's writer, the sinks a record goes to (the
        // server's live telemetry, the station's wind and water readings, the offline queue) and
        // the loop that makes the records; the upload and writer loop below flushes the first two.
        CaptureDb db = new RunStore().getDatabase(this);
        this.dbWriter = new DbWriter(new app.capture4.CaptureStore(db), new CaptureStatusProvider(this, 3));
        this.writer = this.dbWriter;
        List<DataSource> sinks = java.util.Arrays.asList(
                new TelemetryUploader((Function0) new app.ui2.TelemetryUrlAction(prefs.getString("ingest_url", INGEST_URL), 1),
                        new app.dispatch.TaskDispatcher(20), (Function0) DefaultValueProvider.defaultObject, (Function0) new app.buoy.PrefsReader(prefs, 11),
                        (Function0) new CaptureStatusProvider(this, 10), (Function0) new CaptureStatusProvider(this, 11),
                        (Function0) DefaultValueProvider.zeroDouble, (Function0) DefaultValueProvider.nullValue, (Function0) DefaultValueProvider.oneValue,
                        (Function0) DefaultValueProvider.nullValue2, (Function0) DefaultValueProvider.nullValue3,
                        (Function0) new app.race2.SessionCloseAction(compassCurve, 1), // the compass curve the server learned
                        (Function0) DefaultValueProvider.clockValue, (Function0) new CaptureStatusProvider(this, 9)),
                new StationWindSink(new CaptureStatusProvider(this, 6), this.boatId, new app.buoy.PrefsReader(prefs, 7), wind),
                new StationWaterSink(new CaptureStatusProvider(this, 8), this.boatId, new app.buoy.PrefsReader(prefs, 8), new CaptureStatusProvider(this, 7)),
                new LocalCaptureQueue(new QueueRepository(db.eventDao())));
        this.pending = sinks;
        this.uploader = SamplingLoopsKt.getFlushSinks();
        ReadingSync.scheduleQueueFlush(this);
        launch((Function2) (s, c) -> SamplingLoopsKt.recordLoop(this, sinks, db.eventDao(), (Continuation) c));
        // Heartbeat and remote commands, then the upload and writer loop.
        SyncLoop loop = new SyncLoop(this);
        launch((Function2) (s, c) -> loop.runLoop((CoroutineScope) s, (Continuation) c));
        launch((Function2) new CaptureCoroutine(this, 3));
        // A change of the storage level (CaptureCoroutine 4, CaptureCallback 1) wakes the heartbeat through the monitor.
        this.monitor = new SyncCallbackHolder(this, new bb.a_2() { public Object b() { wakeHeartbeat(); return kotlin.Unit.INSTANCE; } });
        launch((Function2) new CaptureCoroutine((kotlin.jvm.functions.Function1) new app.capture2.CaptureCallback(this, 1)));
        // The coach photos of this capture, and a log line once the GPS has had no fix for over 30 s (not while paused).
        launch((Function2) (s, c) -> app.capture2.VisionLoopKt.runVisionLoop(this, (CoroutineScope) s, (Continuation) c));
        long sinceMs = android.os.SystemClock.elapsedRealtime();
        launch((Function2) (s, c) -> new app.capture2.PollLoop(() -> this.paused, () -> android.os.SystemClock.elapsedRealtime()
                - Math.max(sinceMs, gnss.lastFixTime), (kotlin.jvm.functions.Function1) app.capture2.VisionCallbacks.gpsFixLogger).run((CoroutineScope) s, (Continuation) c));
        // The upload manager: the ingest client, the capture's session (relayTag) and boat, live IMU while recording,
        // the endurance data mode as its slow mode, the GNSS fuser that takes a live solve's fix, the live PPK and IMU intervals, the upload result and the queueing
        // of a raw segment; its flag is the capture's live RTK setting (BackgroundAction 2: "rtkLive", by default on for a
        // researcher, the account's role "userRole") over the capture's settings (CaptureSettings).
        app.capture2.CaptureSettings settings = new app.capture2.CaptureSettings("researcher".equals(prefs.getString("userRole", ""))
                ? app.capture2.UserRole.RESEARCHER : app.capture2.UserRole.SAILOR, java.util.Collections.emptyMap(),
                java.util.Collections.emptySet(), java.util.Collections.emptySet(), 0, false, false, 0);
        app.race2.BackgroundAction rtkLive = new app.race2.BackgroundAction(this, 2, settings);
        final class BoatId extends cb.j implements bb.a_2 {
            BoatId() { super(0); }
            @Override public Object b() { return boatId; }
        }
        this.uploads = new app.race2.UploadManager(new CaptureStatusProvider(this, 3), app.capture2.CaptureAction.emptyStringOrNull, new BoatId(),
                new CaptureStatusProvider(this, 4), new CaptureStatusProvider(this, 1), new app.core2.DispatchLambda(2, gnss), null, null,
                new app.race2.FlagProvider() { public Object b() { return rtkLive.b(); } },
                new CaptureStatusProvider(this, 0), new CaptureStatusProvider(this, 2), new app.ui.layout.ComposableLambda(12, this),
                new bb.e_2() {
                    @Override public Object j(Object file, Object station) {
                        app.race2.RecordingUploader.enqueue(CaptureService.this, (java.io.File) file, (String) station);
                        return kotlin.Unit.INSTANCE;
                    }
                }, app.race2.SessionDefaults.noop, app.race2.SessionDefaults.noop, app.race2.SessionDefaults.noop, 0);
        // Its hourly raw segments are those of its own raw log while it records (n0_2 28's probes 4 and 5).
        this.uploads.ppkLoop = new core.PpkLoop(this, new CaptureStatusProvider(this, 4), new CaptureStatusProvider(this, 5));
        this.uploads.launchWorkers(this.scope, true);
        join(false);
    }

    private void stopSources() {
        for (Object source : this.sources) {
            try {
                if (source instanceof ImuSource) {
                    ((ImuSource) source).clear();
                } else if (source instanceof GnssSource) {
                    ((GnssSource) source).clear();
                } else if (source instanceof BarometerSensor) {
                    ((BarometerSensor) source).clear();
                } else if (source instanceof WeatherSource) {
                    ((WeatherSource) source).clear();
                } else if (source instanceof NetworkSource) {
                    ((NetworkSource) source).clear();
                } else if (source instanceof app.relay.ArduinoSerialDevice) {
                    ((app.relay.ArduinoSerialDevice) source).clear();
                } else if (source instanceof app.relay.SensorSource) {
                    ((app.relay.SensorSource) source).clear();
                }
            } catch (Throwable ignored) {
            }
        }
        this.sources.clear();
        app.capture2.SessionStore.publishSources(this.sources);
        if (this.relayWatcher != null) {
            this.relayWatcher.connectivityManager.unregisterNetworkCallback(this.relayWatcher);
            this.relayWatcher = null;
        }
    }

    private void launch(Function2 block) {
        BuildersKt.launch((CoroutineScope) this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    private Notification buildNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null && nm.getNotificationChannel(CHANNEL_ID) == null) {
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Capture", NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent content = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE);
        String state = this.paused ? "paused" : (this.recording ? "recording" : "capture");
        return new Notification.Builder(this, CHANNEL_ID)
                .setContentTitle(this.deviceLabel)
                .setContentText(state)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentIntent(content)
                .setOngoing(true)
                .build();
    }
}
