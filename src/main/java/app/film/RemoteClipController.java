package app.film;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import app.race2.AppLog;

/**
 * State of the clips a coach asks this boat to film: the request waiting for the sailor's answer,
 * the clip being recorded, the outing the boat is on, and the last known position. Everything is
 * changed on the main thread (mainHandler).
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

    private RemoteClipController() {
    }

    private static void refresh() {
        controls.Refresher ui = uiListener;
        if (ui != null) {
            ui.refresh();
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
        AppLog.info("film", "request " + pending.cmdId + " not filmed: " + reason.code());
        refresh();
    }

    /** Starts the clip the sailor allowed (PermissionCallback -> StartRequestCoroutine). */
    public static void startRequest(AskRequest request) {
        if (pendingRequest == request) {
            pendingRequest = null;
        }
        FilmRecord session = new FilmRecord(request.cmdId, "Coach clip", request.coachName, FilmQuality.MEDIUM, false,
                FilmRecord.Source.PHONE, System.currentTimeMillis(), request.durS);
        activeSession = session;
        filming = true;
        AppLog.info("film", "clip " + request.cmdId + " for " + request.coachName + ", " + request.durS + " s");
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
        if (reason != StopReason.STOPPED) {
            lastRefusal = reason;
        }
        p0.j0_2 recording = session.recording;
        session.recording = null;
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
        if (session.durS > 0 && System.currentTimeMillis() - session.startedMs >= session.durS * 1000L) {
            endSession(session, StopReason.STOPPED);
        } else {
            mainHandler.postDelayed(new SessionStopTask(session, 1), 1000L);
        }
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

    /** Film part of the device status sent to the server. */
    public static JSONObject buildStatus(Context context) throws JSONException {
        JSONObject o = new JSONObject();
        o.put("filming", filming);
        AskRequest pending = pendingRequest;
        if (pending != null) {
            o.put("pending", pending.cmdId);
        }
        FilmRecord session = activeSession;
        if (session != null) {
            o.put("clip", session.id);
            o.put("started_ms", session.startedMs);
            o.put("dur_s", session.durS);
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
