/*
 * Runs one of eighteen numbered background jobs, or a default job, chosen by taskId, with each
 * job's inputs held in five untyped slots. A caller builds an instance through one of the typed
 * constructors, which stores its arguments in chosen slots. invoke asks create for a copy tied to
 * a fresh continuation and runs invokeSuspend on that copy. invokeSuspend casts the slots back to
 * the types its case expects, so each constructor, its create branch and its case body must agree
 * on which slot holds which value. The jobs call the race server, update Compose state, write
 * shared preferences, save sessions or redraw map sources, and exceptions a case does not catch
 * leave through rethrow unchanged.
 */
package app.buoy;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.media.session.ComposeHelpers;
import android.support.v4.media.session.StringHelpers;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.n0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import app.capture2.CaptureUiState;
import app.capture2.SessionStateKt;
import app.core.AppHelpers;
import app.device.HardwareIds;
import app.distress.SosManager;
import app.layout.LayoutHolder;
import app.mesh.DistressHeard;
import app.request.SyncRequest;
import app.sos.dispatch.DispatchLambda;
import app.sync.SyncContinuation;
import app.ui2.MarkerKind;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.maplibre.android.maps.Style;
import org.maplibre.android.style.sources.GeoJsonSource;

import app.race2.AccountPreview;
import app.race2.AppLog;
import app.race2.ArmCoachScreen;
import app.race2.BoatState;
import app.race2.CredentialStore;
import app.race2.CrewMode;
import app.race2.DeviceHello;
import app.race2.DeviceIdentity;
import app.race2.LocalFix;
import app.race2.LocalSession;
import app.race2.MapHolder;
import app.race2.Pos;
import app.race2.PrefsStore;
import app.race2.Race;
import app.race2.RaceApiClient;
import app.race2.RaceSignalException;
import app.race2.RecordingUploader;
import app.race2.BoatRoster;
import app.race2.SailConfig;
import app.race2.SailMode;
import app.race2.SailRecorder;
import app.race2.Session;
import app.race2.Status3;
import app.race2.TrackUtilsKt;

/**
 * Coroutine body shared by several screens; {@code taskId} selects which job runs
 * and the five slots hold that job's captured values.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once at construction and never changed; it picks the branch in invoke, create and
     * invokeSuspend. Any id without its own case runs the default branch, and create turns it into
     * 18.
     */
    public final int taskId;
    /**
     * Not final because create stores the coroutine scope here for tasks 13 and 15 after the
     * constructor has run.
     */
    public Object first;
    /**
     * Final: only constructors write it, and each task reads it back with the type its constructor
     * took.
     */
    public final Object second;
    public final Object fourth;
    /**
     * Not final because create stores the coroutine scope here for task 3.
     */
    public Object fifth;
    /**
     * Not final because create stores the coroutine scope here for tasks 4 and 8, whose
     * constructor leaves it empty.
     */
    public Object third;

    /**
     * Shared by tasks 4 and 8, with the id passed in. It sets first to the context, second to str,
     * fourth to o and fifth to o1, and leaves third for the scope that create adds.
     */
    public BackgroundTask(int taskId, Context context, Object o, Object o1, String str, Continuation continuation) {
        super(2, continuation);
        this.taskId = taskId;
        this.first = context;
        this.second = str;
        this.fourth = o;
        this.fifth = o1;
    }

    /**
     * Each branch copies the task through create and runs the body at once. Branches 1, 3, 4, 7,
     * 10, 11, 15, 16 and 17 discard the body's value and return Unit. The others return the body's
     * value, such as task 0's Boolean or task 5's server-assigned name. Exceptions from the body
     * propagate in both forms, so task 16's RaceSignalException still reaches the caller even
     * though its value is dropped.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        int id = taskId;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (id) {
            case 0:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1: {
                BackgroundTask task = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 2:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3: {
                BackgroundTask task = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                BackgroundTask task = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7: {
                BackgroundTask task = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 8:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 10: {
                BackgroundTask task = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 11: {
                BackgroundTask task = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 12:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 15: {
                BackgroundTask task = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 16: {
                BackgroundTask task = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            case 17: {
                BackgroundTask task = (BackgroundTask) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                task.invokeSuspend(unit);
                return unit;
            }
            default:
                return ((BackgroundTask) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Rebuilds the task from the current slots for a new completion. Each branch passes the slots
     * in the parameter order of the matching constructor, which writes them back to the same
     * slots. For example, case 0 passes first, second, fifth, third and fourth, and the
     * Context/String/Session constructor stores them in exactly those slots. Cases 3, 4, 8, 13 and
     * 15 also store value, the CoroutineScope from invoke, in the one slot their constructor
     * leaves empty.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (taskId) {
            case 0:
                return new BackgroundTask((Context) first, (String) second, (Session) fifth, (String) third, (String) fourth, completion);
            case 1:
                return new BackgroundTask((RaceApiClient) third, (String) second, (Context) first, (Session) fifth, (SharedPreferences) fourth, completion);
            case 2:
                return new BackgroundTask((RaceApiClient) first, (String) second, (Pair) third, (Pair) fourth, (MutableState) fifth, completion, 2);
            case 3: {
                BackgroundTask task = new BackgroundTask((Context) first, (String) second, (String) third, (String) fourth, completion);
                task.fifth = value;
                return task;
            }
            case 4: {
                Context context = (Context) first;
                String str = (String) second;
                BackgroundTask task = new BackgroundTask(4, context, (DistressHeard) fourth, (JSONObject) fifth, str, completion);
                task.third = value;
                return task;
            }
            case 5:
                return new BackgroundTask((String) second, (byte[]) first, (Double) fourth, (Double) fifth, (String) third, completion);
            case 6:
                return new BackgroundTask((Context) first, (String) second, (String) third, (String) fourth, (MutableState) fifth, completion, 6);
            case 7:
                return new BackgroundTask((Status3) first, (SharedPreferences) third, (String) second, (MutableState) fourth, (MutableState) fifth, completion);
            case 8: {
                Context context = (Context) first;
                String str = (String) second;
                BackgroundTask task = new BackgroundTask(8, context, (LocalSession) fourth, (List) fifth, str, completion);
                task.third = value;
                return task;
            }
            case 9:
                return new BackgroundTask((String) second, (AccountPreview) first, (MutableState) third, (MutableState) fourth, (MutableState) fifth, completion);
            case 10:
                return new BackgroundTask((Double) first, (Double) second, (MutableState) third, (MutableState) fourth, (MutableState) fifth, completion, 10);
            case 11:
                return new BackgroundTask((Context) first, (Session) fifth, (Ref.ObjectRef) third, (LocalSession) fourth, (String) second, completion);
            case 12:
                return new BackgroundTask((String) second, (byte[]) first, (String) third, (List) fifth, (String) fourth, completion);
            case 13: {
                BackgroundTask task = new BackgroundTask((SyncRequest) second, (LayoutHolder) third, (Function0) fourth, (DispatchLambda) fifth, completion);
                task.first = value;
                return task;
            }
            case 14:
                return new BackgroundTask((String) second, (String) third, (Context) first, (String) fourth, (Pair) fifth, completion);
            case 15: {
                BackgroundTask task = new BackgroundTask((MapHolder) second, (MutableState) third, (List) fourth, (Pair) fifth, completion);
                task.first = value;
                return task;
            }
            case 16:
                return new BackgroundTask((Context) first, (String) second, (String) third, (BoatRoster) fifth, (String) fourth, completion);
            case 17:
                return new BackgroundTask((List) first, (Race) second, (MutableState) third, (MutableState) fourth, (MutableState) fifth, completion, 17);
            // Always builds id 18, so an id without a case of its own becomes 18 in the copy and
            // runs the default body.
            default:
                return new BackgroundTask((Context) first, (SailConfig) second, (List) third, (Ref.ObjectRef) fourth, (Ref.ObjectRef) fifth, completion, 18);
        }
    }

    /**
     * No case stores a resume label: each body runs from start to end in one call and returns its
     * value directly. The OkHttp execute calls in tasks 5 and 16 therefore block whichever thread
     * runs this coroutine until the response arrives.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (taskId) {
                case 0: {
                    // Starts a group recording for the robot buoy unless one is already running.
                    Context context = (Context) first;
                    // started begins true and is cleared only when a guard fails, so the returned
                    // Boolean tells the caller whether a recording was started.
                    boolean started = true;
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    // All three guards must pass: SailRecorder is not recording, the capture state
                    // is not running, and the robot_buoy option is enabled for group sailing. If
                    // any one fails, the task returns false and does nothing else.
                    if (!SailRecorder.isRecording() && !((CaptureUiState) SessionStateKt.captureState.getValue()).running
                            && PrefsStore.isEnabled(context, SailMode.SAIL_GROUP, "robot_buoy")) {
                        Session session = (Session) this.fifth;
                        // The session supplies its id, name and join code, the start time is taken
                        // now, and the strings in second, third and fourth are passed in the
                        // positions shown.
                        SailRecorder.INSTANCE.startRecording(context, new SailConfig(
                                CrewMode.GROUP, (String) this.second, System.currentTimeMillis(),
                                session.id, (String) this.third, (String) this.fourth,
                                session.name, session.joinCode, false, 3840));
                    } else {
                        started = false;
                    }
                    return started;
                }
                case 1: {
                    // Registers the device and reports the boat as armed.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    RaceApiClient raceApiClient = (RaceApiClient) this.third;
                    String boatId = (String) this.second;
                    Context context = (Context) first;
                    // Registration runs first so that its deviceId is available. If registration
                    // or the state post throws, the preference below is never written and the
                    // exception leaves through rethrow.
                    DeviceHello registerDevice = RaceApiClient.registerDevice(raceApiClient, boatId, DeviceIdentity.getDeviceId(context), HardwareIds.getHardwareId(context), DeviceIdentity.getFleetId(context));
                    String sessionId = ((Session) this.fifth).id;
                    Object versionCode;
                    // The version lookup is wrapped so that a failed package lookup does not stop
                    // the armed report.
                    try {
                        versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    } catch (Throwable th) {
                        versionCode = AppHelpers.wrapException(th);
                    }
                    Integer fallback = 0;
                    // When the wrapped lookup value is an na.k_2 instead of a number, 0 is sent as
                    // the version. Otherwise the looked-up versionCode is sent with state armed.
                    RaceApiClient.postBoatState$default(raceApiClient, sessionId, boatId, "armed", null,
                            ((Number) (versionCode instanceof na.k_2 ? fallback : versionCode)).intValue(),
                            null, null, 1048544);
                    ((SharedPreferences) this.fourth).edit().putString("deviceUuid", registerDevice.deviceId).apply();
                    // The deviceId saved under deviceUuid is the one the server returned from
                    // registration, not the local identity.
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Posts the start line and wind direction; a failed post reports false.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    RaceApiClient raceApiClient = (RaceApiClient) this.first;
                    String sessionId = (String) this.second;
                    Pair endA = (Pair) this.third;
                    // Each pair is read as latitude then longitude, matching the aLat/aLon and
                    // bLat/bLon keys. For example, a pair (59.9, 10.7) gives aLat 59.9 and aLon
                    // 10.7.
                    double aLat = ((Number) endA.getFirst()).doubleValue();
                    double aLon = ((Number) endA.getSecond()).doubleValue();
                    Pair endB = (Pair) this.fourth;
                    double bLat = ((Number) endB.getFirst()).doubleValue();
                    double bLon = ((Number) endB.getSecond()).doubleValue();
                    double twd = ComposeHelpers.readDouble((MutableState) this.fifth);
                    // ok stays false when any Exception is caught, such as a failed post or a JSON
                    // error, and also when the reply has no true ok field.
                    boolean ok = false;
                    try {
                        // For session id r1 the path is /v1/sessions/r1/race-line.
                        String path = "/v1/sessions/" + sessionId + "/race-line";
                        JSONObject jSONObject = new JSONObject().put("aLat", aLat).put("aLon", aLon)
                                .put("bLat", bLat).put("bLon", bLon).put("twd", twd);
                        ok = raceApiClient.postJson(path, jSONObject).optBoolean("ok", false);
                    } catch (Exception e) {}
                    return ok;
                }
                case 3: {
                    // Confirms a distress call through an API client built for serverUrl, passing
                    // serverUrl and the strings in third and fourth. Any throwable from building
                    // the client or from the call is caught and dropped, so the task ends normally
                    // and the caller is not told of the failure.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.fifth;
                    Context context = (Context) this.first;
                    String serverUrl = (String) this.second;
                    String str4 = (String) this.third;
                    String str5 = (String) this.fourth;
                    try {
                        SosManager.buildApiClient(context, serverUrl).confirmDistress(serverUrl, str4, str5);
                    } catch (Throwable th) {
                        AppHelpers.wrapException(th);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    // Relays an SOS heard from another boat to the server.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.third;
                    Context context = (Context) this.first;
                    String serverUrl = (String) this.second;
                    String boat = ((DistressHeard) this.fourth).boat;
                    JSONObject jSONObject = (JSONObject) this.fifth;
                    // Building the client and posting share one try, so a failure in either ends
                    // up in result instead of leaving the task.
                    Object result;
                    try {
                        RaceApiClient raceApiClient = SosManager.buildApiClient(context, serverUrl);
                        result = raceApiClient.postJson(RecordingUploader.distressPath(serverUrl, boat), jSONObject);
                    } catch (Throwable th) {
                        result = AppHelpers.wrapException(th);
                    }
                    // A result that is not an na.k_2 counts as a relay and is logged at info
                    // level.
                    if (!(result instanceof na.k_2)) {
                        AppLog.info("sos", "relayed " + boat + "'s SOS to the server");
                    }
                    // For an na.k_2 result, its field H is the throwable whose message is logged.
                    // Failures end here and are not rethrown, so the task still returns Unit.
                    Throwable exceptionOrNull = result instanceof na.k_2 ? ((na.k_2) result).H : null;
                    if (exceptionOrNull != null) {
                        AppLog.warn("sos", "relay of " + boat + "'s SOS failed: " + exceptionOrNull.getMessage());
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Uploads the gzipped CSV for tuning and returns the name the server assigns.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    String serverUrl = (String) this.second;
                    RaceApiClient raceApiClient = new RaceApiClient(serverUrl);
                    byte[] csv = (byte[]) this.first;
                    double lat = (Double) this.fourth;
                    double lon = (Double) this.fifth;
                    String station = (String) this.third;
                    String model = Build.MODEL;
                    // The CSV is compressed completely in memory before the request is built.
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                    // The try block closes the gzip stream before toByteArray is read below.
                    // Closing writes the gzip trailer, so bytes read earlier would be incomplete.
                    try (GZIPOutputStream gzip = new GZIPOutputStream(buffer)) {
                        gzip.write(csv);
                    }
                    // URLEncoder turns a model name with a space, such as "X 1", into "X+1" for
                    // the query string.
                    String device = URLEncoder.encode(model, "UTF-8");
                    Request.Builder builder = new Request.Builder();
                    // lat and lon are appended with Double's string form, so 59.5 and 10.25 give
                    // lat=59.5&lon=10.25. Whatever versionQuery returns is appended last.
                    builder.url(serverUrl + "/v1/ppk/tune?lat=" + lat + "&lon=" + lon + "&station=" + station
                            + "&device=" + device + RaceApiClient.versionQuery());
                    // The gzip Content-Encoding header marks the compressed body, which is sent as
                    // text/csv using the full length of the gzipped array.
                    builder.header("Content-Encoding", "gzip");
                    byte[] gzipped = buffer.toByteArray();
                    MediaType csvType = MediaType.get("text/csv");
                    int length = gzipped.length;
                    builder.method("POST", RequestBody.create(gzipped, csvType, 0, length));
                    Request request = builder.build();
                    // newBuilder derives a separate client, so the 120-second read timeout applies
                    // only to this upload and raceApiClient.httpClient keeps its own settings.
                    OkHttpClient.Builder clientBuilder = raceApiClient.httpClient.newBuilder();
                    clientBuilder.readTimeout(120L, TimeUnit.SECONDS);
                    String name;
                    // The HTTP status is not examined. The body is parsed as JSON whatever the
                    // code, a null body counts as {}, and a missing name gives an empty string. A
                    // body that is not JSON throws out through rethrow.
                    try (Response response = clientBuilder.build().newCall(request).execute()) {
                        ResponseBody body = response.body();
                        name = new JSONObject(body != null ? body.string() : "{}").optString("name", "");
                    }
                    return name;
                }
                case 6: {
                    // Fetches the pairing status, falling back to the last known one on error.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    Status3 status3;
                    try {
                        Context context = (Context) this.first;
                        String serverUrl = (String) this.second;
                        String sessionId = (String) this.third;
                        RaceApiClient raceApiClient = new RaceApiClient(serverUrl);
                        // The join token comes from RecordingUploader first. The credential
                        // preferences are read only when that token is empty, and a null stored
                        // value becomes an empty string.
                        String token = RecordingUploader.joinTokenFor(sessionId);
                        if (token.length() == 0) {
                            String stored = CredentialStore.prefs(context).getString(RecordingUploader.joinTokenKey(sessionId), "");
                            token = stored != null ? stored : "";
                        }
                        raceApiClient.joinToken = token;
                        // The session id in third and the value in fourth go to fetchPairStatus,
                        // and parseOpponent turns the reply into the Status3 that is returned.
                        status3 = ArmCoachScreen.parseOpponent(raceApiClient.fetchPairStatus((String) this.third, (String) this.fourth));
                    } catch (Exception e) {
                        AppLog.debug("pair", "status: " + e.getMessage());
                        status3 = (Status3) ((MutableState) this.fifth).getValue();
                    }
                    return status3;
                }
                case 7: {
                    // Offers pairing once per session.
                    MutableState mutableState = (MutableState) this.fourth;
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    Status3 status3 = (Status3) this.first;
                    // The offer state in fourth (OfferState) stops a second offer in this run, and an
                    // offer of an earlier run (EXPIRED) stops it too. The preference keyed by
                    // session id records the offer for later runs. Locked or non-offering statuses
                    // change nothing.
                    if (status3.offer && !status3.locked && mutableState.getValue() == app.race2.OfferState.NONE) {
                        // The offer state is set before the preference is written. For session id
                        // r1 the preference key is pair_offered_r1, and fifth is then set to
                        // MarkerKind.DIST.
                        mutableState.setValue(app.race2.OfferState.OFFER);
                        ((SharedPreferences) this.third).edit().putBoolean("pair_offered_" + (String) this.second, true).apply();
                        ((MutableState) this.fifth).setValue(MarkerKind.DIST);
                    }
                    return Unit.INSTANCE;
                }
                case 8: {
                    // Fetches a debrief for the local session's id from the trimmed server URL,
                    // passing the list in fifth and false.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.third;
                    Context context = (Context) this.first;
                    String serverUrl = (String) this.second;
                    LocalSession localSession = (LocalSession) this.fourth;
                    List list = (List) this.fifth;
                    Object debrief;
                    try {
                        debrief = ArmCoachScreen.fetchDebrief(context, StringsKt.trim((CharSequence) serverUrl).toString(), localSession.sessionId, list, false);
                    } catch (Throwable th) {
                        debrief = AppHelpers.wrapException(th);
                    }
                    // Throwables from fetchDebrief are caught above. When the resulting value is
                    // an na.k_2 the task returns null; otherwise it returns the fetched value.
                    return !(debrief instanceof na.k_2) ? debrief : null;
                }
                case 9: {
                    // Requests account deletion, optionally with the user's own sessions.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    RaceApiClient raceApiClient = new RaceApiClient((String) this.second);
                    String ticket = ((AccountPreview) this.first).ticket;
                    // Both confirmation texts are trimmed before they are sent, so leading and
                    // trailing spaces are dropped.
                    String confirm = StringsKt.trim((CharSequence) ((MutableState) this.third).getValue()).toString();
                    boolean deleteOwnSessions = (Boolean) ((MutableState) this.fourth).getValue();
                    String ownConfirm = StringsKt.trim((CharSequence) ((MutableState) this.fifth).getValue()).toString();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("ticket", ticket);
                    jSONObject.put("confirm", confirm);
                    // The own-sessions fields are sent only when the toggle in fourth is true;
                    // otherwise the text in fifth is not sent.
                    if (deleteOwnSessions) {
                        jSONObject.put("delete_own_sessions", true);
                        jSONObject.put("own_sessions_confirm", ownConfirm);
                    }
                    // The reply object goes back to the caller through invoke. Failures of the
                    // post are not caught here and leave through rethrow.
                    return raceApiClient.postJson("/v1/account/delete", jSONObject);
                }
                case 10: {
                    Double d2 = (Double) this.second;
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    // The two Doubles are copied into fourth and fifth only when the flag in third
                    // is false and both values are non-null. If either is null, both states stay
                    // unchanged, so the pair is never half-updated.
                    if (!(Boolean) ((MutableState) this.third).getValue()) {
                        Double d3 = (Double) this.first;
                        if (d3 != null && d2 != null) {
                            ((MutableState) this.fourth).setValue(d3);
                            ((MutableState) this.fifth).setValue(d2);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    // Saves the session, preferring the coach's corrected fixes when present.
                    LocalSession localSession = (LocalSession) this.fourth;
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    Context context = (Context) this.first;
                    String sessionId = ((Session) this.fifth).id;
                    Ref.ObjectRef coachFixes = (Ref.ObjectRef) this.third;
                    // Three separate checks on coachFixes.element take all three values from the
                    // same source. With coach fixes present, the fixes are the coach list,
                    // corrected is true and the source is coach. With none, the local session's
                    // corrected fixes, flag and source are kept.
                    List fixes = !((Collection) coachFixes.element).isEmpty() ? (List) coachFixes.element : localSession.correctedFixes;
                    boolean corrected = !((Collection) coachFixes.element).isEmpty() || localSession.corrected;
                    String corrSource = !((Collection) coachFixes.element).isEmpty() ? "coach" : localSession.corrSource;
                    // The copy also carries the server session id and the string in second, and
                    // ArmCoachScreen.saveSession stores the result.
                    ArmCoachScreen.saveSession(context,
                            LocalSession.copy(localSession, null, 0L, null, null, fixes, corrected, 0.0d, sessionId, (String) this.second, corrSource, true, 0, 0, 0, 0,
                            null, null, false, false, false, false, 8380575));
                    return Unit.INSTANCE;
                }
                case 12: {
                    // Submits the bytes in first with the strings in third and fourth, naming the
                    // submission after the first file in the list in fifth. submitTrailer's result
                    // is returned to the caller.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    RaceApiClient raceApiClient = new RaceApiClient((String) this.second);
                    byte[] data = (byte[]) this.first;
                    String str = (String) this.third;
                    // An empty file list makes get(0) throw IndexOutOfBoundsException, which
                    // leaves through rethrow.
                    String name = ((File) ((List) this.fifth).get(0)).getName();
                    return RaceApiClient.submitTrailer$default(raceApiClient, data, str, true, name, true, (String) this.fourth, null, 192);
                }
                case 13: {
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    // first holds the scope that create stored from invoke. Both calls below
                    // receive it along with the same SyncRequest.
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    SyncRequest syncRequest = (SyncRequest) this.second;
                    lb.d0_2.r(coroutineScope, null, null, new SyncContinuation(syncRequest, (LayoutHolder) this.third, (Function0) this.fourth, null), 3);
                    // Only the value of this second call is returned.
                    return lb.d0_2.r(coroutineScope, null, null, new n0_2(syncRequest, (DispatchLambda) this.fifth, null, 16), 3);
                }
                case 14: {
                    // Sends a club join request, with the position when one is known.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    RaceApiClient raceApiClient = new RaceApiClient((String) this.second);
                    String club = (String) this.third;
                    Context context = (Context) this.first;
                    String fleetId = DeviceIdentity.getFleetId(context);
                    String hardwareId = DeviceIdentity.getDeviceId(context);
                    String boat = (String) this.fourth;
                    String model = Build.MODEL;
                    Pair position = (Pair) this.fifth;
                    // lat and lon stay null when no position pair is given.
                    Double lat;
                    Double lon = null;
                    if (position != null) {
                        lat = (Double) position.getFirst();
                    } else {
                        lat = null;
                    }
                    if (position != null) {
                        lon = (Double) position.getSecond();
                    }
                    // The club name is encoded with encodePathSegment before it is placed between
                    // /v1/club/ and /join-request.
                    String path = StringHelpers.concat("/v1/club/", RaceApiClient.encodePathSegment(club), "/join-request");
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("fleet_id", fleetId);
                    jSONObject.put("hardware_id", hardwareId);
                    jSONObject.put("boat", boat);
                    jSONObject.put("device_model", model);
                    // Coordinates are added only when both are non-null, so the request never
                    // carries just one of them.
                    if (lat != null && lon != null) {
                        jSONObject.put("lat", lat.doubleValue());
                        jSONObject.put("lon", lon.doubleValue());
                    }
                    // A reply without a status field reads as pending.
                    return raceApiClient.postJson(path, jSONObject).optString("status", "pending");
                }
                case 15: {
                    // Redraws the play and tail layers from the given fixes or the single position.
                    List list2 = EmptyList.INSTANCE;
                    Unit unit = Unit.INSTANCE;
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    // Nothing is drawn unless the flag in third is true and the map style is
                    // non-null. In either case the task returns Unit.
                    if ((Boolean) ((MutableState) this.third).getValue()) {
                        Style style = ((MapHolder) this.second).style;
                        if (style != null) {
                            List list3 = (List) this.fourth;
                            Pair position = (Pair) this.fifth;
                            try {
                                // Given fixes are drawn as they are. With no fixes, a known
                                // position becomes a single BoatState with an empty track. With
                                // neither, the empty list is drawn.
                                if (list3 == null) {
                                    if (position != null) {
                                        list2 = CollectionsKt.listOf(new BoatState(new Pos(((Number) position.getFirst()).doubleValue(),
                                                ((Number) position.getSecond()).doubleValue(), null), list2, false));
                                    }
                                } else {
                                    list2 = list3;
                                }
                                // A missing source is skipped without an error. Points go to
                                // nida-play and lines to nida-tail.
                                GeoJsonSource geoJsonSource = (GeoJsonSource) style.getSource("nida-play");
                                if (geoJsonSource != null) {
                                    geoJsonSource.setGeoJson(TrackUtilsKt.toGeoJsonPoints(list2));
                                }
                                GeoJsonSource geoJsonSource2 = (GeoJsonSource) style.getSource("nida-tail");
                                if (geoJsonSource2 != null) {
                                    geoJsonSource2.setGeoJson(TrackUtilsKt.toGeoJsonLines(list2));
                                }
                            } catch (Throwable th) {
                                AppHelpers.wrapException(th);
                            }
                        }
                    }
                    return unit;
                }
                case 16: {
                    // Sets a boat's data mode; any failure surfaces as RaceSignalException.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    Context context = (Context) this.first;
                    String serverUrl = (String) this.second;
                    String sessionId = (String) this.third;
                    RaceApiClient raceApiClient = new RaceApiClient(serverUrl);
                    // Same token lookup as task 6: the in-memory token first, then the stored one,
                    // and a null stored value becomes empty.
                    String token = RecordingUploader.joinTokenFor(sessionId);
                    if (token.length() == 0) {
                        token = CredentialStore.prefs(context).getString(RecordingUploader.joinTokenKey(sessionId), "");
                        if (token == null) {
                            token = "";
                        }
                    }
                    raceApiClient.joinToken = token;
                    String boatId = ((BoatRoster) this.fifth).boatId;
                    Object mode = (String) this.fourth;
                    // currentJoinToken is read back from the client. If it is still empty,
                    // RecordingUploader is asked again, and an empty result means no X-Join-Token
                    // header is sent.
                    String joinToken = raceApiClient.currentJoinToken();
                    if (joinToken.length() == 0) {
                        joinToken = RecordingUploader.joinTokenFor(sessionId);
                    }
                    Request.Builder builder = new Request.Builder();
                    // The boat id is URL-encoded, so "Boat 7" becomes Boat+7 in the path.
                    builder.url(serverUrl + "/v1/sessions/" + sessionId + "/boats/" + URLEncoder.encode(boatId, "UTF-8") + "/data-mode");
                    if (joinToken.length() > 0) {
                        builder.header("X-Join-Token", joinToken);
                    }
                    // The fleet and bearer headers are added only when their values are non-empty.
                    String fleetId = DeviceIdentity.cachedFleetId;
                    if (fleetId.length() <= 0) {
                        fleetId = null;
                    }
                    if (fleetId != null) {
                        builder.header("X-Fleet-Id", fleetId);
                    }
                    if (RaceApiClient.bearerToken.length() > 0) {
                        builder.header("Authorization", "Bearer " + RaceApiClient.bearerToken);
                    }
                    // A null mode is sent as JSON null, giving {"mode":null}.
                    String json = new JSONObject().put("mode", mode == null ? JSONObject.NULL : mode).toString();
                    builder.method("POST", RequestBody.create(json, raceApiClient.jsonMediaType.real));
                    Request request = builder.build();
                    int code;
                    String body;
                    // An IOException from the call becomes a RaceSignalException with no status
                    // code and the IO message, or empty text when there is no message.
                    try {
                        try (Response response = ((kc.s_2) raceApiClient.lazyHttpClient.getValue()).real.newCall(request).execute()) {
                            code = response.code();
                            ResponseBody responseBody = response.body();
                            body = responseBody != null ? responseBody.string() : "";
                        }
                    } catch (IOException e) {
                        String message = e.getMessage();
                        throw new RaceSignalException(null, message != null ? message : "");
                    }
                    // Any 2xx status counts as success and ends the task normally.
                    if (200 <= code && code < 300) {
                        return Unit.INSTANCE;
                    }
                    Object detail;
                    // For other statuses, the detail field of the body becomes the message. For
                    // example, a 404 with body {"detail":"unknown boat"} throws
                    // RaceSignalException(404, "unknown boat"). When parsing yields an na.k_2
                    // value, the message is empty.
                    try {
                        detail = new JSONObject(body).optString("detail", "");
                    } catch (Throwable th) {
                        detail = AppHelpers.wrapException(th);
                    }
                    String message = (String) (!(detail instanceof na.k_2) ? detail : null);
                    throw new RaceSignalException(code, message != null ? message : "");
                }
                case 17: {
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A snapshot copy of the list in first is stored in third, so later changes to
                    // the source list do not show through.
                    AppHelpers.throwOnFailure(obj);
                    ((MutableState) this.third).setValue(CollectionsKt.toList((List) this.first));
                    // fourth is always reset to false.
                    MutableState mutableState = (MutableState) this.fourth;
                    Boolean no = Boolean.FALSE;
                    mutableState.setValue(no);
                    Race race = (Race) this.second;
                    // fifth is reset to false unless the race state is exactly started. A null
                    // race counts as not started.
                    if (!Intrinsics.areEqual(race != null ? race.state : null, "started")) {
                        ((MutableState) this.fifth).setValue(no);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Uploads telemetry for the fixes picked by index.
                    CoroutineSingletons coroutinesuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    AppHelpers.throwOnFailure(obj);
                    Context context = (Context) this.first;
                    SailConfig sailConfig = (SailConfig) this.second;
                    Iterable indices = (List) this.third;
                    Ref.ObjectRef allFixes = (Ref.ObjectRef) this.fifth;
                    // collectionSizeOrDefault sizes the new list to the number of indices, or to
                    // 10 when indices is not a Collection.
                    ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
                    // Each index picks one fix from allFixes in the given order. An index outside
                    // the list throws and stops the task before uploadTelemetry is called.
                    for (Number number : (Iterable<Number>) indices) {
                        int index = number.intValue();
                        destination.add((LocalFix) ((List) allFixes.element).get(index));
                    }
                    // The picked fixes and the list in fourth go to uploadTelemetry, whose result
                    // is returned to the caller.
                    return SailRecorder.uploadTelemetry(context, sailConfig, destination, (List) ((Ref.ObjectRef) this.fourth).element);
                }
            }
        } catch (Throwable thrown) {
            // Exceptions a case does not catch, such as RaceSignalException, JSON errors and IO
            // errors, leave with their original type instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Used by task 3: the context, the server URL and two strings fill first through fourth, and
     * create later puts the scope in fifth.
     */
    public BackgroundTask(Context context, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.taskId = 3;
        this.first = context;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
    }

    /**
     * Used by task 16: the roster entry goes to fifth and the mode string to fourth, matching the
     * order in which create passes them back.
     */
    public BackgroundTask(Context context, String str, String str2, BoatRoster rosterEntry, String str3, Continuation continuation) {
        super(2, continuation);
        this.taskId = 16;
        this.first = context;
        this.second = str;
        this.third = str2;
        this.fifth = rosterEntry;
        this.fourth = str3;
    }

    /**
     * Used by task 0: the session goes to fifth, and the two trailing strings go to third and
     * fourth.
     */
    public BackgroundTask(Context context, String str, Session session, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.taskId = 0;
        this.first = context;
        this.second = str;
        this.fifth = session;
        this.third = str2;
        this.fourth = str3;
    }

    /**
     * Used by task 11: the coach fixes reference goes to third, the local session to fourth, the
     * server session to fifth and the string to second.
     */
    public BackgroundTask(Context context, Session session, Ref.ObjectRef objectRef, LocalSession localSession, String str, Continuation continuation) {
        super(2, continuation);
        this.taskId = 11;
        this.first = context;
        this.fifth = session;
        this.third = objectRef;
        this.fourth = localSession;
        this.second = str;
    }

    /**
     * Generic form for tasks 2, 6, 10, 17 and 18: the five values fill first through fifth in
     * order, and the id comes last.
     */
    public BackgroundTask(Object o, Object o1, Object o2, Object o3, Object o4, Continuation continuation, int taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.first = o;
        this.second = o1;
        this.third = o2;
        this.fourth = o3;
        this.fifth = o4;
    }

    /**
     * Used by task 14: the server URL goes to second, the club to third, the context to first, the
     * boat to fourth and the optional position pair to fifth.
     */
    public BackgroundTask(String str, String str2, Context context, String str3, Pair pair, Continuation continuation) {
        super(2, continuation);
        this.taskId = 14;
        this.second = str;
        this.third = str2;
        this.first = context;
        this.fourth = str3;
        this.fifth = pair;
    }

    /**
     * Used by task 9: the server URL goes to second, the preview to first, and the two
     * confirmation texts and the toggle go to third through fifth.
     */
    public BackgroundTask(String str, AccountPreview accountPreview, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.taskId = 9;
        this.second = str;
        this.first = accountPreview;
        this.third = mutableState;
        this.fourth = mutableState2;
        this.fifth = mutableState3;
    }

    /**
     * Used by task 5: the server URL goes to second, the CSV bytes to first, the station to third,
     * and latitude and longitude to fourth and fifth.
     */
    public BackgroundTask(String str, byte[] bArr, Double d, Double d2, String str2, Continuation continuation) {
        super(2, continuation);
        this.taskId = 5;
        this.second = str;
        this.first = bArr;
        this.fourth = d;
        this.fifth = d2;
        this.third = str2;
    }

    /**
     * Used by task 12: the server URL goes to second, the bytes to first, the file list to fifth,
     * and the two strings to third and fourth.
     */
    public BackgroundTask(String str, byte[] bArr, String str2, List list, String str3, Continuation continuation) {
        super(2, continuation);
        this.taskId = 12;
        this.second = str;
        this.first = bArr;
        this.third = str2;
        this.fifth = list;
        this.fourth = str3;
    }

    /**
     * Used by task 13: second through fifth are filled, and first is left for the scope that
     * create stores.
     */
    public BackgroundTask(SyncRequest syncRequest, LayoutHolder layoutHolder, Function0 function0, DispatchLambda dispatchLambda, Continuation continuation) {
        super(2, continuation);
        this.taskId = 13;
        this.second = syncRequest;
        this.third = layoutHolder;
        this.fourth = function0;
        this.fifth = dispatchLambda;
    }

    /**
     * Used by task 7: the status goes to first, the preferences to third, the session id to
     * second, and the offer and marker states to fourth and fifth.
     */
    public BackgroundTask(Status3 status3, SharedPreferences preferences, String str, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.taskId = 7;
        this.first = status3;
        this.third = preferences;
        this.second = str;
        this.fourth = mutableState;
        this.fifth = mutableState2;
    }

    /**
     * Used by task 1: the API client goes to third, the boat id to second, the context to first,
     * the session to fifth and the preferences to fourth.
     */
    public BackgroundTask(RaceApiClient raceApiClient, String str, Context context, Session session, SharedPreferences preferences, Continuation continuation) {
        super(2, continuation);
        this.taskId = 1;
        this.third = raceApiClient;
        this.second = str;
        this.first = context;
        this.fifth = session;
        this.fourth = preferences;
    }

    /**
     * Used by task 15: second through fifth are filled, and first is left for the scope that
     * create stores.
     */
    public BackgroundTask(MapHolder mapHolder, MutableState mutableState, List list, Pair pair, Continuation continuation) {
        super(2, continuation);
        this.taskId = 15;
        this.second = mapHolder;
        this.third = mutableState;
        this.fourth = list;
        this.fifth = pair;
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through invokeSuspend.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        // The cast is unchecked and erased, so the throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...); no value is
        // ever returned.
        throw (E) thrown;
    }
}
