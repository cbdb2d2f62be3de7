package app.film;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import app.race2.AppLog;

/**
 * State of the clips a coach asks this boat to film: the coach's camera command as it arrives
 * (RemoteFilmCmd), the decision on it (AskCommand, StartCommand, StopCommand, RefuseCommand,
 * IgnoreCommand), the request waiting for the sailor's answer, the clip being recorded, the outing
 * the boat is on and the last known position; the state reported to the server is a State.
 * Everything is changed on the main thread (mainHandler).
 */
public final class RemoteClipController {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final qb.e_2 scope = FilmSession.scope;
    /** The outing options in force (confirmation, water rings, the pending server call). */
    public static final Outing defaultOptions = new Outing();
    /** Last position as (lat, lon). */
    public static volatile na.i_2 clipListener;
    /** Latest upload progress of a clip, 0..1 (null when none runs). */
    public static final app.util.DoubleFormatter progress = ob.g0_2.b(null);
    /** The outing confirmation being checked against positions. */
    public static volatile OutingConfirmation outingConfirmation;
    /** Run when an outing confirmation is voided. */
    public static volatile app.capture2.StopAction sessionListener;
    /** A coach request waiting for the sailor's answer. */
    public static volatile AskRequest pendingRequest;
    /** Why the last request ended without a clip. */
    public static volatile StopReason lastRefusal;
    public static volatile boolean filming;
    /** Told to redraw when the request or filming state changes. */
    public static volatile controls.Refresher uiListener;
    public static volatile FilmRecord activeSession;
    /** The state reported to the server: the last command's phase, clip, length, refusal and time. */
    public static volatile State state = new State(null, null, 0L, 0, null, 0L, false, 127);
    /** The server, session (the outing a confirmed clip opens) and boat of the last coach command. */
    public static volatile String serverUrl = "";
    public static volatile String sessionId = "";
    public static volatile String boatId = "";
    /** The activity the request dialog shows on; a clip's camera is bound to it. */
    public static volatile java.lang.ref.WeakReference<Object> host = new java.lang.ref.WeakReference<>(null);

    private RemoteClipController() {
    }

    private static void refresh() {
        controls.Refresher ui = uiListener;
        if (ui != null) {
            ui.refresh();
        }
    }

    /** A coach's camera command (the boat's cam_cmd, with its session) as the capture heartbeat hands it on. */
    public static void onCommand(Context context, JSONObject json, String server, String boat, boolean recording) {
        String shot = json.optString("shot", "");
        RemoteFilmCmd cmd = new RemoteFilmCmd(json.optString("id", ""), json.optInt("dur_s", 0),
                FilmQualityLookup.fromKey(json.optString("quality", null)), json.optLong("at_ms", System.currentTimeMillis()),
                json.optLong("exp_ms", 0L), shot.equals("video_stop") || shot.equals("stop"), json.optLong("ask_until_ms", 0L),
                json.optBoolean("ask", true), json.optString("coach_name", ""));
        t6.f_2 decision = decide(context, cmd, recording);
        mainHandler.post(() -> {
            serverUrl = server;
            sessionId = json.optString("session_id", "");
            boatId = boat;
            apply(context, decision);
        });
    }

    /** What to do with a command: ignore one seen before, stop, refuse, ask the sailor, or start at once within a confirmed outing. */
    static t6.f_2 decide(Context context, RemoteFilmCmd cmd, boolean recording) {
        SharedPreferences prefs = app.race2.PrefsStore.prefs(context);
        if (cmd.stop) {
            return new StopCommand(cmd.id); // its id is the clip's, seen when it was asked
        }
        if (cmd.id.isEmpty() || java.util.Arrays.asList(prefs.getString("rf_seen", "").split(",")).contains(cmd.id)) {
            return new IgnoreCommand("seen");
        }
        app.survey3.SurveyUtils.markSeen(prefs, cmd.id);
        if (cmd.expMs > 0L && System.currentTimeMillis() > cmd.expMs) {
            return new RefuseCommand(cmd, StopReason.EXPIRED);
        }
        if (!app.race2.PrefsStore.consentPrefs(context).getBoolean("video_consent", false)) {
            return new RefuseCommand(cmd, StopReason.NO_CONSENT);
        }
        if (!recording) {
            return new RefuseCommand(cmd, StopReason.NOT_RECORDING);
        }
        if (androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") != 0) {
            return new RefuseCommand(cmd, StopReason.CAMERA_PERMISSION);
        }
        if (activeSession != null || pendingRequest != null) {
            return new RefuseCommand(cmd, StopReason.CAMERA_BUSY);
        }
        java.util.List rings = defaultOptions.waterRings;
        java.util.List sources = rings != null ? rings : java.util.Collections.emptyList();
        OutingConfirmation outing = outingConfirmation;
        if (cmd.ask && (outing == null || outing.outing == null)) {
            return new AskCommand(cmd, sources);
        }
        return new StartCommand(cmd);
    }

    static void apply(Context context, t6.f_2 decision) {
        AppLog.info("film", "coach command: " + decision);
        if (decision instanceof AskCommand) {
            RemoteFilmCmd cmd = ((AskCommand) decision).cmd;
            AskRequest request = new AskRequest(cmd.id, cmd.coachName, ((AskCommand) decision).sources, cmd.durS, 1);
            pendingRequest = request;
            state = new State(FilmPhase.ASKING, cmd.id, 0L, cmd.durS, null, cmd.atMs, false, 0);
            remote.RemoteFilm.REQUEST.setValue(request);
            refresh();
        } else if (decision instanceof StartCommand) {
            RemoteFilmCmd cmd = ((StartCommand) decision).cmd;
            startRequest(new AskRequest(cmd.id, cmd.coachName, defaultOptions.waterRings != null ? defaultOptions.waterRings
                    : java.util.Collections.emptyList(), cmd.durS, 0));
        } else if (decision instanceof StopCommand) {
            AskRequest pending = pendingRequest;
            if (pending != null && ((StopCommand) decision).id.equals(pending.cmdId)) {
                cancelPending(StopReason.STOPPED);
            }
            FilmRecord session = activeSession;
            if (session != null && session.id.equals(((StopCommand) decision).id)) {
                endSession(session, StopReason.STOPPED);
            }
        } else if (decision instanceof RefuseCommand) {
            RefuseCommand refuse = (RefuseCommand) decision;
            lastRefusal = refuse.why;
            state = new State(FilmPhase.REFUSED, refuse.cmd.id, 0L, refuse.cmd.durS, refuse.why, refuse.cmd.atMs, false, 0);
            refresh();
        }
    }

    /** Drops the waiting request, remembering why. */
    public static void cancelPending(StopReason reason) {
        AskRequest pending = pendingRequest;
        if (pending == null) {
            return;
        }
        pendingRequest = null;
        lastRefusal = reason;
        state = new State(FilmPhase.REFUSED, pending.cmdId, 0L, pending.durS, reason, System.currentTimeMillis(), false, 0);
        AppLog.info("film", "request " + pending.cmdId + " not filmed: " + reason.code());
        refresh();
    }

    /**
     * Starts the clip the sailor allowed (PermissionCallback -> StartRequestCoroutine) or the outing
     * already covers; an allowed request confirms the outing for the clips after it.
     */
    public static void startRequest(AskRequest request) {
        if (request.step == 1 && pendingRequest != request) {
            return; // the asked request was dropped before the sailor's answer
        }
        if (pendingRequest == request) {
            pendingRequest = null;
        }
        if (request.step == 1) {
            OutingConfirmation confirmed = new OutingConfirmation(System.currentTimeMillis(), sessionId, request.sources);
            defaultOptions.value = confirmed;
            outingConfirmation = confirmed;
        }
        FilmRecord session = new FilmRecord(request.cmdId, "Coach clip", request.coachName, FilmQuality.MEDIUM, false,
                FilmRecord.Source.PHONE, System.currentTimeMillis(), request.durS);
        activeSession = session;
        filming = true;
        remote.RemoteFilm.NOTICE.setValue(new remote.NoticeState(true, request.coachName));
        state = new State(FilmPhase.FILMING, request.cmdId, session.startedMs, request.durS, null, session.startedMs, false, 0);
        AppLog.info("film", "clip " + request.cmdId + " for " + request.coachName + ", " + request.durS + " s");
        Object activity = host.get();
        if (activity instanceof androidx.lifecycle.w_2 && !sessionId.isEmpty()) {
            String name = "coach-" + request.cmdId + ".mp4";
            FilmSession.start((android.app.Activity) activity, (androidx.lifecycle.w_2) activity, new Job(request.cmdId, serverUrl,
                    sessionId, boatId, name, session.startedMs, false, new java.io.File(((android.app.Activity) activity).getFilesDir(), name)),
                    request.durS);
        }
        mainHandler.postDelayed(new SessionStopTask(session, 0), 5000L);
        mainHandler.postDelayed(new SessionStopTask(session, 1), 1000L);
        refresh();
    }

    /** Ends the clip (when it is still the active one) and closes its recording. */
    public static void endSession(FilmRecord session, StopReason reason) {
        if (activeSession != session) {
            return;
        }
        activeSession = null;
        filming = false;
        remote.RemoteFilm.NOTICE.setValue(new remote.NoticeState(false, null));
        if (reason != StopReason.STOPPED) {
            lastRefusal = reason;
        }
        state = new State(reason == StopReason.STOPPED ? FilmPhase.SAVING : FilmPhase.REFUSED, session.id, session.startedMs,
                session.durS, reason, System.currentTimeMillis(), false, 0);
        p0.j0_2 recording = session.recording;
        session.recording = null;
        if (filmsClip(session)) {
            FilmSession.stop(reason.code()); // the film's camera, which records this clip
        }
        if (recording != null) {
            try {
                recording.close();
            } catch (Throwable t) {
                AppLog.error("film", "close failed", t);
            }
        }
        AppLog.info("film", "clip " + session.id + " ended: " + reason.code()
                + (session.error != null ? " (" + session.error + ")" : ""));
        refresh();
    }

    /** Ends the clip once it has run for its asked length. */
    public static void checkTimeLimit(FilmRecord session) {
        if (activeSession != session) {
            return;
        }
        if (filmsClip(session) && FilmSession.recording != null) {
            session.frameCount++; // its camera records: a second of frames
        } else if (session.frameCount > 0L) {
            endSession(session, StopReason.STOPPED); // its camera stopped (the sailor's stop on the film screen)
            return;
        }
        if (session.durS > 0 && System.currentTimeMillis() - session.startedMs >= session.durS * 1000L) {
            endSession(session, StopReason.STOPPED);
        } else {
            mainHandler.postDelayed(new SessionStopTask(session, 1), 1000L);
        }
    }

    /** Whether the film's camera (FilmSession) records this clip. */
    private static boolean filmsClip(FilmRecord session) {
        Job job = FilmSession.job;
        return job != null && session.id.equals(job.id);
    }

    /** Stops whatever is filming or waiting, e.g. when the sailor taps Stop. */
    public static void stop(String why) {
        AppLog.info("film", "stop: " + why);
        cancelPending(StopReason.STOPPED);
        FilmRecord session = activeSession;
        if (session != null) {
            endSession(session, StopReason.STOPPED);
        }
    }

    /** Film part of the device status sent to the server: the State, and the request still waiting. */
    public static JSONObject buildStatus(Context context) throws JSONException {
        State s = state;
        JSONObject o = new JSONObject();
        o.put("filming", filming);
        o.put("state", s.phase.name().toLowerCase(java.util.Locale.ROOT));
        AskRequest pending = pendingRequest;
        if (pending != null) {
            o.put("pending", pending.cmdId);
        }
        if (s.id != null) {
            o.put("id", s.id);
            o.put("started_ms", s.startedMs);
            o.put("dur_s", s.durS);
            o.put("at_ms", s.atMs);
        }
        if (s.reason != null) {
            o.put("reason", s.reason.code());
        }
        StopReason refusal = lastRefusal;
        if (refusal != null) {
            o.put("why", refusal.code());
        }
        return o;
    }

    /** The outing the boat is on: its confirmation, water rings and the server call in flight. */
    public static final class Outing {
        /** The current OutingConfirmation, or null. */
        public volatile Object value;
        public volatile java.util.List waterRings;
        public volatile Object pendingCall;

        /** Ends the outing. */
        public final void finish(String why) {
            if (this.value != null) {
                AppLog.info("film", "outing finished: " + why);
            }
            this.value = null;
            RemoteClipController.outingConfirmation = null;
        }
    }
}
