package lt.velroren.app;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Handler;
import android.os.IBinder;

import bb.a_2;

import app.capture.Relay;

import coach.tack.app.R;

import app.distress.SosNotifier;

import i4.g_2;

import cb.o_2;

import na.q_2;
import na.k_2;
import na.Lazy;

import app.race2.ActiveRunStore;
import app.race2.AppLog;
import app.race2.CrewMode;
import app.race2.DecisionReason;
import app.race2.ForegroundStarter;
import sail.HandlerProvider;
import sail.LabelText;
import app.race2.LanguageSettings;
import app.race2.PrefsStore;
import app.race2.RecordingUploader;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.StartForegroundAction;
import app.race2.StartForegroundRetry;

import app.capture2.CaptureUiState;
import app.capture2.SessionStateKt;

import support.Lazies;

import app.core.ResultKt;

public final class RecordingService extends Service {

    public static final long[] RETRY_DELAYS = new long[]{1000L, 2000L, 2000L, 2000L};

    /** Whether the sail notification belongs to a live sail, and whether the
     *  foreground start included the camera type. */
    public static volatile boolean sailing = false;
    public static volatile boolean cameraForeground = false;

    /** Whether this service currently holds its foreground slot. */
    public static volatile boolean foregroundActive = false;

    /** Debug build: the build's DEBUG flag. */
    public static final boolean DBG = coach.tack.app.BuildConfig.DEBUG;

    /** Title of the live recording notification. */
    public static volatile String notificationTitle = "";

    public final Lazy handler = Lazies.unsafeLazy(HandlerProvider.MAIN);

    /** Start the foreground service with {@code location} (+ {@code camera})
     *  first, then fall back. Returns whether promotion succeeded. */
    public final boolean tryStartForeground(String title, String text, boolean muted, boolean cameraGranted) {
        int typeSailing = ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION;
        int preferred = typeSailing | (cameraGranted ? ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA : 0);
        o_2 usedCamera = new o_2(0);
        a_2[] levels = new a_2[]{
            new StartForegroundAction(this, title, text, muted, preferred, usedCamera),
            new ForegroundStarter(this, title, text, muted, 0),
            new ForegroundStarter(this, title, text, muted, 1)
        };
        boolean anySucceeded = false;
        for (a_2 level : levels) {
            Object outcome;
            try {
                level.invoke();
                outcome = q_2.INSTANCE;
            } catch (Throwable e) {
                outcome = ResultKt.wrapException(e);
            }
            if (!(outcome instanceof k_2)) { anySucceeded = true; break; }
        }
        // Camera only if it actually made it into the started type.
        if (anySucceeded) cameraForeground = cameraGranted && usedCamera.element;
        return anySucceeded;
    }

    /** Retry startForeground on the main thread.
     *  Retries along {@link #RETRY_DELAYS}, then the
     *  service stops instead of retrying forever. */
    public final void scheduleStart(String title, String text, boolean cameraGranted, int attempt) {
        if (attempt >= RETRY_DELAYS.length) {
            long total = 0; for (int i = 0; i < RETRY_DELAYS.length; i++) total += RETRY_DELAYS[i];
            AppLog.error("sail",
                       "startForeground refused for " + (total / 1000) + " s — Android will end the app",
                       null);
            this.stopSelf();
            return;
        }
        ((Handler) this.handler.getValue()).postDelayed(new StartForegroundRetry(this, title, text, cameraGranted, attempt), RETRY_DELAYS[attempt]);
    }

    /** Start the fleet relay when the user opted in to it; best-effort. */
    public final void startFleetRelay() {
        String fallbackUrl = "https://api.regatta.example";
        SharedPreferences appPrefs = PrefsStore.appPrefs(this);
        if (appPrefs.getBoolean("fleetRelay", false)) {
            try {
                String url = appPrefs.getString("serverUrl", "https://api.regatta.example");
                Relay.start(this, url != null && !url.trim().isEmpty() ? url : fallbackUrl);
                return;
            } catch (Throwable e) {
                ResultKt.wrapException(e);
                return;
            }
        }
    }

    @Override public final IBinder onBind(Intent it) { return null; }

    @Override public final void onDestroy() {
        foregroundActive = false;
        cameraForeground = false;
        // Drop retries still queued so they cannot promote a service that is gone.
        ((Handler) this.handler.getValue()).removeCallbacksAndMessages(null);
        SosNotifier notifier = SosNotifier.INSTANCE;
        Context appContext = getApplicationContext();
        SosNotifier.captureStatus = ((CaptureUiState) SessionStateKt.sessionState.getValue()).step;
        notifier.appRecordingLive(appContext);
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        RecordingUploader.createRecordingChannel(this);
        SailSnapshot snap = SailRecorder.state.getValue();
        String title;
        if (intent == null || (title = intent.getStringExtra("title")) == null) {
            title = LanguageSettings.getLocalizedString(this,
                    snap.mode == CrewMode.GROUP ? R.string.join_title_group : R.string.solo_title);
        }
        String text;
        if (intent == null || (text = intent.getStringExtra("text")) == null) {
            long elapsedMs = snap.elapsedMs;
            text = LabelText.resolve(
                    ActiveRunStore.INSTANCE.buildNotificationText(snap.fixCount, elapsedMs, snap.paused, snap.sendFailing), this);
        }
        // Keep the title of the live notification.
        notificationTitle = title;
        if (intent != null && intent.hasExtra("title"))
            sailing = intent.getBooleanExtra("sail", false) || snap.active;
        SharedPreferences settings = PrefsStore.settingsPrefs(this);
        // Promote with the camera type only when the user wants video and CAMERA is granted.
        boolean cameraPromote = (settings.getBoolean("cam_fgs_want", false) || settings.getBoolean("video_consent", false))
                && g_2.checkSelfPermission(this, "android.permission.CAMERA") == 0;
        boolean promoted = this.tryStartForeground(title, text, snap.paused, cameraPromote);
        if (!promoted) {
            // Not yet in the foreground: retry on the RETRY_DELAYS schedule. Already in
            // the foreground: keep the current type.
            if (!foregroundActive) {
                long total = 0; for (int i = 0; i < RETRY_DELAYS.length; i++) total += RETRY_DELAYS[i];
                AppLog.warn("sail", "startForeground refused for every type — retrying for " + (total / 1000) + " s");
                scheduleStart(title, text, cameraPromote, 0);
                return 2;
            }
            AppLog.warn("sail", "startForeground re-declare refused — keeping the current foreground type");
        }
        foregroundActive = true;
        if (intent == null && !snap.active) {
            // Restarted with no intent and no engine running: stand down and leave the
            // interrupted run for recovery.
            AppLog.warn("sail", "service restarted with no engine behind it — standing down (interrupted run kept for recovery)");
            foregroundActive = false;
            try { this.stopForeground(STOP_FOREGROUND_REMOVE); } catch (Throwable e) { ResultKt.wrapException(e); }
            this.stopSelf();
            return Service.START_NOT_STICKY;
        }
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            int hashCode = action.hashCode();
            if (hashCode != 603688968) {
                if (hashCode == 1680077467 && action.equals("lt.velroren.app.action.PAUSE")) {
                    DecisionReason reason = DecisionReason.NOTIFICATION;
                    SailRecorder.setPaused(true, reason, false, null);
                }
            } else if (action.equals("lt.velroren.app.action.RESUME")) SailRecorder.pauseByUser(false);
        }
        startFleetRelay();
        return Service.START_STICKY;
    }
}
