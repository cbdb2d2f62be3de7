package androidx.lifecycle;

import android.content.Context;

import org.json.JSONObject;

import app.race2.UploadQueue;
import app.ui2.NetworkRequestCoroutine;
import coach.tack.app.R;
import station.StationIds;

/**
 * Coroutine bodies of the app, chosen by variant (R8 put them in one class):
 * 6, the pH calibration fit of the survey screen: asks the server to fit both probes over the
 * buffer marks of this phone's station (POST /v1/stations/{id}/calibrate), writes the outcome to
 * the status message, sets the "fitted" flag from the answer, and clears the fitting flag;
 * 8, the club screen's load (LoadStateLambda case 0): loads the club named by the code state as
 * app.ui2.RecalcFetchWork's kind 2 does (club or error state), then clears the loading flag;
 * 16, the pre-join wait (PreJoinSession.startPreJoin): asks every PRE_JOIN_POLL_MS whether the
 * session is live (GET /v1/sessions/active); once it is, runs the join (the resume job) on the
 * main thread and ends the pre-join (state cleared, waiting service stopped);
 * 18, the raw GNSS source's sender (SensorSource.connect, kind 1): every RAW_SEND_MS it posts the
 * source's latest fix as one raw epoch for the running sail's session (POST /v1/telemetry/raw);
 * without a fix or a sail it shows "waiting for fix / session".
 * 10, a recording card's "Resend" (SessionActionTask stage 5): the card's sail is sent to its
 * session again, its track as a backfill (POST /v1/sessions/{sid}/boats/{bid}/backfill at the
 * server, with the session's join token, on the IO dispatcher); the flag tells whether the server
 * took it, the text shows the failure (OnboardingScreenKt.buildResendMessage: the sail's name and the
 * HTTP code or "failed"), and the selection is cleared so the card can resend again; a sail the server took is saved
 * as synced with its boat's corrected fixes there (MapSyncCoroutine 19).
 * 11, a recording part's resend (SessionActionTask stage 6): the part's track is sent to the
 * card's session as a backfill like 10; the text shows the failure (with the part's name) and the busy
 * flag is cleared.
 * 4, the survey's base data for a mark (app.ui.UiUpdateLambda case 4): fetches the nearest
 * station's corrections (app.join2.CorrectionFetch kind 6, GET /v1/correction) on the IO
 * dispatcher and puts the corrected mark (a LitposMark: the mean east/north offset subtracted from
 * the mark, as ArmCoachScreen.interpolateTrack applies the same offsets to a track) in the result
 * state; without corrections the status tells why and the result is null.
 * 7, an upload card's "Send first" (UiUpdateLambda case 6): arms the card's recording ahead of the
 * queue (UploadQueue.sendRecording); when files went back into the queue, the card is no longer
 * "all exported" (its time cleared) nor dismissed.
 * 15, the sensor diagnostics' "Send report" (SessionActionTask stage 7): posts the report as a
 * "sensors" diagnostic (POST /v1/diag) and sends the kept capability reports (PushJob 15); the done flag tells whether the server took it, the
 * message shows a failure, and the busy flag is cleared.
 */
public final class q0_2 extends ta.i_2 implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int variant;
    public int label;
    /** Variant 18: the time of the last fix sent, so a fix goes out once. */
    private long sentFixMs;

    /** Variant of the five-value form: the window recomposer's run started by app.sync.ViewLifecycleObserver. */
    public static final int WINDOW_RECOMPOSER = -5;

    /** The five-value form (transaction, recomposer, lifecycle owner, observer, view). */
    public q0_2(Object a, Object b, Object c, Object d, Object e, ra.d_2 completion) {
        this(a, b, c, d, e, null, completion, WINDOW_RECOMPOSER);
    }

    public q0_2(Object a, Object b, Object c, Object d, ra.d_2 completion, int variant) {
        this(a, b, c, d, null, null, completion, variant);
    }

    public q0_2(Object a, Object b, Object c, Object d, Object e, ra.d_2 completion, int variant) {
        this(a, b, c, d, e, null, completion, variant);
    }

    public q0_2(Object a, Object b, Object c, Object d, Object e, Object f, ra.d_2 completion, int variant) {
        super(2, completion);
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((q0_2) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new q0_2(this.first, this.second, this.third, this.fourth, this.fifth, this.sixth, completion, this.variant);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        switch (this.variant) {
            case 4:
                return fetchBaseData(result);
            case 6:
                return fitCalibration();
            case 7:
                return sendFirst(result);
            case 8:
                return loadClub();
            case 10:
                return resendToSession(result);
            case 11:
                return resendPart(result);
            case 15:
                return sendDiagnostics(result);
            case 16:
                return preJoinWait();
            case 18:
                return sendRawFixes();
            case WINDOW_RECOMPOSER:
                // The stand-in Recomposer (z1.j1_2) recomposes by itself: there is no frame loop to run.
                return na.q_2.a;
            default:
                throw new UnsupportedOperationException("coroutine variant " + this.variant + " is not written");
        }
    }

    private Object fitCalibration() {
        Context context = (Context) this.first;
        String label = (String) this.third;
        z1.r0_2 fitted = (z1.r0_2) this.fourth;
        z1.r0_2 message = (z1.r0_2) this.fifth;
        z1.r0_2 fitting = (z1.r0_2) this.sixth;
        JSONObject answer = (JSONObject) new NetworkRequestCoroutine(UploadQueue.serverUrl(context),
                StationIds.stationId(context), null, 1).invokeSuspend(na.q_2.a);
        boolean ok = answer != null && answer.optBoolean("ok", false);
        String text;
        if (ok) {
            JSONObject fits = answer.optJSONObject("fits");
            StringBuilder lines = new StringBuilder();
            for (String probe : new String[] {"ph1", "ph2"}) {
                JSONObject fit = fits == null ? null : fits.optJSONObject(probe);
                if (fit != null) {
                    if (lines.length() > 0) {
                        lines.append('\n');
                    }
                    lines.append(context.getString(R.string.ui_pc_marks_line, probe,
                            "m=" + fit.optDouble("m") + " b=" + fit.optDouble("b") + " (" + fit.optInt("n") + ")"));
                }
            }
            text = label + ": " + lines;
        } else {
            String error = answer == null ? "" : answer.optString("error", "");
            text = error.length() > 0 ? label + ": " + error : context.getString(R.string.survey_cal_no_result);
        }
        message.setValue(text);
        fitted.setValue(Boolean.valueOf(ok));
        fitting.setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    /** How often the pre-join asks whether its session is live (a guess). */
    static final long PRE_JOIN_POLL_MS = 5000L;
    /** How often the raw GNSS source sends its latest fix (the rate its location updates come at). */
    static final long RAW_SEND_MS = 1000L;

    private Object loadClub() {
        Context context = (Context) this.first;
        z1.r0_2 clubState = (z1.r0_2) this.second;
        z1.r0_2 errorState = (z1.r0_2) this.third;
        z1.r0_2 codeState = (z1.r0_2) this.fourth;
        z1.r0_2 loadingState = (z1.r0_2) this.fifth;
        if (this.label == 0) {
            this.label = 1;
            Object loaded = new app.ui2.RecalcFetchWork(context, errorState, clubState, codeState, null, 2).j(null, this);
            if (loaded == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return loaded;
            }
        }
        loadingState.setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    private Object resendToSession(Object result) {
        Context context = (Context) this.first;
        String serverUrl = (String) this.second;
        app.race2.Local local = (app.race2.Local) this.third;
        z1.r0_2 text = (z1.r0_2) this.fourth;
        z1.r0_2 sent = (z1.r0_2) this.fifth;
        z1.r0_2 selected = (z1.r0_2) this.sixth;
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                java.util.ArrayList fixes = new java.util.ArrayList();
                for (Object part : local.parts) {
                    fixes.addAll(((app.race2.LocalSession) part).fixes);
                }
                Integer code = backfill(serverUrl, local.sess, fixes);
                if (code != null && code / 100 == 2) {
                    // Taken: the sail is saved as synced, with its boat's corrected fixes in the session when the server
                    // has some (the coach's; MapSyncCoroutine 19); a sail the copy refuses (one saved without a station)
                    // stays as it was.
                    cb.t_2 coachFixes = new cb.t_2();
                    try {
                        coachFixes.element = app.race2.RaceApiClient.fetchCorrectedFixes(new app.race2.RaceApiClient(serverUrl),
                                local.sess.sessionId, local.sess.boatId);
                    } catch (Exception e) {
                        coachFixes.element = java.util.Collections.emptyList();
                    }
                    try {
                        new app.mesh.MapSyncCoroutine(context, coachFixes, local.sess, null, 19).invokeSuspend(na.q_2.a);
                    } catch (Exception e) {
                        app.race2.AppLog.warn("sails", "resent sail " + local.sess.id + " not saved: " + e.getMessage());
                    }
                }
                return code;
            }, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        if (this.label == 1) {
            Integer code = (Integer) result;
            boolean ok = code != null && code / 100 == 2;
            sent.setValue(Boolean.valueOf(ok));
            this.label = 2;
            result = ok ? "" : lt.velroren.app.screens.OnboardingScreenKt.buildResendMessage(context, "", local.sess.name,
                    code == null ? context.getString(R.string.scr_rec_failed) : code, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        text.setValue(result);
        selected.setValue(null);
        return na.q_2.a;
    }

    /** Posts fixes as the backfill of sail's boat in sail's session; the HTTP status, or null. */
    private static Integer backfill(String serverUrl, app.race2.LocalSession sail, java.util.List fixes) {
        try {
            String path = "/v1/sessions/" + sail.sessionId + "/boats/"
                    + java.net.URLEncoder.encode(sail.boatId, "UTF-8").replace("+", "%20") + "/backfill";
            return app.race2.BackfillQueue.post(serverUrl, path, app.race2.SessionTokens.tokenFor(sail.sessionId),
                    app.race2.RecordingUploader.buildBackfillJson(fixes).toString());
        } catch (java.io.UnsupportedEncodingException e) {
            return null;
        }
    }

    private Object resendPart(Object result) {
        Context context = (Context) this.first;
        String serverUrl = (String) this.second;
        app.race2.Local local = (app.race2.Local) this.third;
        app.race2.LocalSession part = (app.race2.LocalSession) this.fourth;
        z1.r0_2 text = (z1.r0_2) this.fifth;
        z1.r0_2 busy = (z1.r0_2) this.sixth;
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) ->
                    backfill(serverUrl, local.sess, part.fixes), this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        if (this.label == 1) {
            Integer code = (Integer) result;
            this.label = 2;
            result = code != null && code / 100 == 2 ? "" : lt.velroren.app.screens.OnboardingScreenKt.buildResendMessage(context,
                    part.name, local.sess.name, code == null ? context.getString(R.string.scr_rec_failed) : code, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        text.setValue(result);
        busy.setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    /** Metres per degree of latitude, as the survey screens reckon it. */
    static final double METRES_PER_DEGREE = 111320.0;

    private Object fetchBaseData(Object result) {
        String serverUrl = (String) this.first;
        Context context = (Context) this.second;
        app.race2.GeoMark mark = (app.race2.GeoMark) this.third;
        String station = (String) this.fourth;
        z1.r0_2 status = (z1.r0_2) this.fifth;
        z1.r0_2 litpos = (z1.r0_2) this.sixth;
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                try {
                    // The server prepares the corrections around the mark (its litpos cache) first.
                    new app.survey.TrackingSuspendLambda(serverUrl, mark.lat, mark.lon, null, 0).s(na.q_2.a);
                    return new app.join2.CorrectionFetch(new app.race2.RaceApiClient(serverUrl), station, null, 6)
                            .invokeSuspend(na.q_2.a);
                } catch (Throwable e) {
                    String message = e.getMessage();
                    return message == null ? e.toString() : message;
                }
            }, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        if (!(result instanceof app.race2.Correction)) {
            litpos.setValue(null);
            status.setValue(context.getString(R.string.scr_rec_no_corr, station, result));
            return na.q_2.a;
        }
        app.race2.Correction correction = (app.race2.Correction) result;
        int count = correction.points.size();
        if (count == 0) {
            litpos.setValue(null);
            status.setValue(context.getString(R.string.scr_rec_no_corr, correction.station, correction.source));
            return na.q_2.a;
        }
        double de = 0.0;
        double dn = 0.0;
        for (Object point : correction.points) {
            de += ((app.base.Cue) point).de;
            dn += ((app.base.Cue) point).dn;
        }
        de /= count;
        dn /= count;
        double lat = mark.lat - dn / METRES_PER_DEGREE;
        double lon = mark.lon - de / (METRES_PER_DEGREE * Math.cos(Math.toRadians(mark.lat)));
        litpos.setValue(new app.survey.LitposMark(lat, lon, de, dn, Math.hypot(de, dn), correction.station,
                app.race2.Stations.distanceKmToStation(mark.lat, mark.lon, correction.station), count, correction.stepS,
                correction.estSigmaM, correction.source));
        status.setValue("");
        return na.q_2.a;
    }

    private Object sendFirst(Object result) {
        Context context = (Context) this.first;
        String serverUrl = (String) this.second;
        app.ui2.UploadView view = (app.ui2.UploadView) this.third;
        z1.r0_2 exportedAt = (z1.r0_2) this.fourth;
        z1.r0_2 dismissed = (z1.r0_2) this.fifth;
        if (view.rec == null) {
            return na.q_2.a;
        }
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                try {
                    return Integer.valueOf(UploadQueue.INSTANCE.sendRecording(context, view.rec, serverUrl));
                } catch (Throwable e) {
                    app.race2.AppLog.warn("upload", "send first " + view.rec + ": " + e.getMessage());
                    return Integer.valueOf(0);
                }
            }, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        if (((Integer) result).intValue() > 0) {
            exportedAt.setValue(null);
            dismissed.setValue(Boolean.FALSE);
            app.race2.PrefsStore.prefs(context).edit().remove("upl_dismissed_" + view.rec).apply();
        }
        return na.q_2.a;
    }

    private Object sendDiagnostics(Object result) {
        Context context = (Context) this.first;
        String serverUrl = (String) this.second;
        JSONObject report = (JSONObject) this.third;
        z1.r0_2 done = (z1.r0_2) this.fourth;
        z1.r0_2 message = (z1.r0_2) this.fifth;
        z1.r0_2 busy = (z1.r0_2) this.sixth;
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                try {
                    boolean sent = new app.race2.RaceApiClient(serverUrl).postDiagnostics("sensors",
                            report.toString(), "", "", app.race2.DeviceIdentity.getDeviceId(context),
                            app.race2.RaceApiClient.versionCode);
                    // The kept capability reports, this one among them, go too (PushJob 15).
                    new app.push.PushJob(context, null, 15).s(na.q_2.a);
                    return Boolean.valueOf(sent);
                } catch (Throwable e) {
                    app.race2.AppLog.warn("diag", "report not sent: " + e.getMessage());
                    return Boolean.FALSE;
                }
            }, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        boolean ok = ((Boolean) result).booleanValue();
        done.setValue(Boolean.valueOf(ok));
        message.setValue(ok ? "" : context.getString(R.string.last_issue_send_fail));
        busy.setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    private Object preJoinWait() {
        app.race2.RaceApiClient api = (app.race2.RaceApiClient) this.first;
        String sessionId = (String) this.second;
        kotlin.jvm.functions.Function0 resumeJob = (kotlin.jvm.functions.Function0) this.fourth;
        Object suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 2) {
            endPreJoin();
            return na.q_2.a;
        }
        while (true) {
            boolean live = false;
            try {
                for (Object session : api.activeSessions()) {
                    if (sessionId.equals(((app.race2.ActiveSession) session).sessionId)) {
                        live = true;
                    }
                }
            } catch (Throwable e) {
                app.race2.AppLog.warn("prejoin", "active sessions: " + e.getMessage());
            }
            if (live) {
                this.label = 2;
                Object joined = lb.d0_2.A(lb.l0_2.MAIN, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                    resumeJob.invoke();
                    return na.q_2.a;
                }, this);
                if (joined == suspended) {
                    return suspended;
                }
                endPreJoin();
                return na.q_2.a;
            }
            this.label = 1;
            if (lb.d0_2.g(PRE_JOIN_POLL_MS, this) == suspended) {
                return suspended;
            }
        }
    }

    private static void endPreJoin() {
        app.race2.PreJoinSession.activeJob = null;
        app.race2.PreJoinSession.stateFlow.clear(null);
        Context context = app.race2.PreJoinSession.appContext;
        if (context != null) {
            app.race2.RecordingUploader.stopPreJoinService(context);
        }
    }

    private Object sendRawFixes() {
        app.relay.SensorSource source = (app.relay.SensorSource) this.first;
        app.race2.RaceApiClient api = (app.race2.RaceApiClient) this.second;
        String deviceId = (String) this.third;
        String boatId = (String) this.fourth;
        while (true) {
            android.location.Location fix = (android.location.Location) source.lastFix;
            app.race2.SailConfig sail = app.race2.SailRecorder.session;
            if (fix == null || sail == null) {
                source.state = new app.capture2.Degraded("waiting for fix / session");
            } else if (fix.getTime() != this.sentFixMs) {
                this.sentFixMs = fix.getTime();
                java.util.HashMap<String, Object> epoch = new java.util.HashMap<>();
                epoch.put("t_ms", fix.getTime());
                epoch.put("lat", fix.getLatitude());
                epoch.put("lon", fix.getLongitude());
                epoch.put("acc", (double) fix.getAccuracy());
                epoch.put("alt", fix.getAltitude());
                // The post (app.join2.SessionSyncTask 10) tells whether the server took the epoch.
                boolean sent = (Boolean) new app.join2.SessionSyncTask(api, sail.sessionId, deviceId, boatId,
                        new java.util.ArrayList(java.util.Collections.singletonList(epoch)), null).s(na.q_2.a);
                source.state = sent ? app.capture2.ReadyState.INSTANCE : new app.capture2.Degraded("gnss.raw error");
            }
            this.label = 1;
            if (lb.d0_2.g(RAW_SEND_MS, this) == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
