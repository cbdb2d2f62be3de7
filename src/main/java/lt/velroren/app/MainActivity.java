/*
 * Hosts the app's compose screen and routes everything that reaches it from outside: launch and
 * new intents (USB sensor-box attach, club and join links, notification and push extras), volume
 * keys and lifecycle changes. onCreate restores saved settings into shared singletons, runs the
 * intent handlers on the launch intent, installs the crash handler, styles the window and sets the
 * content. onNewIntent runs the same handlers and parks the intent in pendingIntent, which the
 * next onResume reads and then clears. onPause and onResume flip AppForeground.active before
 * recomputing ScreenState; onResume also resumes pre-join and coach-start work and refreshes the
 * push token. Most handlers remove the extras they act on, so a later pass over the same intent
 * does not repeat the action.
 */
package lt.velroren.app;

import app.core.ResultKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Window;

import androidx.camera.core.impl.n1_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.BackgroundJob;
import androidx.lifecycle.y0_2;

import app.capture2.CameraStateManager;
import app.capture2.CaptureUiState;
import app.capture2.PromptMode;
import app.capture2.SessionStateKt;

import com.google.firebase.messaging.FirebaseMessaging;

import app.race2.AppLog;
import app.race2.ArmCoachScreen;
import core.BuoyPeers;
import app.race2.CallbackSlot;
import app.race2.ClubManager;
import app.race2.ClubPrefs;
import app.race2.CrashDialog;
import app.race2.LoginMode;
import app.race2.LocationKt;
import app.race2.ConnectRequest;
import app.race2.CrashReporter;
import app.race2.DeviceIdentity;
import app.race2.Invite;
import app.race2.InviteAutoJoin;
import app.race2.LanguageSettings;
import core.LogFormat;
import app.race2.MapThemes;
import app.race2.MotionCheckResult;
import app.race2.TextDefaults;
import app.race2.BoatType;
import app.race2.PhoneKindStore;
import app.race2.PreJoinSession;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.RecordingUploader;
import app.race2.RuntimeFlags;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.ScreenContent;
import app.race2.ScreenState;
import app.race2.SessionState;
import app.race2.ShoreMode;
import app.race2.StateFlags;
import app.race2.StatusTracker;
import app.race2.Ticket;
import core.UsageTracker;

import d.m_2;

import app.buoy.BuoyLink;
import app.buoy.PairingLinks;

import gestures.LongPressRunnable;

import h4.d0_2;

import app.horn.BoardType;
import app.horn.SearchState;
import app.horn.RaceHorn;

import input.SingleTapRunnable;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

import kb.j;

import app.join2.PrejoinCoachStart;

import app.push.PollingJob;
import push.PushState;
import app.push.SharedFlags;
import app.push.AppEffectHandler;

import r2.b0_2;

import r4.d1_2;
import r4.e1_2;

import sos.DistressMonitor;
import app.distress.SosManager;

import app.background.SuspendTask;

import status.AppForeground;

import app.capture4.ReadingSync;

import app.camera.pipeline.TaskRouter;

import app.ui2.SessionTracker;

public final class MainActivity extends m_2 {
    // Intent delivered through onNewIntent, read once by the next onResume.
    public Intent pendingIntent;

    // Which volume keys are currently held, for the both-keys gestures of glove navigation.
    public boolean volumeUpHeld;

    public boolean volumeDownHeld;

    /**
     * The single-key action waiting on handler for 130 ms; kept so the next key press can cancel
     * it, which is how a second key pressed within that window becomes a both-keys gesture
     * instead.
     */
    public Runnable volumeActionJob;

    /**
     * Bound to the main looper, so the delayed volume actions run on the UI thread, the same
     * thread that runs dispatchKeyEvent and sets the held flags.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Static, so it needs only the intent. The openRecording flag raises
     * StateFlags.openRecordingCount by one; the uploads, sail and confirm-stop extras are removed
     * after they are acted on. j.w0 decides whether the uploads tag reaches StatusTracker.deepLink
     * as null or as given.
     */
    public static void handleLaunchExtras(Intent intent) {
        if (intent != null && intent.getBooleanExtra("nida.openRecording", false)) {
            StateFlags.openRecordingCount.k(null, ((Number) StateFlags.openRecordingCount.getValue()).intValue() + 1);
        }
        if (intent != null) {
            String tag = intent.getStringExtra("nida.openUploads");
            if (tag != null) {
                StatusTracker.deepLink(j.w0(tag) ? null : tag);
                intent.removeExtra("nida.openUploads");
            }
        }
        if (intent != null) {
            String reason = intent.getStringExtra("nida.openSail");
            if (reason != null) {
                SessionTracker.showTrips(reason);
                intent.removeExtra("nida.openSail");
            }
        }
        if (intent != null && intent.getBooleanExtra("nida.confirmStop", false)) {
            StateFlags.confirmStopRequest.k(null, Boolean.TRUE);
            intent.removeExtra("nida.confirmStop");
        }
    }

    /**
     * Whether a sail or a capture session is running.
     */
    public static boolean isActive() {
        // True when either the recorder's snapshot or the capture UI state says a session is
        // running; dispatchKeyEvent uses it to decide whether volume keys are claimed.
        return SailRecorder.snapshot.getValue().active
                || ((CaptureUiState) SessionStateKt.captureState.getValue()).running;
    }

    // Wrap the base context with the saved app language before anything lays out.
    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LanguageSettings.localizedContext(newBase));
    }

    // Volume keys feed the SOS hook while a session runs, unless the settings' "sosVolumeKeys" is off; with glove
    // navigation on they also drive the on-screen navigation, otherwise they are swallowed during a session.
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        boolean volume = keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN;
        // The SOS hook sees only the first ACTION_DOWN of a press (repeat count 0), so holding a
        // key does not count as several presses. This runs before the glove-navigation handling,
        // so one press can feed both.
        if (volume && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0 && isActive()
                && PrefsStore.prefs(this).getBoolean("sosVolumeKeys", true)) {
            SosManager.INSTANCE.onVolumePress(this, RuntimeFlags.gloveNav);
        }
        // Falls into this block unless glove navigation is off, the key is volume up, down or
        // mute, and a session is active; in that case the key skips it and is consumed by the
        // return at the end, so the system volume does not change mid-session.
        if (RuntimeFlags.gloveNav || !volume && keyCode != KeyEvent.KEYCODE_VOLUME_MUTE || !isActive()) {
            // Non-volume keys, and any key while glove navigation is off, get normal dispatch;
            // only volume keys with glove navigation on go on to the navigation handling below.
            if (!RuntimeFlags.gloveNav || !volume) {
                return super.dispatchKeyEvent(event);
            }

            // With glove navigation on, every volume event is consumed here; only the first
            // ACTION_DOWN of a press starts an action, and key repeats fall through to the final
            // return true.
            boolean isUp = keyCode == KeyEvent.KEYCODE_VOLUME_UP;
            int action = event.getAction();
            if (action == KeyEvent.ACTION_DOWN) {
                if (event.getRepeatCount() == 0) {
                    if (isUp) {
                        this.volumeUpHeld = true;
                    } else {
                        this.volumeDownHeld = true;
                    }

                    // Cancels any single-key action still waiting. Example: up pressed, its
                    // LongPressRunnable posted for 130 ms; down pressed 50 ms later removes that
                    // runnable, both flags are now true, and a centre press is sent instead of the
                    // up action.
                    Runnable previous = this.volumeActionJob;
                    if (previous != null) {
                        this.handler.removeCallbacks(previous);
                    }

                    this.volumeActionJob = null;
                    // When CallbackSlot holds a callback, the keys drive it instead of the focused
                    // view: both keys together run the pending callback at once, a single key
                    // posts a SingleTapRunnable after the same 130 ms window.
                    if (CallbackSlot.currentCallback.getValue() != null) {
                        if (this.volumeUpHeld && this.volumeDownHeld) {
                            CallbackSlot.runPending();
                        } else {
                            Runnable r = new SingleTapRunnable(14, this);

                            this.volumeActionJob = r;
                            this.handler.postDelayed(r, 130L);
                        }
                        return true;
                    }
                    // Both keys held: act as a centre press on the focused view.
                    if (this.volumeUpHeld && this.volumeDownHeld) {
                        long t = SystemClock.uptimeMillis();

                        this.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0));
                        this.getWindow().getDecorView().dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0));
                        return true;
                    }

                    // A single key schedules a LongPressRunnable carrying which key was pressed;
                    // it runs only if no second key arrives within 130 ms.
                    Runnable r3 = new LongPressRunnable(isUp, this);

                    this.volumeActionJob = r3;
                    this.handler.postDelayed(r3, 130L);
                }
            } else if (action == KeyEvent.ACTION_UP) {
                // Clearing the held flag on release is what lets a later press of the other key
                // count as single rather than both-keys.
                if (isUp) {
                    this.volumeUpHeld = false;
                } else {
                    this.volumeDownHeld = false;
                }
                return true;
            }
        }
        // Reached when a session claims the volume keys without glove navigation, and for volume
        // events glove navigation does not act on; returning true consumes the event.
        return true;
    }

    // A tap on the invite notification: remember the offer as acted on and clear its notification.
    public final void handleInviteDismiss(Intent intent) {
        // The dismiss time is the key for the offer; -1 stands for no extra, and only a positive
        // value leads to any action.
        long at = -1L;
        if (intent != null) {
            at = intent.getLongExtra("nida.inviteDismissAtMs", -1L);
        }
        // The time is stored as the last acted invite even when it does not match the current
        // invite, so the notification's offer counts as acted on either way.
        if (at > 0L) {
            PrefsStore.prefs(this).edit().putLong("lastActedInviteAtMs", at).apply();

            Invite inv = (Invite) InviteAutoJoin.inviteSnapshot.getValue();
            // Only the invite whose invitedAtMs equals the notification's time is marked acted, so
            // a newer invite that arrived after the notification stays open.
            if (inv != null && inv.invitedAtMs == at) {
                InviteAutoJoin.markActed(this, (Invite) InviteAutoJoin.inviteSnapshot.getValue());
            }

            try {
                // 4721: invite notification id
                new d0_2(this).a(4721);
            } catch (Exception ignored) {
            }
        }
    }

    // Links on the club host: a single path segment either pins a club or carries a crew join code.
    public final void handleDeepLink(Intent intent) {
        // Only VIEW intents with data are links; anything else returns with the intent untouched.
        if (!"android.intent.action.VIEW".equals(intent != null ? intent.getAction() : null)) return;
        Uri data = intent.getData();
        if (data == null) return;

        String host = data.getHost();
        String path = data.getPath();

        List parts;
        String club;
        // A club link needs the club host, matched ignoring case, and a path that j.H0 and j.T0
        // turn into exactly two parts with an empty first part. If ClubPrefs.normalize gives null
        // the link falls through to the join-code check below.
        if (host != null && host.equalsIgnoreCase("join.sailing.example")
                && (parts = j.H0(j.T0(path == null ? "" : path, '/'), new char[]{}, 6)).size() == 2
                && "".equals(parts.get(0))) {
            club = ClubPrefs.normalize((String) parts.get(1));
        } else {
            club = null;
        }
        if (club != null) {
            AppLog.info("club", "club link: ".concat(club));
            ClubManager.pendingClub.k(null, club);
            // Clearing the data means a later onNewIntent or recreated activity handling the same
            // intent will not apply the link twice. A club link returns here, so it is never also
            // read as a join code.
            intent.setData(null);
            return;
        }

        String host2 = data.getHost();
        String path2 = data.getPath();
        String clubParam;
        try {
            // Android's getQueryParameter throws for opaque URIs, so any failure here just means
            // no club parameter.
            clubParam = data.getQueryParameter("club");
        } catch (Throwable ex) {
            clubParam = null;
        }

        na.i_2 pair;
        if (host2 != null && host2.equalsIgnoreCase("join.sailing.example")) {
            List parts2 = j.H0(j.T0(path2 != null ? path2 : "", '/'), new char[]{}, 6);
            if (parts2.size() == 2 && "".equals(parts2.get(0))) {
                // The second part is trimmed through j.S0 and upper-cased in Locale.ROOT so the
                // code compares the same under any phone language.
                String upper = j.S0((String) parts2.get(1)).toString().toUpperCase(Locale.ROOT);
                Pattern pattern = Pattern.compile("");
                if (pattern.matcher(upper).matches()) {
                    pair = new na.i_2(upper, ClubPrefs.normalize(clubParam));
                } else {
                    pair = null;
                }
            } else {
                pair = null;
            }
        } else {
            pair = null;
        }

        if (pair != null) {
            String code = (String) pair.H;
            String club2 = (String) pair.L;
            // A club parameter on the join link is saved as the club with LoginMode.LINK before
            // the join request is published.
            if (club2 != null) {
                ClubPrefs.setClub(PrefsStore.prefs(this), club2, LoginMode.LINK);
            }
            AppLog.info("startsail", "join link: code " + code + " club " + (club2 == null ? "-" : club2));
            // The join is handed over as a ConnectRequest on LocationKt.cacheStore rather than
            // started here; its flag is false.
            LocationKt.cacheStore.k(null, new ConnectRequest(code, false));
            intent.setData(null);
        }
    }

    // Extras set by push messages: show an inbox notice, open the inbox or start the update flow.
    public final void handleInboxIntent(Intent intent) {
        if (intent == null) return;
        String summary = intent.getStringExtra("nida.inboxNotice");
        // Each extra is removed before its action runs, so a repeated pass over the same intent,
        // such as the onResume after onNewIntent, does not show the notice or open the inbox
        // again.
        if (summary != null) {
            intent.removeExtra("nida.inboxNotice");
            lb.d0_2.r(y0_2.g(this), null, null, new n0_2(this, summary, null, 25), 3);
        }
        if (intent.getBooleanExtra("nida.openInbox", false)) {
            intent.removeExtra("nida.openInbox");
            SharedFlags.busyFlowFlags.k(null, Boolean.TRUE);
        }
        if (intent.getBooleanExtra("nida.openUpdate", false)) {
            intent.removeExtra("nida.openUpdate");
            lb.d0_2.r(y0_2.g(this), null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> PollingJob.INSTANCE.check((kotlin.coroutines.Continuation<? super kotlin.Unit>) c), 3);
        }
    }

    /**
     * Set up logging, restore saved state, handle the launch intent and show the compose UI.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The version falls back to "?" when the package lookup fails or has no version name; it
        // appears in the startup log and is given to the crash reporter.
        super.onCreate(savedInstanceState);
        String version;
        try {
            PackageInfo pi = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String _ver = pi.versionName;
            version = _ver != null ? _ver : "?";
        } catch (Throwable ex) {
            version = "?";
        }

        // isDebug comes from the application flags, and it also gates the server and calibration
        // overrides read from the intent below.
        boolean isDebug = (this.getApplicationInfo().flags & 2) != 0;
        AppLog.logcatEnabled = isDebug;

        try {
            File dir = new File(this.getExternalFilesDir(null), "logs");
            dir.mkdirs();
            File logFile = new File(dir, "events.log");

            // When events.log has grown past 1,000,000 bytes it goes through ya.c_2.W before
            // becoming the log target. Any failure here, such as no external storage, leaves
            // AppLog.logFile as it was and start-up continues.
            if (logFile.length() > 1000000L) {
                ya.c_2.W(logFile, "");
            }

            AppLog.logFile = logFile;
        } catch (Exception ignored) {
        }

        AppLog.info("app", "NidaLog started (debug=" + isDebug + ")");
        String fleetInfo = DeviceIdentity.getFleetId(this);

        SharedPreferences prefs = PrefsStore.prefs(this);
        ShoreMode.onShore.k(null, prefs.getBoolean("onShore", false));
        // The shore origin is restored only when shore mode was saved as on and both coordinates
        // exist; they are stored as floats and widened to double here.
        if ((Boolean) ShoreMode.onShore.getValue() && prefs.contains("onShoreOriginLat")
                && prefs.contains("onShoreOriginLon")) {
            ShoreMode.originLat = (double) prefs.getFloat("onShoreOriginLat", 0.0F);
            ShoreMode.originLon = (double) prefs.getFloat("onShoreOriginLon", 0.0F);
        }
        // The brightness the settings page stores (the phone's own when none is; ScreenActions 18).
        new lt.velroren.app.screens.ScreenActions(this, 18).b();
        RecordingUploader.onAppStart(this);
        UsageTracker.recordLaunch(PrefsStore.prefs(this), System.currentTimeMillis());

        // Restore the horn: saved alarm volume, Arduino output, and the buoy's paired peer.
        RaceHorn horn = RaceHorn.INSTANCE;
        Context appContext = this.getApplicationContext();
        try {
            SharedPreferences hornPrefs = PrefsStore.prefs(appContext);
            Integer alarmVolume;
            if (hornPrefs.contains("horn_alarm_volume")) {
                alarmVolume = hornPrefs.getInt("horn_alarm_volume", 0);
            } else {
                alarmVolume = null;
            }
            // A saved alarm volume is applied only while the volume state's index is at most 0,
            // under that state's lock so the horn's own threads see a consistent pair of filter
            // values.
            if (alarmVolume != null) {
                SearchState volumeState = horn.ensureStarted(appContext).volumeControl;
                synchronized (volumeState) {
                    if (volumeState.index <= 0) {
                        volumeState.firstFilter.l(alarmVolume);
                        volumeState.secondFilter.l(null);
                    }
                }
            }
            String output = PrefsStore.prefs(appContext).getString("hornOutput", null);
            if (BoardType.Companion.fromWire(output) == BoardType.ARDUINO) {
                horn.ensureStarted(appContext);
            }
            // A phone saved as the buoy reconnects to its saved peer, but only when RaceHorn does
            // not already report that address as connected, so a second onCreate does not open a
            // second link.
            if (PhoneKindStore.readKind(hornPrefs) == BoatType.BUOY) {
                na.i_2 peer = BuoyPeers.savedPeer(appContext);
                if (peer != null) {
                    String address = (String) peer.H;
                    String name = (String) peer.L;
                    if (!RaceHorn.isConnected(appContext, address)) {
                        horn.ensureStarted(appContext);
                        BuoyPeers.INSTANCE.connect(appContext, address, name);
                    }
                }
            }
        } catch (Throwable ex) {
            // Any horn restore failure is logged and swallowed so the rest of start-up still runs.
            LogFormat.logPrefixed("boot: ", ex.getMessage(), "horn");
        }

        AppLog.info("app", "onCreate v" + version + " (debug=" + isDebug + "" + fleetInfo);

        try {
            ReadingSync.scheduleQueueFlush(this);
        } catch (Throwable ignored) {
        }

        BuoyLink.onUsbAttached(this, this.getIntent());
        PairingLinks.handleIntent(this, this.getIntent());
        Intent attachIntent = this.getIntent();

        // A launch caused by plugging in the USB sensor box asks the UI to open the capture
        // screen.
        if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(attachIntent != null ? attachIntent.getAction() : null)) {
            AppLog.info("arduino", "opened via USB sensor-box attach");
            StateFlags.openCaptureRequest.k(null, Boolean.TRUE);
        }

        // The invite, extras and inbox handlers run on every creation, but links only when there
        // is no saved state, so a recreated activity does not re-apply a link whose data was
        // already consumed.
        handleInviteDismiss(this.getIntent());
        handleLaunchExtras(this.getIntent());

        if (savedInstanceState == null) {
            handleDeepLink(this.getIntent());
        }

        handleInboxIntent(this.getIntent());
        String boatId = PrefsStore.defaultPrefs(this).getString("boat_id", "");
        RaceApiClient.boatId = boatId == null ? "" : boatId;
        // The previous default handler is passed into CrashReporter, which is installed only after
        // the intent handlers above have run.
        Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter(this, version, defaultHandler));
        // Only the stored value "night" selects the night theme; a missing or any other value
        // gives the paper theme.
        MapThemes.current = "night".equals(PrefsStore.prefs(this).getString("uiTheme", "paper")) ? MapThemes.NIGHT_THEME : MapThemes.PAPER_THEME;

        // Draw edge to edge; paint the system bars and the window background in the theme colour.
        z.c_2.x(this.getWindow(), false);
        Window strip = this.getWindow();
        int strip0 = b0_2.p(TextDefaults.secondaryColor());
        strip.setStatusBarColor(strip0);
        strip.setNavigationBarColor(strip0);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(b0_2.p(TextDefaults.secondaryColor())));
        Window sysWindow = this.getWindow();
        this.getWindow().getDecorView();
        // From API 30 the bar controller is e1_2, below that d1_2; both receive !dark, so a night
        // theme passes false to L and K.
        r4.a_2 bars = (Build.VERSION.SDK_INT >= 30) ? new e1_2(sysWindow) : new d1_2(sysWindow);
        bars.L(!MapThemes.current.dark);
        bars.K(!MapThemes.current.dark);

        SharedPreferences prefs2 = PrefsStore.prefs(this);
        // Debug builds can point the app at another server through the launch intent.
        Intent intent2 = isDebug ? this.getIntent() : null;
        String server;
        String intentServer;
        // Precedence for the server: the debug-only intent extra, then the stored serverUrl, then
        // the built-in default address.
        if (intent2 == null || (intentServer = intent2.getStringExtra("nida.serverUrl")) == null) {
            String stored = prefs2.getString("serverUrl", null);
            server = stored != null ? stored : "https://server.sailing.example";
        } else {
            server = intentServer;
        }

        Context crashContext = this.getApplicationContext();
        File pending = new File(crashContext.getFilesDir(), "pending_crash.txt");
        // A crash file left by an earlier run is handed with the chosen server to n1_2 on its own
        // thread, so onCreate does not wait on it.
        if (pending.exists()) {
            new Thread(new n1_2(pending, crashContext, server, 19)).start();
        }

        // Debug builds can simulate a calibration outcome.
        MotionCheckResult simResult = MotionCheckResult.STILL_GOOD;
        // Release builds always use STILL_GOOD; debug builds map the calibMode extra, with any
        // value other than the two named ones also giving STILL_GOOD.
        Intent simIntent = isDebug ? this.getIntent() : null;
        if (simIntent != null) {
            String extra = simIntent.getStringExtra("nida.calibMode");
            MotionCheckResult resolved;
            if (extra != null) {
                switch (extra) {
                    case "motion_fail":
                        resolved = MotionCheckResult.MOTION_FAIL;
                        break;
                    case "still_marginal":
                        resolved = MotionCheckResult.STILL_MARGINAL;
                        break;
                    default:
                        resolved = MotionCheckResult.STILL_GOOD;
                        break;
                }
            } else {
                resolved = MotionCheckResult.STILL_GOOD;
            }

            simResult = resolved;
        }

        Intent launchIntent = this.getIntent();
        String joinCode;
        // A missing join code becomes an empty string, the value ScreenContent receives when the
        // launch carried none.
        if (launchIntent == null || (joinCode = launchIntent.getStringExtra("nida.joinCode")) == null) {
            joinCode = "";
        }

        // The gloveNav preference defaults to on and is written to both runtime flags and to the
        // observable state, so key handling and the compose UI start from the same value.
        boolean gloveNav = RuntimeFlags.gloveNav = RuntimeFlags.enabled = prefs2.getBoolean("gloveNav", true);
        RuntimeFlags.gloveNavState.setValue(gloveNav);
        lb.d0_2.r(y0_2.g(this), null, null, new SuspendTask(this, null, 11), 3);
        // The content is built last, after the server, calibration result and join code are
        // resolved, and passed to e.g_2.a with a fixed key.
        ScreenContent content = new ScreenContent(server, simResult, joinCode, 2);
        e.g_2.a(this, new h2.b_2(626931495, content, true));
    }

    /**
     * Handle intents delivered while the activity is alive (USB sensor boxes, links, notifications).
     */
    @Override
    public final void onNewIntent(Intent intent) {
        // Unlike onCreate, links are handled here on every new intent, since each one is a fresh
        // delivery.
        super.onNewIntent(intent);

        BuoyLink.onUsbAttached(this, intent);
        PairingLinks.handleIntent(this, intent);

        if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(intent.getAction())) {
            AppLog.info("arduino", "opened via USB sensor-box attach");
            StateFlags.openCaptureRequest.k(null, Boolean.TRUE);
        }

        handleInviteDismiss(intent);
        handleLaunchExtras(intent);
        handleDeepLink(intent);
        handleInboxIntent(intent);
        // The activity's own intent is not replaced; onResume reads pendingIntent first and falls
        // back to getIntent.
        this.pendingIntent = intent;
    }

    @Override
    public final void onPause() {
        // The foreground flag is cleared before ScreenState recomputes, so the computed state sees
        // the app as backgrounded.
        AppForeground.active = false;
        ScreenState.INSTANCE.computeState(this);
        // Any callback waiting for the both-volume-keys gesture is dropped when the screen leaves
        // the foreground.
        CallbackSlot.cancel();
        super.onPause();
    }

    /**
     * Resume foreground state, act on pending intent extras and pending sessions, refresh the push token.
     */
    @Override
    public final void onResume() {
        super.onResume();

        SessionState session = (SessionState) PreJoinSession.stateFlow.getValue();
        if (session != null) {
            // A pre-join session that outlived its wait service, for example after the process was
            // restarted, gets the service started again with the session's name.
            if (!PreJoinWaitService.running) {
                Context appContext = this.getApplicationContext();
                RecordingUploader.startPreJoinService(appContext, session.sessionName);
            }
        }

        DistressMonitor.observer.attach(this);
        DistressMonitor.INSTANCE.resume(this);
        AppForeground.active = true;
        ScreenState.INSTANCE.computeState(this);
        // Prefers the intent parked by onNewIntent; it is cleared below so the same intent is
        // acted on once.
        Intent launchIntent = this.pendingIntent;
        if (launchIntent == null) {
            launchIntent = this.getIntent();
        }

        // The allow extra is removed only when a scope is present, so camera activation from a
        // notification happens once per intent.
        if (launchIntent != null && launchIntent.getBooleanExtra("lt.velroren.app.extra.CAMERA_ALLOW", false)) {
            String cameraScope = launchIntent.getStringExtra("lt.velroren.app.extra.CAMERA_SCOPE");
            if (cameraScope != null) {
                launchIntent.removeExtra("lt.velroren.app.extra.CAMERA_ALLOW");
                CameraStateManager.activate(this, cameraScope, false, PromptMode.NOTIFICATION);
            }
        }

        this.pendingIntent = null;
        boolean launchFlag = launchIntent != null && launchIntent.getBooleanExtra("", false);
        Context ctx = this.getApplicationContext();
        SharedPreferences prefs = PrefsStore.prefs(ctx);
        String pendingArmRaw = prefs.getString("pendingArm", null);
        if (pendingArmRaw != null) {
            Ticket parsedTicket = ArmCoachScreen.parsePendingArm(pendingArmRaw);
            if (parsedTicket != null) {
                // Age is measured against the ticket's armedAtMs. Example: armed 90 minutes ago
                // gives 5,400,000 ms and is honoured; 121 minutes gives 7,260,000 ms and is
                // dropped, as is a negative age from a clock set back.
                long ageMs = System.currentTimeMillis() - parsedTicket.armedAtMs;
                // A coach start is honoured for up to two hours.
                if (0L <= ageMs && ageMs < 7200001L) {
                    // The armLookupRunning flag stops a second resume from starting another lookup
                    // while one is in progress; the lookup receives the raw prefs value, the
                    // parsed ticket and the launch flag.
                    if (!CrashDialog.armLookupRunning) {
                        CrashDialog.armLookupRunning = true;
                        lb.d0_2.r(lb.d0_2.a(qb.n_2.a), null, null,
                                (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> new PrejoinCoachStart().resolveCoachStart(prefs, pendingArmRaw, parsedTicket, ctx, launchFlag, (kotlin.coroutines.Continuation<? super kotlin.Unit>) c), 3);
                    }
                } else {
                    // A stale coach start is removed from prefs and its notification cleared, so
                    // later resumes no longer try it; a value that does not parse is left in
                    // place.
                    PrefsStore.prefs(ctx).edit().remove("pendingArm").apply();
                    try {
                        // 4723: pre-join notification id
                        new d0_2(ctx).a(4723);
                    } catch (Throwable ignored) {
                    }
                    AppLog.info("prejoin", "coach start too old, not recording");
                }
            }
        }

        // The flag extra is removed after it has been read into launchFlag, so it affects one
        // resume only.
        if (launchIntent != null) {
            launchIntent.removeExtra("");
        }

        Context pushCtx = this.getApplicationContext();
        // The inactive notice is logged once per process, guarded by PushState.inactiveLogged,
        // even though onResume runs many times.
        if (!z.c_2.d(pushCtx) && !PushState.inactiveLogged) {
            PushState.inactiveLogged = true;
            AppLog.info("push", "push inactive: no Firebase / Play services on this phone (the inbox still works)");
        }

        AppEffectHandler tokenCallback = new AppEffectHandler(pushCtx, 0);

        // With no push support the callback is still invoked, with null, and the same happens when
        // the token request throws below.
        if (!z.c_2.d(pushCtx)) {
            tokenCallback.l(null);
        } else {
            try {
                FirebaseMessaging messaging;
                // getInstance is called under the class lock; the token request runs on the
                // messaging executor and its result is routed through TaskRouter to the callback
                // when ready.
                synchronized (FirebaseMessaging.class) {
                    messaging = FirebaseMessaging.getInstance(w8.f_2.b());
                }
                // Fetch the FCM token and hand it to the callback when done.
                t8.h_2 tokenSource = new t8.h_2();
                messaging.f.execute(new j0.f_2(messaging, 17, tokenSource));
                t8.m_2 tokenTask = tokenSource.a;
                TaskRouter router = new TaskRouter(3, tokenCallback);
                tokenTask.b.w(new t8.k_2(t8.i_2.a, router));
                tokenTask.o();
            } catch (Throwable ex) {
                AppLog.error("push", "FCM token call failed: " + ex.getMessage());
                tokenCallback.l(null);
            }
        }

        // The last step starts BackgroundJob through lb.d0_2.r with lb.l0_2.b, after the
        // foreground flag, pending work and push token have been handled.
        lb.d0_2.r(y0_2.g(this), lb.l0_2.b, null, new BackgroundJob(this, 18), 2);
    }

}
