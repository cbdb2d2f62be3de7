/*
 * Runs one of eleven background jobs for the racing client, chosen by stateIndex: mesh session
 * registration, device registration and join, finding a nearby club session, signing a distress
 * close, building an upload-status map, raw data upload, invite auto-join, reporting a boat to the
 * server with an offline queue, fetching compass calibration, syncing capture UI state, and
 * posting raw telemetry. Each constructor stores its arguments in the six shared Object fields and
 * sets stateIndex. q rebuilds a fresh instance from those fields with a new completion. j calls q
 * and then s, and s casts the fields back and runs the body for that index.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPOutputStream;

import lt.velroren.app.capture.CaptureService;

import org.json.JSONObject;

import app.client.ClientInfo;
import app.dispatch.AppUtils;
import app.race2.AppLog;
import app.race2.ClubPrefs;
import app.race2.CredentialStore;
import app.race2.DeviceHello;
import app.race2.DeviceIdentity;
import app.race2.ExperimentScreenKtKt;
import app.race2.FileCatalog;
import app.race2.InviteAutoJoin;
import app.race2.InviteData;
import app.race2.LocationKt;
import app.race2.LogTag;
import app.race2.PhoneKindStore;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.RecordingUploader;
import app.race2.SailingHelpersKt;
import app.race2.Session;
import app.race2.SessionTokenStore;
import app.race2.Snapshot;
import app.race2.StationResolver;
import app.race2.UploadStatusKt;
import app.mesh.MeshRaceManager;
import app.mesh.Outbox;
import app.mesh.StartedEvent;
import app.distress.SosManager;
import app.distress.Slot;
import app.capture4.RunMeta;
import app.capture2.CaptureDashboardKt;
import app.capture2.CaptureUiState;
import app.capture2.CurveCoefficients;

/**
 * The same six fields carry different values for each stateIndex, so a field can only be read with
 * the cast that the matching constructor and the matching case in q and s use. A new job needs a
 * new index handled consistently in all three places.
 */
public final class SessionSyncTask extends ta.i_2 implements bb.e_2 {
    // Selects which of the task bodies this instance runs.
    public final int stateIndex;
    /**
     * Not final because q assigns the scope value here for indexes 2, 3, 4, 7 and 8 after
     * constructing the copy. Those cases read it back as an lb.a0_2 in s.
     */
    public Object firstArg;
    public final Object secondArg;
    public final Object fourthArg;
    /**
     * Not final because the default branch of q stores the scope value here for index 10,
     * overwriting whatever the constructor put in.
     */
    public Object thirdArg;
    public final Object fifthArg;
    public final Object sixthArg;

    /**
     * Index 5. thirdValue is kept in fourthArg and fourthValue in thirdArg. q and s read them back
     * in that crossed order, so uploadRawData still receives them in constructor order.
     */
    public SessionSyncTask(Context context, String secondValue, String thirdValue, String fourthValue, String fifthValue, byte[] sixthValue, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 5;
        firstArg = context;
        secondArg = secondValue;
        fourthArg = thirdValue;
        thirdArg = fourthValue;
        fifthArg = fifthValue;
        sixthArg = sixthValue;
    }

    /**
     * Index 0 keeps the holder whose H field supplies the first registration argument and the
     * fallback boat id.
     */
    public SessionSyncTask(RaceApiClient api, cb.t_2 holder, String boatId, StartedEvent event, String boatName, SharedPreferences prefs, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 0;
        firstArg = api;
        thirdArg = holder;
        secondArg = boatId;
        fifthArg = event;
        fourthArg = boatName;
        sixthArg = prefs;
    }

    /**
     * Index 1. The holder's H field is read as a Session for its id, and state supplies the boat
     * icon number.
     */
    public SessionSyncTask(RaceApiClient api, String sessionId, Context context, cb.t_2 holder, SharedPreferences prefs, z1.r0_2 state, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 1;
        firstArg = api;
        secondArg = sessionId;
        fourthArg = context;
        thirdArg = holder;
        sixthArg = prefs;
        fifthArg = state;
    }

    /**
     * Index 2 leaves firstArg null; q fills it with the scope value before s runs. The holder
     * receives the registered device id.
     */
    public SessionSyncTask(String sessionId, SharedPreferences prefs, Context context, String boatId, cb.t_2 holder, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 2;
        secondArg = sessionId;
        sixthArg = prefs;
        fifthArg = context;
        fourthArg = boatId;
        thirdArg = holder;
    }

    /**
     * Index 3. The slot's payload is set to the signature on success, and secondArg is the key
     * removed from SosManager.inFlight on failure.
     */
    public SessionSyncTask(Slot slot, String sessionId, Context context, String boatId, String sixth, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 3;
        thirdArg = slot;
        secondArg = sessionId;
        fifthArg = context;
        fourthArg = boatId;
        sixthArg = sixth;
    }

    /**
     * Index 4. list holds the record ids to check, sessionId marks the one treated as current,
     * state holds the RunMeta list, and st holds the CaptureUiState.
     */
    public SessionSyncTask(Context context, List list, String sessionId, z1.r0_2 state, z1.z1_2 st, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 4;
        thirdArg = context;
        fourthArg = list;
        secondArg = sessionId;
        fifthArg = state;
        sixthArg = st;
    }

    /**
     * Index 7. name is used only in log messages. body is both posted and, on failure, gzipped
     * into the outbox.
     */
    public SessionSyncTask(Context context, Snapshot snapshot, String boatId, JSONObject body, String name, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 7;
        thirdArg = context;
        fifthArg = snapshot;
        secondArg = boatId;
        sixthArg = body;
        fourthArg = name;
    }

    /**
     * Index 6 only hands the invite's name and join code, with the other arguments, to
     * InviteAutoJoin.autoJoin.
     */
    public SessionSyncTask(Context context, String sessionId, RaceApiClient api, SharedPreferences prefs, String boatId, InviteData invite, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 6;
        thirdArg = context;
        secondArg = sessionId;
        firstArg = api;
        sixthArg = prefs;
        fourthArg = boatId;
        fifthArg = invite;
    }

    /**
     * Index 8. bias and curve are holders whose H fields s overwrites with the fetched calibration
     * or with 0.0 and null.
     */
    public SessionSyncTask(CaptureService service, String boatId, cb.p_2 bias, cb.t_2 curve, SharedPreferences prefs, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 8;
        fourthArg = service;
        secondArg = boatId;
        fifthArg = bias;
        thirdArg = curve;
        sixthArg = prefs;
    }

    /**
     * Index 9. enabledState keeps the running flag seen on the previous run, so s can tell a
     * capture start or stop from a steady state.
     */
    public SessionSyncTask(CaptureUiState state, z1.r0_2 enabledState, z1.r0_2 countState, z1.r0_2 selectedState, z1.r0_2 firstListState, z1.r0_2 secondListState, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 9;
        firstArg = state;
        thirdArg = enabledState;
        secondArg = countState;
        fourthArg = selectedState;
        fifthArg = firstListState;
        sixthArg = secondListState;
    }

    /**
     * Index 10 leaves thirdArg to be set by q. Its result is a Boolean success flag.
     */
    public SessionSyncTask(RaceApiClient api, String boatId, String sessionId, String fifth, ArrayList list, ra.d_2 completion) {
        super(2, completion);
        stateIndex = 10;
        firstArg = api;
        secondArg = boatId;
        fourthArg = sessionId;
        fifthArg = fifth;
        sixthArg = list;
    }

    /**
     * Every branch builds a copy through q and runs s on it with na.q_2.a as the incoming result.
     * Indexes 0 to 5 and 10 return what s returns; indexes 6 to 9 return na.q_2.a whatever s gives
     * back.
     */
    @Override
    public final Object j(Object scope, Object completion) {
        int index = stateIndex;
        lb.a0_2 typedScope = (lb.a0_2) scope;
        ra.d_2 typedCompletion = (ra.d_2) completion;
        switch (index) {
            case 0:
                return ((SessionSyncTask) q(typedScope, typedCompletion)).s(na.q_2.a);
            case 1:
                return ((SessionSyncTask) q(typedScope, typedCompletion)).s(na.q_2.a);
            case 2:
                return ((SessionSyncTask) q(typedScope, typedCompletion)).s(na.q_2.a);
            case 3:
                return ((SessionSyncTask) q(typedScope, typedCompletion)).s(na.q_2.a);
            case 4:
                return ((SessionSyncTask) q(typedScope, typedCompletion)).s(na.q_2.a);
            case 5:
                return ((SessionSyncTask) q(typedScope, typedCompletion)).s(na.q_2.a);
            // s also ends with na.q_2.a for indexes 6 to 9, so returning the unit here gives the
            // same value as returning s's result.
            case 6:
                {
                    SessionSyncTask task = (SessionSyncTask) q(typedScope, typedCompletion);
                    na.q_2 unit = na.q_2.a;
                    task.s(unit);
                    return unit;
                }
            case 7:
                {
                    SessionSyncTask task = (SessionSyncTask) q(typedScope, typedCompletion);
                    na.q_2 unit = na.q_2.a;
                    task.s(unit);
                    return unit;
                }
            case 8:
                {
                    SessionSyncTask task = (SessionSyncTask) q(typedScope, typedCompletion);
                    na.q_2 unit = na.q_2.a;
                    task.s(unit);
                    return unit;
                }
            case 9:
                {
                    SessionSyncTask task = (SessionSyncTask) q(typedScope, typedCompletion);
                    na.q_2 unit = na.q_2.a;
                    task.s(unit);
                    return unit;
                }
            default:
                return ((SessionSyncTask) q(typedScope, typedCompletion)).s(na.q_2.a);
        }
    }

    /**
     * Copies the captured fields into a new instance through the constructor for the current
     * index, so the original instance is never run and can be copied again. Each cast must match
     * where that constructor stored the argument.
     */
    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        switch (stateIndex) {
            case 0:
                return new SessionSyncTask((RaceApiClient) firstArg, (cb.t_2) thirdArg, (String) secondArg, (StartedEvent) fifthArg, (String) fourthArg, (SharedPreferences) sixthArg, completion);
            case 1:
                return new SessionSyncTask((RaceApiClient) firstArg, (String) secondArg, (Context) fourthArg, (cb.t_2) thirdArg, (SharedPreferences) sixthArg, (z1.r0_2) fifthArg, completion);
            case 2:
                {
                    SessionSyncTask task = new SessionSyncTask((String) secondArg, (SharedPreferences) sixthArg, (Context) fifthArg, (String) fourthArg, (cb.t_2) thirdArg, completion);
                    // The incoming value becomes firstArg of the copy, which s for this index
                    // reads as the scope.
                    task.firstArg = value;
                    return task;
                }
            case 3:
                {
                    SessionSyncTask task = new SessionSyncTask((Slot) thirdArg, (String) secondArg, (Context) fifthArg, (String) fourthArg, (String) sixthArg, completion);
                    task.firstArg = value;
                    return task;
                }
            case 4:
                {
                    SessionSyncTask task = new SessionSyncTask((Context) thirdArg, (List) fourthArg, (String) secondArg, (z1.r0_2) fifthArg, (z1.z1_2) sixthArg, completion);
                    task.firstArg = value;
                    return task;
                }
            case 5:
                return new SessionSyncTask((Context) firstArg, (String) secondArg, (String) fourthArg, (String) thirdArg, (String) fifthArg, (byte[]) sixthArg, completion);
            case 6:
                return new SessionSyncTask((Context) thirdArg, (String) secondArg, (RaceApiClient) firstArg, (SharedPreferences) sixthArg, (String) fourthArg, (InviteData) fifthArg, completion);
            case 7:
                {
                    SessionSyncTask task = new SessionSyncTask((Context) thirdArg, (Snapshot) fifthArg, (String) secondArg, (JSONObject) sixthArg, (String) fourthArg, completion);
                    task.firstArg = value;
                    return task;
                }
            case 8:
                {
                    SessionSyncTask task = new SessionSyncTask((CaptureService) fourthArg, (String) secondArg, (cb.p_2) fifthArg, (cb.t_2) thirdArg, (SharedPreferences) sixthArg, completion);
                    task.firstArg = value;
                    return task;
                }
            case 9:
                return new SessionSyncTask((CaptureUiState) firstArg, (z1.r0_2) thirdArg, (z1.r0_2) secondArg, (z1.r0_2) fourthArg, (z1.r0_2) fifthArg, (z1.r0_2) sixthArg, completion);
            default:
                {
                    SessionSyncTask task = new SessionSyncTask((RaceApiClient) firstArg, (String) secondArg, (String) fourthArg, (String) fifthArg, (ArrayList) sixthArg, completion);
                    // Index 10 stores the incoming value in thirdArg rather than firstArg, since
                    // firstArg already holds the api client.
                    task.thirdArg = value;
                    return task;
                }
        }
    }

    /**
     * Dispatches on stateIndex. Every branch first passes result to a.a_2.R. Errors thrown inside
     * the try blocks are passed to a.a_2.o, and the branches that keep its return value treat an
     * na.k_2 outcome as failure.
     */
    @Override
    public final Object s(Object result) {
        int index = stateIndex;
        String url = null;
        Object nullValue = null;
        switch (index) {
            case 0:
                {
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    RaceApiClient api = (RaceApiClient) firstArg;
                    cb.t_2 holder = (cb.t_2) thirdArg;
                    String holderValue = (String) holder.H;
                    String secondStr = (String) secondArg;
                    // When kb.j.w0 holds for secondArg, the holder's H value is used as the boat
                    // id, so the same value can fill both the first and second registration
                    // arguments.
                    String boatId = kb.j.w0(secondStr) ? (String) holder.H : secondStr;
                    StartedEvent event = (StartedEvent) fifthArg;
                    String kind = event.kind;
                    String startedBy = event.startedBy;
                    long startedAtMs = event.startedAtMs;
                    String boatName = (String) fourthArg;
                    kb.g_2 clubPattern = ClubPrefs.CLUB_PATTERN;
                    // The server call's return value is returned unchanged; any exception from
                    // registerMeshSession leaves s uncaught.
                    return api.registerMeshSession(holderValue, boatId, kind, startedBy, startedAtMs, boatName, ClubPrefs.getClubName((SharedPreferences) sixthArg));
                }
            case 1:
                {
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    RaceApiClient api = (RaceApiClient) firstArg;
                    String sessionIdArg = (String) secondArg;
                    String fleetId = DeviceIdentity.cachedFleetId;
                    String deviceId = DeviceIdentity.getDeviceId((Context) fourthArg);
                    int clientVersion = ClientInfo.version;
                    // registerDevice sits outside any try, so a failure here aborts the whole job
                    // before any preference is written.
                    DeviceHello hello = RaceApiClient.registerDevice(api, sessionIdArg, deviceId, ClientInfo.describe((Context) fourthArg), DeviceIdentity.getFleetId((Context) fourthArg));
                    // The boat icon update is best effort. An exception is swallowed, and the join
                    // token and phone kind are still stored.
                    try {
                        RaceApiClient api2 = (RaceApiClient) firstArg;
                        String sessionId = ((Session) ((cb.t_2) thirdArg).H).id;
                        String boatId = (String) secondArg;
                        api2.setBoatIcon(((Number) ((z1.r0_2) fifthArg).getValue()).intValue(), sessionId, boatId);
                    } catch (Exception e) {
                    }
                    Context context = (Context) fourthArg;
                    String sessionId = ((Session) ((cb.t_2) thirdArg).H).id;
                    String joinToken = ((RaceApiClient) firstArg).currentJoinToken();
                    cb.i_2.f("ctx", context);
                    cb.i_2.f("sessionId", sessionId);
                    // The join token is stored under "upl_jt_" plus the session id only when
                    // kb.j.w0 is false for both values. For example, session "s1" with token "t9"
                    // writes key "upl_jt_s1".
                    if (!kb.j.w0(sessionId) && !kb.j.w0(joinToken)) {
                        CredentialStore.getCredentialPrefs(context).edit().putString("upl_jt_".concat(sessionId), joinToken).apply();
                    }
                    ob.q0_2 roleChanges = PhoneKindStore.roleChanges;
                    SharedPreferences preferences = (SharedPreferences) sixthArg;
                    String kindSessionId = ((Session) ((cb.t_2) thirdArg).H).id;
                    String kindBoatId = (String) secondArg;
                    long currentTimeMillis = System.currentTimeMillis();
                    cb.i_2.f("p", preferences);
                    cb.i_2.f("sessionId", kindSessionId);
                    cb.i_2.f("boatId", kindBoatId);
                    // The session, boat and timestamp are recorded in preferences before
                    // sendPhoneKind is called with the same session and boat.
                    preferences.edit().putString("phoneKindSid", kindSessionId).putString("phoneKindBoat", kindBoatId).putLong("phoneKindAt", currentTimeMillis).apply();
                    PhoneKindStore.sendPhoneKind((RaceApiClient) firstArg, (SharedPreferences) sixthArg, ((Session) ((cb.t_2) thirdArg).H).id, (String) secondArg);
                    int counter = RaceApiClient.requestCounter;
                    // identifyBoat is attempted only when the shared bearer token is non-empty,
                    // and its failure is ignored.
                    if (RaceApiClient.bearerToken.length() > 0) {
                        try {
                            ((RaceApiClient) firstArg).identifyBoat(((Session) ((cb.t_2) thirdArg).H).id, (String) secondArg);
                        } catch (Exception e) {
                        }
                    }
                    ((SharedPreferences) sixthArg).edit().putString("deviceUuid", hello.deviceId).apply();
                    // The id from the registerDevice reply, which was just stored as "deviceUuid",
                    // is the job's result.
                    return hello.deviceId;
                }
            case 2:
                {
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    lb.a0_2 scope = (lb.a0_2) firstArg;
                    String secondStr = (String) secondArg;
                    SharedPreferences preferences = (SharedPreferences) sixthArg;
                    Context context = (Context) fifthArg;
                    String boatId = (String) fourthArg;
                    cb.t_2 holder = (cb.t_2) thirdArg;
                    Object outcome;
                    try {
                        StationResolver resolver = StationResolver.instance;
                        RaceApiClient client = new RaceApiClient(secondStr);
                        String clubName = ClubPrefs.getClubName(preferences);
                        ob.q0_2 cacheStore = LocationKt.cacheStore;
                        // findStation is given the club name from preferences and the result of
                        // recentLocation with the argument 1800000L.
                        outcome = resolver.findStation(client, clubName, LocationKt.recentLocation(context, 1800000L));
                        // A null station is turned into an exception so that it takes the same
                        // path as a lookup failure: outcome becomes the a.a_2.o result and no
                        // session is returned.
                        if (outcome == null) {
                            throw new IllegalStateException("no club session within reach");
                        }
                        // Device registration runs against a new client for the same server, with
                        // boatId as its second argument. Its failure is passed to a.a_2.o but does
                        // not change outcome, so a session found earlier is still returned.
                        try {
                            String deviceUuid = RaceApiClient.registerDevice(new RaceApiClient(secondStr), boatId, DeviceIdentity.getDeviceId(context), ClientInfo.describe(context), DeviceIdentity.getFleetId(context)).deviceId;
                            holder.H = deviceUuid;
                            preferences.edit().putString("deviceUuid", deviceUuid).apply();
                        } catch (Throwable e) {
                            a.a_2.o(e);
                        }
                    } catch (Throwable e) {
                        outcome = a.a_2.o(e);
                    }
                    // An na.k_2 outcome is mapped to null here, which covers both the thrown
                    // lookup error and the null station.
                    Session session = (Session) (outcome instanceof na.k_2 ? null : outcome);
                    // A session comes back only if it is non-null, cb.i_2.b(status, "none") is
                    // false and its id is non-empty. For example, an empty id gives null even when
                    // the lookup succeeded.
                    return session != null && !cb.i_2.b(session.status, "none") && session.id.length() > 0 ? session : nullValue;
                }
            case 3:
                {
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    lb.a0_2 scope = (lb.a0_2) firstArg;
                    Context context = (Context) fifthArg;
                    String boatId = (String) fourthArg;
                    String secondStr = (String) secondArg;
                    Slot slot = (Slot) thirdArg;
                    String sixthStr = (String) sixthArg;
                    Object signed;
                    try {
                        MeshRaceManager manager = MeshRaceManager.INSTANCE;
                        // The signing inputs are the boat id, the alert id from secondArg, the
                        // slot id and the sixth string. A thrown error is captured rather than
                        // propagated.
                        signed = MeshRaceManager.signAlert(context, boatId, secondStr, slot.id, sixthStr);
                    } catch (Throwable e) {
                        signed = a.a_2.o(e);
                    }
                    String alertId = (String) secondArg;
                    // na.l_2.a yields the error held in signed, if any. It is only logged here;
                    // the branch below decides on the signature itself.
                    Throwable error = na.l_2.a(signed);
                    if (error != null) {
                        LogTag logTag = AppLog.buffer;
                        AppLog.warn("sos", "signing the close of " + alertId + ": " + error.getMessage());
                    }
                    // A failed signing leaves signature null, as does a signing call that returned
                    // null without throwing.
                    byte[] signature = (byte[]) (!(signed instanceof na.k_2) ? signed : nullValue);
                    na.q_2 unit;
                    // Without a signature the alert is dropped from SosManager.inFlight while
                    // holding that map's lock, so other users of the map that lock on it do not
                    // see it mid-update.
                    if (signature == null) {
                        HashMap inFlight = SosManager.inFlight;
                        String removeKey = (String) secondArg;
                        synchronized (inFlight) {
                            Slot removed = (Slot) inFlight.remove(removeKey);
                        }
                        unit = na.q_2.a;
                    } else {
                        ((Slot) thirdArg).payload = signature;
                        LogTag logTag = AppLog.buffer;
                        AppLog.info("sos", "close of " + (String) secondArg + " signed for the mesh (" + signature.length + " B)");
                        // With a signature stored in the slot payload, pending alerts are resent
                        // and the refresh is started with the job's context.
                        SosManager sos = SosManager.INSTANCE;
                        SosManager.resendPending();
                        sos.startRefresh((Context) fifthArg);
                        unit = na.q_2.a;
                    }
                    return unit;
                }
            case 4:
                {
                    oa.x emptySet = oa.x.H;
                    Object emptyResult = emptySet;
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    lb.a0_2 scope = (lb.a0_2) firstArg;
                    kb.g_2 fileNamePattern = UploadStatusKt.FILE_NAME_PATTERN;
                    Context context = (Context) thirdArg;
                    File file = UploadStatusKt.getGnssLogDir(context);
                    Set set;
                    File[] files;
                    // listFiles returns null when the path is not a directory or cannot be read.
                    // That case and a null directory both fall back to oa.x.H instead of the
                    // listed names.
                    if (file != null && (files = file.listFiles()) != null) {
                        ArrayList list = new ArrayList<>();
                        for (File entry : files) {
                            kb.g_2 pattern = UploadStatusKt.FILE_NAME_PATTERN;
                            String name = entry.getName();
                            cb.i_2.e("getName(...)", name);
                            // Only file names for which getRecordName returns a non-null name
                            // contribute a record name; other files in the directory are skipped.
                            String recordName = UploadStatusKt.getRecordName(name);
                            if (recordName != null) {
                                list.add(recordName);
                            }
                        }
                        // The collected names go through oa.m_2.Q0, and the result is the set used
                        // for the membership tests and capture lookups below.
                        set = oa.m_2.Q0(list);
                    } else {
                        set = emptySet;
                    }
                    Object catalog;
                    // A catalog failure is captured. The line after it substitutes oa.x.H, so a
                    // broken catalog only narrows the match to names found on disk.
                    try {
                        catalog = FileCatalog.INSTANCE.namesOf(context);
                    } catch (Throwable e) {
                        catalog = a.a_2.o(e);
                    }
                    Set catalogNames = (Set) (!(catalog instanceof na.k_2) ? catalog : emptyResult);
                    HashMap map = new HashMap<>();
                    Iterable iterable = (List) fourthArg;
                    Context context1 = (Context) thirdArg;
                    String currentId = (String) secondArg;
                    // A record id gets a status entry only if it appears among the disk names or
                    // the catalog names; ids found in neither are skipped.
                    for (String recordId : (Iterable<String>) iterable) {
                        if (!set.contains(recordId) && !catalogNames.contains(recordId)) {
                            continue;
                        }
                        kb.g_2 pattern = UploadStatusKt.FILE_NAME_PATTERN;
                        // The third argument is true only for the record that cb.i_2.b matches
                        // with secondArg. The trailing 0L and 8 are passed to loadUploadStatus
                        // unchanged for every entry.
                        map.put(recordId, UploadStatusKt.loadUploadStatus(context1, recordId, cb.i_2.b(recordId, currentId), 0L, 8));
                    }
                    Iterable value = (List) ((z1.r0_2) fifthArg).getValue();
                    Context context2 = (Context) thirdArg;
                    z1.z1_2 state = (z1.z1_2) sixthArg;
                    // Each run from the fifthArg state adds one more entry, keyed separately from
                    // the record ids above.
                    for (RunMeta run : (Iterable<RunMeta>) value) {
                        Collection collection = (Collection) set;
                        String runBoatId = run.boatId;
                        String runId = run.runId;
                        // latestCapture looks for a capture of this run's boat at its start time
                        // among the disk names only, not the catalog names.
                        String captureName = SailingHelpersKt.latestCapture(collection, runBoatId, run.startedMs);
                        // With no matching capture the status is loaded for a synthetic name. For
                        // example, runId "r7" loads "sci-r7".
                        if (captureName == null) {
                            captureName = "sci-".concat(runId);
                        }
                        // The key always uses the "science-" prefix, so runId "r7" is stored under
                        // "science-r7" whichever capture name was found. A later put with the same
                        // key replaces the earlier entry.
                        String statusKey = "science-".concat(runId);
                        kb.g_2 pattern = UploadStatusKt.FILE_NAME_PATTERN;
                        // The open flag is true only when the run is open and the CaptureUiState
                        // in sixthArg reports running.
                        map.put(statusKey, UploadStatusKt.loadUploadStatus(context2, captureName, run.isOpen() && ((CaptureUiState) state.getValue()).running, 0L, 8));
                    }
                    return map;
                }
            case 5:
                {
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    // fourthArg and thirdArg are passed in this order to undo the crossed storage
                    // done by the index 5 constructor.
                    return ExperimentScreenKtKt.uploadRawData((Context) firstArg, (String) secondArg, (String) fourthArg, (String) thirdArg, (String) fifthArg, (byte[]) sixthArg);
                }
            case 6:
                {
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    ob.q0_2 inviteFlow = InviteAutoJoin.inviteFlow;
                    Context context = (Context) thirdArg;
                    String sessionId = (String) secondArg;
                    RaceApiClient api = (RaceApiClient) firstArg;
                    SharedPreferences preferences = (SharedPreferences) sixthArg;
                    String boatId = (String) fourthArg;
                    InviteData invite = (InviteData) fifthArg;
                    // Only the invite's session name and join code are passed on; autoJoin's own
                    // result is not used.
                    InviteAutoJoin.autoJoin(context, sessionId, api, preferences, boatId, invite.sessionName, invite.joinCode);
                    return na.q_2.a;
                }
            case 7:
                {
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    lb.a0_2 scope = (lb.a0_2) firstArg;
                    // The server URL comes from the "serverUrl" preference. It falls back to the
                    // fixed default when the preference is missing, when kb.j.S0 yields null, or
                    // when its result is empty.
                    String string = PrefsStore.prefs((Context) thirdArg).getString("serverUrl", null);
                    if (string != null) {
                        String trimmed = kb.j.S0(string).toString();
                        if (trimmed != null) {
                            if (trimmed.length() != 0) {
                                url = trimmed;
                                nullValue = url;
                            }
                            if (nullValue == null) {
                                url = "https://api.race-server.example";
                                nullValue = url;
                            }
                        } else {
                            url = "https://api.race-server.example";
                            nullValue = url;
                        }
                    } else {
                        url = "https://api.race-server.example";
                        nullValue = url;
                    }
                    try {
                        Context context = (Context) thirdArg;
                        String sessionId = ((Snapshot) fifthArg).sessionId;
                        String fallback = "";
                        cb.i_2.f("ctx", context);
                        cb.i_2.f("sessionId", sessionId);
                        // A new client is built for every report instead of reusing a shared one,
                        // so the join token set below applies only to this post.
                        RaceApiClient client = new RaceApiClient(url);
                        int counter = RaceApiClient.requestCounter;
                        // The in-memory session key is preferred. Only when it is empty is the
                        // stored upload token read, and a missing stored value becomes "".
                        String joinToken = RecordingUploader.lookupSessionKey(sessionId);
                        if (joinToken.length() == 0) {
                            String storedToken = CredentialStore.getCredentialPrefs(context).getString(RecordingUploader.uploadTokenPrefKey(sessionId), "");
                            joinToken = storedToken != null ? storedToken : fallback;
                        }
                        client.joinToken = joinToken;
                        String bodySessionId = ((Snapshot) fifthArg).sessionId;
                        String boatId = (String) secondArg;
                        JSONObject body = (JSONObject) sixthArg;
                        cb.i_2.e("$body", body);
                        cb.i_2.f("sessionId", bodySessionId);
                        // Posts the body to the boat path of the snapshot's session; any Exception
                        // here sends the body to the outbox instead.
                        client.postJson(RecordingUploader.sessionBoatPath(bodySessionId, boatId), body);
                        LogTag logTag = AppLog.buffer;
                        AppLog.info("ocs", ((String) fourthArg).concat(" reported to the server"));
                    } catch (Exception e) {
                        // The original failure is kept so the final log line can give its message
                        // even if queuing then fails with another error.
                        Throwable failure = e;
                        Context context = (Context) thirdArg;
                        Snapshot snapshot = (Snapshot) fifthArg;
                        String boatId = (String) secondArg;
                        JSONObject body = (JSONObject) sixthArg;
                        // On failure the body is gzipped and queued for a later upload.
                        l2: {
                            Throwable error;
                            l3: {
                                ByteArrayOutputStream stream;
                                GZIPOutputStream gzipStream;
                                // The buffer and gzip stream are created inside a try so that a
                                // failure here goes straight to the common error handling.
                                try {
                                    stream = new ByteArrayOutputStream();
                                    gzipStream = new GZIPOutputStream(stream);
                                } catch (Throwable startError) {
                                    error = startError;
                                    break l3;
                                }
                                try {
                                    String json = body.toString();
                                    cb.i_2.e("toString(...)", json);
                                    byte[] bytes = json.getBytes(kb.a_2.a);
                                    cb.i_2.e("getBytes(...)", bytes);
                                    // The body is written as bytes in the kb.a_2.a charset, the
                                    // same JSON text that the post above would have sent.
                                    gzipStream.write(bytes);
                                } catch (Throwable writeError) {
                                    try {
                                        throw writeError;
                                    } catch (Throwable rethrown) {
                                        try {
                                            // On a write failure the stream is handed to z.c_2.h
                                            // with the write error, and the error is rethrown so
                                            // it ends up in error.
                                            z.c_2.h(gzipStream, writeError);
                                            throw rethrown;
                                        } catch (Throwable closeError) {
                                            error = closeError;
                                            break l3;
                                        }
                                    }
                                }
                                try {
                                    // Closing the gzip stream writes its trailer, so it must come
                                    // before toByteArray or the queued payload would be an
                                    // incomplete gzip stream.
                                    gzipStream.close();
                                    Outbox outbox = Outbox.INSTANCE;
                                    int counter = RaceApiClient.requestCounter;
                                    String path = RecordingUploader.sessionBoatPath(snapshot.sessionId, boatId);
                                    ConcurrentHashMap tokens = SessionTokenStore.tokensByKey;
                                    // The queued entry uses SessionTokenStore's token for the
                                    // session, which the later upload presumably authenticates
                                    // with.
                                    String token = SessionTokenStore.tokenForSession(snapshot.sessionId);
                                    byte[] payload = stream.toByteArray();
                                    cb.i_2.e("toByteArray(...)", payload);
                                    Outbox.spool(context, path, token, payload);
                                    // Leaving through l2 on success skips a.a_2.o(error), which
                                    // runs only when creating, writing or spooling failed.
                                    break l2;
                                } catch (Throwable spoolError) {
                                    error = spoolError;
                                }
                            }
                            a.a_2.o(error);
                        }
                        LogTag logTag = AppLog.buffer;
                        // This log line runs after every failed post, whether or not spooling
                        // succeeded.
                        AppLog.info("ocs", (String) fourthArg + " not reported now (" + failure.getMessage() + "): queued");
                    }
                    return na.q_2.a;
                }
            case 8:
                {
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    lb.a0_2 scope = (lb.a0_2) firstArg;
                    CaptureService service = (CaptureService) fourthArg;
                    String boatId = (String) secondArg;
                    cb.p_2 bias = (cb.p_2) fifthArg;
                    cb.t_2 curve = (cb.t_2) thirdArg;
                    SharedPreferences preferences = (SharedPreferences) sixthArg;
                    try {
                        // The calibration is fetched from the capture service's own server URL,
                        // not from a preference.
                        JSONObject object = new RaceApiClient(service.serverUrl).fetchCompassBias(boatId);
                        // A reply without "usable" set to true, including a null reply, counts as
                        // no calibration and clears the stored values.
                        if (object != null && object.optBoolean("usable", false)) {
                            bias.H = object.optDouble("bias_deg", 0.0);
                            curve.H = AppUtils.fromJson(object.optJSONObject("curve"));
                            // The bias is stored as a float, so a reload gets back a value
                            // narrowed from the double in bias.H. The current time is saved in
                            // "compass_bias_ms".
                            preferences.edit().putFloat("compass_bias_deg", (float) bias.H).putFloat("compass_bias_drift", (float) object.optDouble("drift_deg", 0.0)).putInt("compass_bias_runs", object.optInt("n_runs", 0)).putString("compass_curve_json", AppUtils.toJson((CurveCoefficients) curve.H)).putString("compass_cal_source", object.optString("source", "")).putLong("compass_bias_ms", System.currentTimeMillis()).apply();
                        } else {
                            // Resetting the holders along with removing every stored key keeps the
                            // in-memory calibration consistent with what is persisted.
                            bias.H = 0.0;
                            curve.H = null;
                            preferences.edit().remove("compass_bias_deg").remove("compass_bias_drift").remove("compass_bias_runs").remove("compass_curve_json").remove("compass_cal_source").remove("compass_bias_ms").apply();
                        }
                    } catch (Throwable e) {
                        // Any error is captured and ignored, so a network failure leaves the
                        // previous bias, curve and preferences as they were.
                        a.a_2.o(e);
                    }
                    return na.q_2.a;
                }
            case 9:
                {
                    z1.r0_2 selected = (z1.r0_2) fourthArg;
                    Integer integer = Integer.valueOf(0);
                    z1.r0_2 count = (z1.r0_2) secondArg;
                    z1.r0_2 enabled = (z1.r0_2) thirdArg;
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    CaptureUiState uiState = (CaptureUiState) firstArg;
                    boolean running = uiState.running;
                    boolean runningNow = uiState.running;
                    // A capture that is running now while enabled still shows it stopped is a
                    // fresh start. Count and selection go to 0, and both lists are cleared to
                    // oa.v_2.H.
                    if (running) {
                        int fileCount = CaptureDashboardKt.FILE_COUNT_PATTERN;
                        if (!((Boolean) enabled.getValue()).booleanValue()) {
                            count.setValue(integer);
                            selected.setValue(integer);
                            z1.r0_2 listState = (z1.r0_2) fifthArg;
                            oa.v_2 emptyList = oa.v_2.H;
                            listState.setValue(emptyList);
                            ((z1.r0_2) sixthArg).setValue(emptyList);
                        }
                    }
                    // A capture that has stopped while enabled still shows it running is a fresh
                    // stop. The selection jumps to the count, but only when pendingCount on the
                    // count state is above zero.
                    if (!runningNow) {
                        int fileCount = CaptureDashboardKt.FILE_COUNT_PATTERN;
                        if (((Boolean) enabled.getValue()).booleanValue() && CaptureDashboardKt.pendingCount(count) > 0) {
                            selected.setValue(((Number) count.getValue()).intValue());
                        }
                    }
                    int fileCount = CaptureDashboardKt.FILE_COUNT_PATTERN;
                    // Saving the running flag last makes the next run compare against this one.
                    // For example, a second run while still running finds enabled true and resets
                    // nothing.
                    enabled.setValue(Boolean.valueOf(runningNow));
                    return na.q_2.a;
                }
            default:
                {
                    sa.CoroutineSingletons suspended = sa.CoroutineSingletons.COROUTINE_SUSPENDED;
                    a.a_2.R(result);
                    lb.a0_2 scope = (lb.a0_2) thirdArg;
                    RaceApiClient api = (RaceApiClient) firstArg;
                    String boatId = (String) secondArg;
                    String sessionId = (String) fourthArg;
                    String fifth = (String) fifthArg;
                    ArrayList list = (ArrayList) sixthArg;
                    Object outcome;
                    try {
                        // The api, boat id, session id, fifth string and list are passed to
                        // postTelemetryRaw in that order.
                        RaceApiClient.postTelemetryRaw(api, boatId, sessionId, fifth, list);
                        outcome = na.q_2.a;
                    } catch (Throwable e) {
                        outcome = a.a_2.o(e);
                    }
                    // Returns true when the post completed and false for any throwable, so a
                    // caller gets no exception, only the flag.
                    return Boolean.valueOf(!(outcome instanceof na.k_2));
                }
        }
    }
}
