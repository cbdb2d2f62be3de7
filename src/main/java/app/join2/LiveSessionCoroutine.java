package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

import app.race2.ClubPrefs;
import app.race2.RaceApiClient;
import app.race2.SailRecorder;
import app.race2.SailSnapshot;
import app.race2.StationResolver;

/**
 * Coroutine bodies R8 put in one class, chosen by kind.
 * Kinds 0 and 23, the live-session sync: every 30 s it asks the server for the club's live runs
 * near the boat (GET /v1/club/{club}/live, on the IO dispatcher) and puts the one to offer into
 * LiveRunStore.liveRun (null when none). The sync started from the club screen (kind 23) first
 * clears the screen's error and keeps going until its job is cancelled, like the one started
 * for the app (kind 0). Without a club nothing is asked and nothing is offered.
 * Kind 21 (AppStarter, the starter's stop once confirmed through the callback slot): on the main
 * thread the starter's stop runs (AppStarter mode 1: the group stop, StopGroupAction kind 0, then
 * the session's stop at the server, kind 20, with the captured session id, device id and boat id).
 * Kind 24, the upload manager's live job: the manager's worker 24 (the live PPK solve of the raw tail).
 * Kind 26 (UiUpdateLambda case 8, the interrupted-run card's "Save and finish"): on the IO
 * dispatcher the run of the marker is saved and finished (RunRecoveryTask state 2, with the line
 * that it ended without Stop at the card's stop time) and, when it was, its raw files are queued
 * for upload (state 1, to the marker's server, else the app's); then the saved flag tells whether
 * the run was saved and the saving flag is cleared, and a saved run's line goes to the home (ActiveRunStore.mark).
 * Kind 20 (SessionRegistry.launchSession, the starter's stop of a group session after its local
 * stop): tells the server that the session stopped (POST /v1/session/{sid}/stop with the
 * session's join token, the boat and the name); when no answer says it is done, the stop is
 * spooled to the outbox and retried by the session uploader; then a toast says "Stopped." or
 * "Stopping… will retry.".
 * Kind 25 (UiUpdateLambda case 2, the uploads' "upload now" with the file key and the count,
 * message and busy states): the same upload as the retry button's (app.ui2.UploadProgress).
 * Kind 27 (the debug page's "Run diagnostics", with the message, report and done states): the sensor
 * diagnostic runs (RaceSync.syncRace, its progress in the message); its report goes to the report
 * state and can be sent again; a refusal (a recording runs) shows in the message.
 */
public final class LiveSessionCoroutine extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public final Context context;
    public final SharedPreferences prefs;
    public final RaceApiClient client;
    public final z1.r0_2 errorState;
    public final z1.r0_2 firstState;
    public final z1.r0_2 jobState;
    /** The captured values of the other kinds, in the order their callers give them. */
    public final Object[] values;
    public int label;

    /** Kind of the upload manager's worker. */
    public static final int UPLOAD_MANAGER = 24;
    /** Kinds of the two coroutines app.ui.UiUpdateLambda launches (cases 2 and 8). */
    public static final int UI_UPDATE_VALUE = 25;
    public static final int UI_UPDATE_SESSION = 26;
    /** Kind of the debug page's sensor diagnostic run. */
    public static final int DIAGNOSTICS = 27;

    /** Kinds 20 (session registry: context, name, session id, boat, token) and 21 (app starter: context, id, stop action, name, code). */
    public LiveSessionCoroutine(Context context, Object a, Object b, Object c, Object d, ra.d_2 continuation, int kind) {
        this(kind, context, continuation, new Object[] {a, b, c, d});
    }

    /** The upload manager's live job, which the manager runs (its worker 24, the live PPK solve). */
    public LiveSessionCoroutine(app.race2.UploadManager manager, ra.d_2 continuation) {
        this(UPLOAD_MANAGER, null, continuation, new Object[] {manager});
    }

    public LiveSessionCoroutine(Context context, String value, ra.d_2 continuation, z1.r0_2 first, z1.r0_2 second, z1.r0_2 third) {
        this(UI_UPDATE_VALUE, context, continuation, new Object[] {value, first, second, third});
    }

    public LiveSessionCoroutine(Context context, app.race2.RunMarker marker, String runId, z1.r0_2 savedState, z1.r0_2 savingState,
            ra.d_2 continuation) {
        this(UI_UPDATE_SESSION, context, continuation, new Object[] {marker, runId, savedState, savingState});
    }

    private LiveSessionCoroutine(int kind, Context context, ra.d_2 continuation, Object[] values) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.prefs = null;
        this.client = null;
        this.errorState = null;
        this.firstState = null;
        this.jobState = null;
        this.values = values;
    }

    public LiveSessionCoroutine(Context context, z1.r0_2 errorState, z1.r0_2 firstState, z1.r0_2 jobState,
            ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.context = context;
        this.prefs = app.race2.PrefsStore.getPrefs(context);
        this.client = new RaceApiClient(app.race2.UploadQueue.serverUrl(context));
        this.errorState = errorState;
        this.firstState = firstState;
        this.jobState = jobState;
        this.values = null;
    }

    public LiveSessionCoroutine(SharedPreferences prefs, Context context, RaceApiClient client, ra.d_2 continuation) {
        super(2, continuation);
        this.kind = 0;
        this.context = context;
        this.prefs = prefs;
        this.client = client;
        this.errorState = null;
        this.firstState = null;
        this.jobState = null;
        this.values = null;
    }

    private LiveSessionCoroutine(LiveSessionCoroutine from, ra.d_2 continuation) {
        super(2, continuation);
        this.kind = from.kind;
        this.context = from.context;
        this.prefs = from.prefs;
        this.client = from.client;
        this.errorState = from.errorState;
        this.firstState = from.firstState;
        this.jobState = from.jobState;
        this.values = from.values;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LiveSessionCoroutine) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new LiveSessionCoroutine(this, continuation);
    }

    @Override
    public final Object s(Object result) {
        sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.kind == 21) {
            a.a_2.R(result);
            if (this.label == 0) {
                app.race2.AppStarter stop = new app.race2.AppStarter((StopGroupAction) this.values[1], this.context,
                        (String) this.values[0], (String) this.values[2], (String) this.values[3]);
                this.label = 1;
                Object done = lb.d0_2.A(lb.l0_2.MAIN, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> stop.b(), this);
                if (done == suspended) {
                    return suspended;
                }
            }
            return na.q_2.a;
        }
        if (this.kind == UI_UPDATE_SESSION) {
            return saveAndFinish(result);
        }
        if (this.kind == DIAGNOSTICS) {
            return runDiagnostics(result);
        }
        if (this.kind == 20) {
            return stopSession(result);
        }
        if (this.kind == UPLOAD_MANAGER) {
            // The worker's loop resumes this block only when it ends.
            a.a_2.R(result);
            if (this.label != 0) {
                return na.q_2.a;
            }
            this.label = 1;
            return ((app.race2.UploadWorkers) this.values[0]).runWorker(UPLOAD_MANAGER, this);
        }
        if (this.kind == UI_UPDATE_VALUE) {
            a.a_2.R(result);
            if (this.label == 0) {
                this.label = 1;
                Object done = new app.ui2.UploadProgress(this.context, (String) this.values[0], (z1.r0_2) this.values[1],
                        (z1.r0_2) this.values[2], (z1.r0_2) this.values[3]).run((kotlin.coroutines.Continuation) (Object) this);
                if (done == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return suspended;
                }
            }
            return na.q_2.a;
        }
        if (this.kind != 0 && this.kind != 23) {
            throw new UnsupportedOperationException("coroutine kind " + this.kind + " is not written");
        }
        while (true) {
            switch (this.label) {
                case 0:
                case 2: {
                    a.a_2.R(result);
                    if (this.label == 0 && this.errorState != null) {
                        this.errorState.setValue(Boolean.FALSE);
                    }
                    this.label = 1;
                    result = lb.d0_2.A(lb.l0_2.b, new Fetch(this, null), this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // falls through with the offered run
                case 1: {
                    a.a_2.R(result);
                    core.LiveRunStore.liveRun.setValue(result);
                    this.label = 2;
                    if (lb.d0_2.g(30000L, this) == suspended) {
                        return suspended;
                    }
                    result = na.q_2.a;
                    break;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    /** Kind 27: runs the sensor diagnostic; the report, or the reason it stopped, goes to the page's states. */
    private Object runDiagnostics(Object result) {
        z1.r0_2 message = (z1.r0_2) this.values[0];
        try {
            a.a_2.R(result);
            if (this.label == 0) {
                this.label = 1;
                result = app.race2.RaceSync.syncRace(this.context, new app.ui2.StateSetterLambda(message, 15), this);
                if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        } catch (IllegalStateException e) {
            message.setValue(e.getMessage());
            return na.q_2.a;
        }
        message.setValue("");
        ((z1.r0_2) this.values[1]).setValue(result);
        ((z1.r0_2) this.values[2]).setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    /** Kind 26: saves and finishes the interrupted run, queues its upload, then sets the card's flags. */
    private Object saveAndFinish(Object result) {
        app.race2.RunMarker marker = (app.race2.RunMarker) this.values[0];
        String runId = (String) this.values[1];
        z1.r0_2 savedState = (z1.r0_2) this.values[2];
        z1.r0_2 savingState = (z1.r0_2) this.values[3];
        Context context = this.context;
        a.a_2.R(result);
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                String note = "The recording ended without Stop at "
                        + app.race2.RecordingUploader.formatTime(14, app.race2.ActiveRunStore.getStopTime(marker), false);
                Object finished = new app.race2.RunRecoveryTask(context, marker, runId, note, null).invokeSuspend(na.q_2.a);
                if (finished != null) {
                    String serverUrl = marker.serverUrl.trim().isEmpty() ? app.race2.UploadQueue.serverUrl(context) : marker.serverUrl;
                    new app.race2.RunRecoveryTask(marker, serverUrl, context, runId, null).invokeSuspend(na.q_2.a);
                }
                return finished;
            }, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        if (this.label == 1) {
            savedState.setValue(Boolean.valueOf(result != null));
            savingState.setValue(Boolean.FALSE);
            if (result == null) {
                return na.q_2.a;
            }
            // The saved run's line (its times and where its data is) for the home (ActiveRunStore.lastSavedFlow).
            this.label = 2;
            if (app.race2.ActiveRunStore.INSTANCE.mark(context, marker, app.race2.UploadQueue.serverUrl(context), "", this)
                    == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return na.q_2.a;
    }

    /** Kind 20: the stop goes to the server (or the outbox), then the toast that says which. */
    private Object stopSession(Object result) {
        String name = (String) this.values[0];
        String sessionId = (String) this.values[1];
        String boat = (String) this.values[2];
        String token = this.values[3] == null ? "" : (String) this.values[3];
        Context context = this.context;
        a.a_2.R(result);
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                // A session that never reached the server (offline) has nothing to stop there.
                if (sessionId == null || kb.j.w0(sessionId)) {
                    return coach.tack.app.R.string.join_stopped;
                }
                String serverUrl = app.race2.UploadQueue.serverUrl(context);
                String path = "/v1/session/" + sessionId + "/stop";
                try {
                    org.json.JSONObject body = new org.json.JSONObject().put("boat", boat).put("name", name);
                    Integer code = app.race2.SessionUploader.postSessionRequest(serverUrl, path, token, false,
                            body.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
                    if (app.race2.SessionUploader.classifyResponse(code, path) == app.race2.SyncOutcome.DONE) {
                        return coach.tack.app.R.string.join_stopped;
                    }
                    app.mesh.Outbox.spool(context, path, token, app.race2.SessionUploader.gzipJson(body));
                } catch (Exception e) {
                    app.race2.AppLog.warn("live", "stop " + sessionId + ": " + e.getMessage());
                }
                app.race2.SessionUploader.scheduleUpload(context, serverUrl);
                return coach.tack.app.R.string.join_stopping_retry;
            }, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        if (this.label == 1) {
            this.label = 2;
            if (app.race2.SessionRegistry.awaitDeviceSetup(context, ((Number) result).intValue(), this)
                    == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return na.q_2.a;
    }

    /** The client the live runs are asked with. */
    static final class Client extends cb.j implements bb.a_2 {
        final RaceApiClient client;

        Client(RaceApiClient client) {
            super(0);
            this.client = client;
        }

        @Override
        public final Object b() {
            return this.client;
        }
    }

    /** One ask for the live runs, on the IO dispatcher; gives the run to offer or null. */
    static final class Fetch extends ta.i_2 implements bb.e_2 {
        final LiveSessionCoroutine owner;

        Fetch(LiveSessionCoroutine owner, ra.d_2 continuation) {
            super(2, continuation);
            this.owner = owner;
        }

        @Override
        public final Object j(Object obj, Object obj2) {
            return ((Fetch) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
        }

        @Override
        public final ra.d_2 q(Object obj, ra.d_2 continuation) {
            return new Fetch(this.owner, continuation);
        }

        @Override
        public final Object s(Object result) {
            a.a_2.R(result);
            String club = ClubPrefs.readClub(this.owner.prefs);
            if (club == null || club.trim().isEmpty()) {
                return null;
            }
            SailSnapshot sail = SailRecorder.state.getValue();
            Double lat = sail != null ? sail.lat : null;
            Double lon = sail != null ? sail.lon : null;
            try {
                // The club's live runs near the boat (app.mesh.MapSyncCoroutine 22, asking the client Fetch hands it).
                na.i_2 position = lat != null && lon != null ? new na.i_2(lat, lon) : null;
                List sessions = (List) new app.mesh.MapSyncCoroutine(new Client(this.owner.client), club, position, null)
                        .invokeSuspend(na.q_2.a);
                return sessions == null ? null : StationResolver.pickCandidate(StationResolver.INSTANCE, sessions, position != null);
            } catch (Throwable e) {
                app.race2.AppLog.warn("live", "club live sessions: " + e.getMessage());
                return null;
            }
        }
    }
}
