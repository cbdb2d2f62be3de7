/*
 * Runs one of many short background jobs on a coroutine, chosen by classId. The jobs post an SOS
 * or queue it for later, upload logs, files, batches, vision frames and gzipped IMU data, join
 * race sessions, load settings, ghost courses and compass calibration, and record sensor
 * calibration times. Each job reads its inputs from four untyped slots whose meaning depends on
 * classId, so a caller must fill them in the order the matching constructor expects. invoke builds
 * a fresh copy through create, which restores every slot and may put the coroutine scope into
 * first, then runs invokeSuspend, which switches on classId. The jobs share static state held by
 * objects such as SosManager, SailRecorder and Outbox, and any exception a body lets escape is
 * rethrown unchanged through sneakyThrow.
 */
package app.push;

import app.core.ResultKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.background.m0_2;

import bb.a_2;
import bb.c_2;
import bb.e_2;

import cb.DeviceInfoHolder;
import cb.i_2;
import cb.t_2;

import app.horn.HornSignal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPOutputStream;
import kb.MatchResult;
import kotlin.text.RegexOption;

import kc.MediaType;
import kc.s_2;
import kc.Request;

import lambdas.Callback;

import lb.a0_2;
import kotlinx.coroutines.CoroutineStart;

import lt.velroren.app.capture.CaptureService;

import na.k_2;
import na.l_2;
import na.q_2;

import oa.x;

import ob.q0_2;

import org.json.JSONObject;

import paths.VisionPaths;

import app.jobs.s0_2;

import ra.d_2;

import sa.CoroutineSingletons;

import sailing.ApiSupport;
import app.race2.AppLog;
import sailing.Attachments;
import sailing.BoatDefaults;
import sailing.BoatRef;
import app.race2.CredentialStore;
import app.race2.DeviceIdentity;
import app.race2.Finished;
import sailing.FramePayload;
import app.race2.GhostBest;
import app.race2.GhostCourse;
import app.race2.GhostCourseStore;
import sailing.GhostEvent;
import app.race2.GhostRun;
import app.race2.Invite;
import app.race2.InviteAutoJoin;
import sailing.LocalBoat;
import app.race2.LocalSession;
import sailing.Logger;
import app.race2.NetworkMonitor;
import app.race2.NoAccountState;
import app.race2.PendingMeta;
import app.race2.PhoneKindStore;
import app.race2.RaceApiClient;
import sailing.RaceDetails;
import sailing.RaceFormat;
import sailing.RaceSetup;
import app.race2.RawPacket;
import sailing.RemoteBoat;
import app.race2.SailConfig;
import app.race2.SailRecorder;
import app.race2.Session;
import sailing.SessionSnapshot;
import sailing.SessionStatus;
import app.race2.SessionTokenStore;
import sailing.SettingsRepo;
import sailing.SyncTarget;
import app.race2.UploadManager;
import app.race2.UploadQueue;

import app.distress.Phase;
import app.distress.SosManager;
import app.distress.SosState;

import app.mesh.MeshRaceManager;
import app.mesh.Outbox;

import ui.AppState;

import upload.UploadWorkers;

import util.Helpers;

import app.capture2.CalibrationScreenKt;
import app.capture2.PayloadSender;
import app.capture2.VisionFrame;
import app.capture2.VisionIdentity;
import vision.VisionStore;

import z1.r0_2;

/**
 * Coroutine bodies of several background jobs; {@link #classId} selects which one runs.
 */
public final class UploadTask extends ta.i_2 implements e_2 {
    /**
     * Selects the job body in invoke, create and invokeSuspend. Values 0 to 27 each have their own
     * branch, and any other value runs the mesh horn send of the default branch, which create
     * rebuilds with 28.
     */
    public final int classId;
    /**
     * Not final because create stores the coroutine scope here after construction, for jobs that
     * take their data only from the other three slots. For jobs such as 2, 4 or 18 it holds data
     * instead, and the scope passed to create is dropped.
     */
    public Object first;
    /**
     * The other three slots are set once by a constructor and cast by each job to its own types.
     * For example, job 2 keeps the server URL in second, a Context in third and the session id in
     * fourth.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * create uses this constructor for jobs 12 and 14. It puts the Context in first and the String
     * in second, matching the casts their bodies make.
     */
    public UploadTask(int classId, Context context, Object third, Object fourth, String second, d_2 continuation) {
        super(2, continuation);
        this.classId = classId;
        this.first = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Job 21 fetches the compass calibration for a session and mirrors it into SailRecorder's
     * static fields and into SharedPreferences, so both agree after every completed fetch. A
     * SailConfig in third supplies the server URL, second holds the session id and fourth the
     * preferences.
     */
    private final Object loadCompassCalibration(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows a failure handed in as the resume value before any network work
        // starts; every body below begins the same way.
        ResultKt.throwOnFailure(o);
        a0_2 scope = (a0_2) first;
        SailConfig config = (SailConfig) third;
        String sessionId = (String) second;
        SharedPreferences preferences = (SharedPreferences) fourth;
        try {
            // A null response, or one whose usable flag is not true, takes the clearing branch. An
            // exception skips both branches, so a network failure keeps whatever calibration was
            // already loaded.
            JSONObject object = new RaceApiClient(config.serverUrl).fetchCompassCalibration(sessionId);
            if (object != null && object.optBoolean("usable", false)) {
                SailRecorder recorder = SailRecorder.INSTANCE;
                // A missing bias_deg gives 0.0. For example, {"usable":true,"bias_deg":-3.5} sets
                // the static bias to -3.5 and stores -3.5f.
                double optDouble = object.optDouble("bias_deg", 0.0);
                SailRecorder.compassBiasDeg = new Double(optDouble);
                SailRecorder.compassCurve = Helpers.parseCurve(object.optJSONObject("curve"));
                SharedPreferences.Editor editor = preferences.edit();
                Double biasDeg = SailRecorder.compassBiasDeg;
                // The bias is written as a float and the curve as JSON from curveToJson, under the
                // same two keys the clearing branch removes.
                editor.putFloat("compass_bias_deg", (float) (biasDeg != null ? biasDeg.doubleValue() : 0.0))
                        .putString("compass_curve_json", Helpers.curveToJson(SailRecorder.compassCurve)).apply();
            } else {
                // No usable calibration: forget any stored one.
                SailRecorder recorder = SailRecorder.INSTANCE;
                // Both static fields and both preference keys are cleared together, so memory and
                // preferences stay in step.
                SailRecorder.compassBiasDeg = null;
                SailRecorder.compassCurve = null;
                preferences.edit().remove("compass_bias_deg").remove("compass_curve_json").apply();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        return q_2.INSTANCE;
    }

    /**
     * Job 26 queues vision frames that were stored locally but never sent, then reports how many
     * are still pending. First holds a PayloadSender, third a VisionIdentity and fourth a t_2
     * whose element is the phone name. Second holds a DeviceInfoHolder that receives the count.
     */
    private final Object flushVisionBacklog(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        PayloadSender sender = (PayloadSender) first;
        VisionIdentity identity = (VisionIdentity) third;
        String phoneName = (String) ((t_2) fourth).element;
        Context context = sender.context;
        String storeKey = identity.storeKey;
        // A frame counts as pending when it is neither uploaded nor discarded. Frames with either
        // flag are left alone here and in the final count.
        Iterable frames = VisionStore.list(context, storeKey);
        ArrayList pending = new ArrayList<>();
        for (Object item : frames) {
            VisionFrame frame = (VisionFrame) item;
            if (!frame.uploaded && !frame.discarded) {
                pending.add(item);
            }
        }
        boolean empty = pending.isEmpty();
        q_2 unit = q_2.INSTANCE;
        if (!empty) {
            // The interval is stored as a string. A missing, null or non-numeric value falls back
            // to 60, so "abc" gives 60 and "15" gives 15.
            String string = sender.prefs.getString("vision_interval_s", "60");
            Integer integer;
            int intervalS;
            if (string != null && (integer = kb.j.toIntOrNull(string)) != null) {
                intervalS = integer;
            } else {
                intervalS = 60;
            }
            // coerceIn keeps the interval within 3 to 600, so "1" becomes 3 and "900" becomes 600
            // before it goes into each frame path.
            int interval = z.c_2.coerceIn(intervalS, 3, 600);
            int queued = 0;
            // Queue at most 30 frames that were captured before a session id existed.
            for (VisionFrame frame : (List<VisionFrame>) oa.m_2.take(pending, 30)) {
                Object read;
                try {
                    String fileName = frame.fileName;
                    File filesDir = context.getFilesDir();
                    File dir = new File(filesDir, "vision");
                    dir.mkdirs();
                    // Frame files live under filesDir/vision, and mkdirs makes sure the folder
                    // exists. A missing or unreadable file is caught and read becomes null, so
                    // that frame is skipped rather than ending the loop.
                    read = ya.c_2.readBytes(new File(dir, fileName));
                } catch (Throwable e) {
                    read = ResultKt.createFailure(e);
                }
                if (read instanceof k_2) {
                    read = null;
                }
                byte[] bs = (byte[]) read;
                if (bs != null) {
                    // Frames of kind safety or scene are flagged important in the path; every
                    // other kind is not.
                    boolean important = i_2.areEqual(frame.kind, "safety") || i_2.areEqual(frame.kind, "scene");
                    Object sent;
                    try {
                        Outbox outbox = Outbox.INSTANCE;
                        String sessionId = identity.sessionId;
                        String boatId = identity.boatId;
                        String device;
                        // A phone name of off, or a null name, maps to the device label phone; any
                        // other name is used as given.
                        if (!i_2.areEqual(phoneName, "off")) {
                            device = phoneName;
                        } else {
                            device = null;
                        }
                        if (device == null) {
                            device = "phone";
                        }
                        long id = frame.id;
                        String kind = frame.kind;
                        // The path carries the session id, boat id, device label, frame id, the
                        // clamped interval, the kind and the important flag.
                        String path = VisionPaths.framePath(sessionId, boatId, device, id, interval, kind, important, true);
                        RaceApiClient client = (RaceApiClient) sender.clientProvider.invoke();
                        // When clientProvider returns no client, the token is an empty string and
                        // the frame is still queued. The bytes are gzipped before they reach the
                        // outbox.
                        Outbox.enqueue(context, path, client != null ? client.token() : "", UploadWorkers.gzip(bs));
                        sent = unit;
                    } catch (Throwable e) {
                        sent = ResultKt.createFailure(e);
                    }
                    // Only frames whose enqueue did not throw get their status changed and are
                    // counted. A failed enqueue leaves the frame pending for the next pass.
                    if (!(sent instanceof k_2)) {
                        VisionStore.setStatus(8, frame.id, context, storeKey);
                        queued++;
                    }
                }
            }
            // Upload and retry work is scheduled only when at least one frame was queued, so an
            // empty backlog, or a pass where every frame failed, schedules nothing.
            if (queued > 0) {
                UploadWorkers.scheduleUpload(context);
                UploadWorkers.scheduleRetry(context);
                Logger logger = AppLog.logger;
                AppLog.info("vision", "session id appeared \u2014 " + queued + " earlier frame(s) queued for upload");
            }
        }
        DeviceInfoHolder countRef = (DeviceInfoHolder) second;
        // The store is listed again after the status updates, so the count reflects the frames
        // this pass just changed.
        List remaining = VisionStore.list(context, storeKey);
        int count;
        if (remaining.isEmpty()) {
            count = 0;
        } else {
            Iterator iterator = remaining.iterator();
            count = 0;
            while (iterator.hasNext()) {
                VisionFrame frame = (VisionFrame) iterator.next();
                // count is an int. Incrementing it past Integer.MAX_VALUE makes it negative, which
                // throwCountOverflow turns into an exception instead of a wrong count.
                if (!frame.uploaded && !frame.discarded && ++count < 0) {
                    oa.m_2.throwCountOverflow();
                    throw null;
                }
            }
        }
        // The caller reads the pending count through the DeviceInfoHolder passed in second; it is
        // 0 when nothing is pending.
        countRef.element = count;
        return unit;
    }

    /**
     * Job 27 sends a camera command to one boat of a session. For any Exception it returns na.i_2
     * of a status code and a JSON body instead of throwing. Second holds the server URL, first the
     * session id, third a BoatRef and fourth the command JSONObject.
     */
    private final Object sendCameraCommand(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        RaceApiClient client = new RaceApiClient((String) second);
        String sessionId = (String) first;
        String boatId = ((BoatRef) third).id;
        JSONObject command = (JSONObject) fourth;
        try {
            Integer ok = 200;
            // Only the boat id is URL-encoded and the session id is inserted as given, so session
            // s1 and boat "A 1" give /v1/sessions/s1/boats/A+1.
            String path = "/v1/sessions/" + sessionId + "/boats/" + URLEncoder.encode(boatId, "UTF-8");
            JSONObject body = new JSONObject().put("cam_cmd", command);
            // The command is wrapped as {"cam_cmd": command}. A PUT that returns normally is
            // reported as status 200, paired with the response.
            JSONObject response = client.put(path, body, true);
            return new na.i_2(ok, response);
        } catch (Exception e) {
            // Failures carry "HTTP <code>: <body>" in the message.
            RegexOption option = RegexOption.DOT_MATCHES_ALL;
            int flags = option.getValue();
            // The pattern splits a message such as HTTP 409: {"error":"busy"} into 409 and the
            // JSON text. DOT_MATCHES_ALL lets the body group span line breaks.
            Pattern pattern = Pattern.compile("^HTTP (\\d{3}): (.*)$", (flags & 2) != 0 ? flags | 0x40 : flags);
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Matcher matcher = pattern.matcher(message);
            // 0 means no HTTP status. It is used when the message is null, empty or not in the
            // HTTP form, so a plain timeout message yields (0, null).
            int status = 0;
            MatchResult match = Helpers.findNext(matcher, 0, message);
            if (match != null) {
                String code = (String) match.getGroupValues().get(1);
                if (code != null) {
                    Integer parsed = kb.j.toIntOrNull(code);
                    if (parsed != null) {
                        status = parsed;
                    }
                }
            }
            Integer statusCode = status;
            Object errorBody = null;
            if (match != null) {
                String text = (String) match.getGroupValues().get(2);
                if (text != null) {
                    Object parsed;
                    try {
                        parsed = new JSONObject(text);
                    } catch (Throwable e1) {
                        parsed = ResultKt.createFailure(e1);
                    }
                    // Only a body that parses as JSON is returned. HTTP 500: oops yields (500,
                    // null).
                    if (!(parsed instanceof k_2)) {
                        errorBody = parsed;
                    }
                    errorBody = (JSONObject) errorBody;
                }
            }
            return new na.i_2(statusCode, errorBody);
        }
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each classId creates a fresh task through create and runs its body once, with
        // q_2.INSTANCE as the resume value.
        int i = classId;
        a0_2 scope = (a0_2) o;
        d_2 continuation = (d_2) o1;
        switch (i) {
            case 0:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 1:
                {
                    // In this and the other braced cases, the body's own return value is dropped
                    // and q_2.INSTANCE is returned. Each of those bodies already returns
                    // q_2.INSTANCE, so callers see the same value either way.
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 3:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 4:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 5:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 6:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 7:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 8:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 9:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 10:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 11:
                {
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 12:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 13:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 14:
                {
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 15:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 16:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 17:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 18:
                {
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 19:
                {
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 20:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 21:
                {
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 22:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 23:
                {
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 24:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            case 25:
                {
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
            case 27:
                return ((UploadTask) create(scope, continuation)).invokeSuspend(q_2.INSTANCE);
            default:
                {
                    UploadTask task = (UploadTask) create(scope, continuation);
                    q_2 unit = q_2.INSTANCE;
                    task.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final d_2 create(Object o, d_2 continuation) {
        // Rebuilds the task for a new continuation. Each branch calls the constructor whose
        // parameter order sends every value back to the slot it came from, and Java picks that
        // overload from the static types of the casts. Changing a cast or an argument order can
        // therefore move values between slots without any error. Branches that keep data in first
        // drop the scope o.
        switch (classId) {
            case 0:
                {
                    // Three objects with no String in the middle position select the (third,
                    // fourth, second) constructor. The default branch below has a String in the
                    // middle and selects the (third, second, fourth) one instead.
                    UploadTask task = new UploadTask((LocalBoat) third, (RaceApiClient) fourth, (String) second, continuation, 0);
                    task.first = o;
                    return task;
                }
            case 1:
                {
                    UploadTask task = new UploadTask((Context) third, (SosState) fourth, (JSONObject) second, continuation, 1);
                    task.first = o;
                    return task;
                }
            case 2:
                return new UploadTask((c_2) first, (Context) third, (String) second, (String) fourth, continuation);
            case 3:
                {
                    UploadTask task = new UploadTask((Context) third, (GhostCourse) fourth, (String) second, continuation, 3);
                    task.first = o;
                    return task;
                }
            case 4:
                return new UploadTask((String) second, (String) first, (AppState) third, (Context) fourth, continuation, 4);
            case 5:
                return new UploadTask((String) second, (NoAccountState) first, (String) third, (String) fourth, continuation, 5);
            case 6:
                {
                    UploadTask task = new UploadTask((ArrayList) third, (Context) fourth, (String) second, continuation, 6);
                    task.first = o;
                    return task;
                }
            case 7:
                return new UploadTask((RaceApiClient) fourth, (Session) first, (String) second, (LocalSession) third, continuation);
            case 8:
                {
                    UploadTask task = new UploadTask((String) second, (LocalSession) third, (String) fourth, continuation);
                    task.first = o;
                    return task;
                }
            case 9:
                {
                    UploadTask task = new UploadTask((List) third, (Context) fourth, (String) second, continuation, 9);
                    task.first = o;
                    return task;
                }
            case 10:
                return new UploadTask((String) second, (byte[]) first, (String) third, (String) fourth, continuation, 10);
            case 11:
                {
                    UploadTask task = new UploadTask((m0_2) third, (s0_2) fourth, (s1.e0_2) second, continuation, 11);
                    task.first = o;
                    return task;
                }
            case 12:
                {
                    Context context = (Context) first;
                    String text = (String) second;
                    // The Context stays in first and the text in second, as job 12's body expects.
                    return new UploadTask(12, context, (LocalSession) third, (byte[]) fourth, text, continuation);
                }
            case 13:
                {
                    UploadTask task = new UploadTask((Context) third, (GhostCourse) fourth, (GhostEvent) second, continuation, 13);
                    task.first = o;
                    return task;
                }
            case 14:
                {
                    Context context = (Context) first;
                    String text = (String) second;
                    return new UploadTask(14, context, (SharedPreferences) third, (Invite) fourth, text, continuation);
                }
            case 15:
                {
                    UploadTask task = new UploadTask((Context) third, (SyncTarget) fourth, (String) second, continuation, 15);
                    task.first = o;
                    return task;
                }
            case 16:
                return new UploadTask((UploadManager) first, (RawPacket) third, (String) second, (String) fourth, continuation);
            case 17:
                {
                    UploadTask task = new UploadTask((UploadManager) third, (t_2) fourth, (byte[]) second, continuation, 17);
                    task.first = o;
                    return task;
                }
            case 18:
                return new UploadTask((RaceDetails) first, (r0_2) third, (r0_2) fourth, (r0_2) second, continuation, 18);
            case 19:
                {
                    // Job 19 has its own constructor, which fixes classId and puts the Context in
                    // fourth.
                    UploadTask task = new UploadTask((Context) fourth, (LocalBoat) third, (String) second, continuation);
                    task.first = o;
                    return task;
                }
            case 20:
                return new UploadTask((Context) first, (SailConfig) third, (t_2) fourth, (t_2) second, continuation, 20);
            case 21:
                {
                    UploadTask task = new UploadTask((SailConfig) third, (String) second, (SharedPreferences) fourth, continuation, 21);
                    task.first = o;
                    return task;
                }
            case 22:
                return new UploadTask((RaceApiClient) fourth, (String) second, (SailConfig) first, (FramePayload) third, continuation, 22);
            case 23:
                return new UploadTask((RaceApiClient) fourth, (Context) first, (Session) third, (String) second, continuation);
            case 24:
                return new UploadTask((RaceApiClient) fourth, (String) second, (CaptureService) first, (FramePayload) third, continuation, 24);
            case 25:
                return new UploadTask((SharedPreferences) first, (r0_2) third, (r0_2) fourth, (r0_2) second, continuation, 25);
            case 26:
                return new UploadTask((PayloadSender) first, (VisionIdentity) third, (t_2) fourth, (DeviceInfoHolder) second, continuation, 26);
            case 27:
                return new UploadTask((String) second, (String) first, (BoatRef) third, (JSONObject) fourth, continuation, 27);
            default:
                {
                    UploadTask task = new UploadTask((Context) third, (String) second, (HornSignal) fourth, continuation, 28);
                    task.first = o;
                    return task;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        // Kotlin code may throw checked exceptions; they are rethrown unchanged.
        try {
            // These defaults are shared by the branches. result starts true and found starts null,
            // so a branch that never overwrites them returns true or null; for example, a failed
            // fetch in job 3 returns found, still null.
            int i = classId;
            String fallback = "";
            boolean result = true;
            RaceFormat format = null;
            String token = null;
            SessionSnapshot snapshot = null;
            Object found = null;
            // Each branch reads its own subset of the four slots, and its casts must match what
            // create and the constructors put there for that classId.
            switch (i) {
                case 0:
                    {
                        // Is the session active, and does the server hold a newer copy of this boat?
                        LocalBoat boat = (LocalBoat) third;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        SessionStatus status = SessionStatus.INSTANCE;
                        RaceApiClient client = (RaceApiClient) fourth;
                        String sessionId = (String) second;
                        Object fetched;
                        try {
                            // A thrown fetch is caught, and parseActive then receives null in its
                            // place.
                            fetched = client.fetchStatus(sessionId);
                        } catch (Throwable e) {
                            fetched = ResultKt.createFailure(e);
                        }
                        Boolean active = SessionStatus.parseActive((String) (fetched instanceof k_2 ? null : fetched));
                        // The snapshot is fetched unless the status says inactive. An unknown
                        // status, null, still fetches it.
                        if (!i_2.areEqual(active, Boolean.FALSE)) {
                            Object loaded;
                            try {
                                loaded = client.fetchSnapshot(sessionId);
                            } catch (Throwable e) {
                                loaded = ResultKt.createFailure(e);
                            }
                            if (!(loaded instanceof k_2)) {
                                found = loaded;
                            }
                            snapshot = (SessionSnapshot) found;
                            found = snapshot;
                        }
                        if (found != null) {
                            Map boats = snapshot.boats;
                            if (boats != null) {
                                RemoteBoat remote = (RemoteBoat) boats.get(boat.boatId);
                                if (remote != null) {
                                    long localUpdatedAt = boat.updatedAt;
                                    long serverTime = snapshot.serverTime;
                                    long currentTimeMillis = System.currentTimeMillis();
                                    // offset shifts the local clock onto server time. A serverTime
                                    // of 0 or less means no correction.
                                    long offset = serverTime > 0L ? serverTime - currentTimeMillis : 0L;
                                    // For example, local updatedAt 1000, serverTime 5000 and now
                                    // 4000 give an offset of 1000, so the server copy counts as
                                    // newer only if its updatedAt exceeds 2000. A local updatedAt
                                    // of 0 or less always yields false.
                                    if (localUpdatedAt <= 0L || remote.updatedAt <= localUpdatedAt + offset) {
                                        result = false;
                                    }
                                } else {
                                    result = false;
                                }
                            } else {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                        Boolean newer = result;
                        // Returns na.i_2 of active, which may be null, and newer. newer is false
                        // whenever the snapshot, its boats map or this boat's entry is missing.
                        return new na.i_2(active, newer);
                    }
                case 1:
                    {
                        // Send the SOS; if that fails, queue it (at most every 30 s) for later delivery.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        // Set to 1 only after post returns, so the finally block can tell a
                        // delivered attempt from a failed one.
                        int delivered = 0;
                        try {
                            try {
                                SosManager manager = SosManager.INSTANCE;
                                RaceApiClient client = SosManager.clientFor((Context) third, ((SosState) fourth).sessionId);
                                SosState sos = (SosState) fourth;
                                String sessionId = sos.sessionId;
                                String boatId = sos.boatId;
                                JSONObject payload = (JSONObject) second;
                                JSONObject response = client.post(ApiSupport.sosPath(sessionId, boatId), payload);
                                delivered = 1;
                                // When the reply's state is closed, the alert id and closed_by
                                // (empty if absent) go to SosManager.onClosed.
                                if (i_2.areEqual(response.optString("state"), "closed")) {
                                    Context context = (Context) third;
                                    String alertId = ((SosState) fourth).alertId;
                                    String closedBy = response.optString("closed_by", "");
                                    SosManager.onClosed(context, alertId, closedBy);
                                }
                            } catch (Exception e1) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // Queueing is throttled through the shared
                                // SosManager.lastQueuedAt. A failure within 30000 ms of the last
                                // queued one is neither queued nor logged. For example, with the
                                // last queue at 100000, a failure at 125000 queues nothing, while
                                // one at 130000 queues.
                                if (currentTimeMillis - SosManager.lastQueuedAt >= 30000L) {
                                    SosManager.lastQueuedAt = currentTimeMillis;
                                    Context context = (Context) third;
                                    SosState sos = (SosState) fourth;
                                    JSONObject payload = (JSONObject) second;
                                    try {
                                        // The payload is gzipped as UTF-8 JSON. On a write error
                                        // the stream is closed with the error attached before it
                                        // is rethrown. Any failure in this block is swallowed, so
                                        // the warning below is still logged.
                                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                        GZIPOutputStream gzip = new GZIPOutputStream(stream);
                                        try {
                                            String json = payload.toString();
                                            byte[] bytes = json.getBytes(kb.a_2.UTF_8);
                                            gzip.write(bytes);
                                        } catch (Throwable e4) {
                                            z.c_2.closeFinally(gzip, e4);
                                            throw e4;
                                        }
                                        gzip.close();
                                        Outbox outbox = Outbox.INSTANCE;
                                        int apiLevel = RaceApiClient.apiLevel;
                                        String path = ApiSupport.sosPath(sos.sessionId, sos.boatId);
                                        ConcurrentHashMap cache = SessionTokenStore.cache;
                                        // The queued entry carries the token that
                                        // SessionTokenStore holds for the session at queue time.
                                        String authToken = SessionTokenStore.tokenFor(sos.sessionId);
                                        byte[] bs = stream.toByteArray();
                                        Outbox.enqueue(context, path, authToken, bs);
                                    } catch (Throwable e3) {
                                        ResultKt.createFailure(e3);
                                    }
                                    Logger logger = AppLog.logger;
                                    AppLog.warn("sos",
                                            "SOS not delivered now (" + e1.getMessage()
                                            + "): queued, and on the mesh");
                                }
                            }
                        } finally {
                            // Runs on every exit, including an Error that escapes, so the state
                            // update and the clearing of SosManager.sending always happen.
                            q0_2 state = SosManager.state;
                            SosState current = (SosState) state.getValue();
                            long currentTimeMillis = System.currentTimeMillis();
                            // Only an ACTIVE alert is updated, with attempts + 1 and the current
                            // time. lastDeliveredAt becomes now only when delivered is 1 and
                            // otherwise keeps its old value. In any other phase the state is set
                            // again unchanged.
                            if (current.phase == Phase.ACTIVE) {
                                int attempts = current.attempts + 1;
                                current = SosState.copy(current, null, 0L, null, currentTimeMillis,
                                        delivered != 0 ? currentTimeMillis : current.lastDeliveredAt, attempts, null, 0L, 3199);
                            }
                            state.k(null, current);
                            SosManager.sending = false;
                        }
                        return q_2.INSTANCE;
                    }
                case 2:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        c_2 block = (c_2) first;
                        Context context = (Context) third;
                        String serverUrl = (String) second;
                        String sessionId = (String) fourth;
                        RaceApiClient client = new RaceApiClient(serverUrl);
                        int apiLevel = RaceApiClient.apiLevel;
                        // The in-memory token wins. Only when it is empty is the stored credential
                        // for the session read, and a null stored value becomes the empty
                        // fallback; an empty memory token with a stored abc gives joinToken abc.
                        String sessionToken = ApiSupport.storedToken(sessionId);
                        if (sessionToken.length() == 0) {
                            String string = CredentialStore.prefs(context).getString(ApiSupport.tokenKey(sessionId), "");
                            sessionToken = string != null ? string : fallback;
                        }
                        client.joinToken = sessionToken;
                        // Job 2 returns whatever the c_2 block returns for the prepared client.
                        return block.invoke(client);
                    }
                case 3:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        Context context = (Context) third;
                        GhostCourse course = (GhostCourse) fourth;
                        String text = (String) second;
                        Object fetched;
                        try {
                            Object store = GhostCourseStore.INSTANCE;
                            fetched = GhostCourseStore.fetch(context, course.id, text);
                        } catch (Throwable e) {
                            fetched = ResultKt.createFailure(e);
                        }
                        // Job 3 returns the fetched course data, or null when fetch throws.
                        return !(fetched instanceof k_2) ? fetched : found;
                    }
                case 4:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        // The server URL is trimmed before use, so surrounding spaces in a saved
                        // URL do no harm.
                        RaceApiClient client = new RaceApiClient(kb.j.trim((String) second).toString());
                        String text = (String) first;
                        LocalSession session = ((AppState) third).session;
                        String sessionId;
                        // Without a session, the log is uploaded with an empty session id and
                        // BoatDefaults.defaultBoatId. A session with a null boat id also gets the
                        // default.
                        if (session == null || (sessionId = session.sessionId) == null) {
                            sessionId = "";
                        }
                        String boatId;
                        if (session == null || (boatId = session.boatId) == null) {
                            String defaultBoatId = BoatDefaults.defaultBoatId;
                            boatId = BoatDefaults.defaultBoatId;
                        }
                        String model = Build.MODEL;
                        Context context = (Context) fourth;
                        Object version;
                        try {
                            // If the version lookup fails, version 0 is reported instead of
                            // aborting the upload.
                            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                        } catch (Throwable e) {
                            version = ResultKt.createFailure(e);
                        }
                        Integer zero = 0;
                        return client.uploadLog("log", text, sessionId, boatId, model, ((Number) (version instanceof k_2 ? zero : version)).intValue());
                    }
                case 5:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        RaceApiClient client = new RaceApiClient((String) second);
                        String ticket = ((NoAccountState) first).ticket;
                        String role = (String) third;
                        String clubCode = (String) fourth;
                        JSONObject object = RaceApiClient.deviceInfoJson();
                        object.put("ticket", ticket);
                        object.put("role", role);
                        // club_code is sent only when it is non-null and not blank. ticket and
                        // role are always put on top of the fields from deviceInfoJson.
                        if (clubCode != null && !kb.j.isBlank(clubCode)) {
                            object.put("club_code", clubCode);
                        }
                        // parseAccount turns the signup reply into the returned value; any
                        // exception from the POST propagates to the caller.
                        return RaceApiClient.parseAccount(client.post("/v1/auth/google/signup", object));
                    }
                case 6:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        ArrayList list = (ArrayList) third;
                        Context context = (Context) fourth;
                        String text = (String) second;
                        // Job 6 uploads each name in the list with the trimmed text and sums the
                        // counts, adding 0 for a name that throws. For example, results of 3, a
                        // failure and 2 give 5.
                        int size = list.size();
                        int index = 0;
                        int total = 0;
                        while (index < size) {
                            Object item = list.get(index);
                            index++;
                            String name = (String) item;
                            Object uploaded;
                            try {
                                int m = UploadQueue.INSTANCE.uploadAll(context, name, kb.j.trim(text).toString());
                                uploaded = new Integer(m);
                            } catch (Throwable e) {
                                uploaded = ResultKt.createFailure(e);
                            }
                            Integer zero = new Integer(0);
                            if (uploaded instanceof k_2) {
                                uploaded = zero;
                            }
                            total += ((Number) uploaded).intValue();
                        }
                        return new Integer(total);
                    }
                case 7:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        // Job 7 lets a failed join propagate.
                        return ((RaceApiClient) fourth).join(((Session) first).id, (String) second, ((LocalSession) third).token);
                    }
                case 8:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        String serverUrl = (String) second;
                        LocalSession session = (LocalSession) third;
                        String text = (String) fourth;
                        Object joined;
                        try {
                            // Job 8 builds its own client from the server URL in second. Unlike
                            // job 7, it catches a failed join and returns l_2 of either the join
                            // result or the caught failure.
                            joined = new RaceApiClient(serverUrl).join(session.sessionId, text, session.token);
                        } catch (Throwable e) {
                            joined = ResultKt.createFailure(e);
                        }
                        return new l_2(joined);
                    }
                case 9:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        Iterable iterable = (List) third;
                        Context context = (Context) fourth;
                        String text = (String) second;
                        int total = 0;
                        for (String name : (Iterable<String>) iterable) {
                            Object uploaded;
                            try {
                                // Job 9 works like job 6, except that the text is not trimmed.
                                int m = UploadQueue.INSTANCE.uploadAll(context, name, text);
                                uploaded = new Integer(m);
                            } catch (Throwable e) {
                                uploaded = ResultKt.createFailure(e);
                            }
                            Integer zero = new Integer(0);
                            if (uploaded instanceof k_2) {
                                uploaded = zero;
                            }
                            total += ((Number) uploaded).intValue();
                        }
                        return new Integer(total);
                    }
                case 10:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        RaceApiClient client = new RaceApiClient((String) second);
                        byte[] bs = (byte[]) first;
                        String text = (String) third;
                        // Job 10 uploads the bytes in first, with the strings in third and fourth,
                        // through a client built from the URL in second.
                        return client.uploadFile(text, (String) fourth, bs);
                    }
                case 11:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        CoroutineStart start = CoroutineStart.UNDISPATCHED;
                        m0_2 owner;
                        // Two children are started in scope with CoroutineStart.UNDISPATCHED. The
                        // one built from third and fourth is started before the one built from
                        // third and second.
                        lb.d0_2.r(scope, null, start, new q1.x(owner = (m0_2) third, (s0_2) fourth, null, 0), 1);
                        lb.d0_2.r(scope, null, start, new androidx.lifecycle.n0_2(owner, (s1.e0_2) second, null, 20), 1);
                        return q_2.INSTANCE;
                    }
                case 12:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        Context context = (Context) first;
                        String text = (String) second;
                        LocalSession meta = (LocalSession) third;
                        // Job 12 uploads the bytes in fourth as an attachment tagged with the
                        // session id, boat id and name from the LocalSession.
                        return Attachments.upload(context, text, meta.sessionId, meta.boatId, meta.name, (byte[]) fourth);
                    }
                case 13:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        Context context = (Context) third;
                        GhostCourse course = (GhostCourse) fourth;
                        GhostEvent event = (GhostEvent) second;
                        Object saved;
                        try {
                            Object store = GhostCourseStore.INSTANCE;
                            String courseId = course.id;
                            // The event must be a Finished. Any other kind fails this cast inside
                            // the try and is logged as a failed save.
                            GhostRun run = ((Finished) event).run;
                            // The run's samples, start, end and id become the course's best entry,
                            // applied through GhostCourseStore.update with a Callback keyed by the
                            // course id.
                            GhostBest best = new GhostBest(run.samples(), run.startMs, run.endMs, run.id);
                            saved = GhostCourseStore.update(context, new Callback(best, 28, courseId));
                        } catch (Throwable e) {
                            saved = ResultKt.createFailure(e);
                        }
                        // A failure is logged but still returned inside l_2, so the caller sees
                        // the outcome either way.
                        Throwable e = l_2.exceptionOrNull(saved);
                        if (e != null) {
                            Logger logger = AppLog.logger;
                            AppLog.error("ghost", "saving the best failed", e);
                        }
                        return new l_2(saved);
                    }
                case 14:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        q0_2 joinState = InviteAutoJoin.state;
                        Context context = (Context) first;
                        String serverUrl = (String) second;
                        RaceApiClient client = new RaceApiClient(serverUrl);
                        SharedPreferences preferences = (SharedPreferences) third;
                        Invite invite = (Invite) fourth;
                        // Job 14 auto-joins with the invite's session id, name and join code. It
                        // uses a fresh client for the server URL in second and the preferences in
                        // third.
                        InviteAutoJoin.autoJoin(context, serverUrl, client, preferences, invite.sessionId, invite.sessionName, invite.joinCode);
                        return q_2.INSTANCE;
                    }
                case 15:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        Context context = (Context) third;
                        SyncTarget target = (SyncTarget) fourth;
                        String text = (String) second;
                        Object loaded;
                        try {
                            loaded = SettingsRepo.load(context, target, text);
                        } catch (Throwable e) {
                            loaded = ResultKt.createFailure(e);
                        }
                        // Job 15 returns the loaded settings, or null if SettingsRepo.load throws.
                        return !(loaded instanceof k_2) ? loaded : found;
                    }
                case 16:
                    {
                        // Post gzipped IMU data to the live endpoint; true only when the server answers ok.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        // A null client from clientProvider skips the upload and returns false.
                        RaceApiClient client = (RaceApiClient) ((a_2) ((UploadManager) first).clientProvider).invoke();
                        // The labelled block is left by break sent only on an ok reply, which
                        // keeps result true. Every other path falls through to result = false.
                        sent: {
                            if (client != null) {
                                byte[] data = ((RawPacket) third).data;
                                String session = (String) second;
                                String boat = (String) fourth;
                                String device = Build.MODEL;
                                try {
                                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                    GZIPOutputStream gzip = new GZIPOutputStream(stream);
                                    try {
                                        gzip.write(data);
                                    } catch (Throwable e1) {
                                        z.c_2.closeFinally(gzip, e1);
                                        throw e1;
                                    }
                                    gzip.close();
                                    a0.o_2 requestBuilder = new a0.o_2(6);
                                    // session, boat and Build.MODEL are URL-encoded query values,
                                    // and authQuery is appended last.
                                    requestBuilder.L(client.baseUrl + "/v1/imu/live?session=" + URLEncoder.encode(session, "UTF-8")
                                            + "&boat=" + URLEncoder.encode(boat, "UTF-8") + "&device="
                                            + URLEncoder.encode(device, "UTF-8") + RaceApiClient.authQuery());
                                    requestBuilder.j("Content-Encoding", "gzip");
                                    String joinToken = client.joinToken(session);
                                    // X-Join-Token is added only when the session's join token is
                                    // non-empty.
                                    if (joinToken.length() > 0) {
                                        token = joinToken;
                                        found = token;
                                    }
                                    if (found != null) {
                                        requestBuilder.j("X-Join-Token", token);
                                    }
                                    byte[] bs = stream.toByteArray();
                                    Pattern typePattern = MediaType.c;
                                    // The gzipped bytes are sent as a POST body labelled text/csv,
                                    // together with the Content-Encoding gzip header set above.
                                    MediaType mediaType = android.support.v4.media.session.b_2.F("text/csv");
                                    int length = bs.length;
                                    lc.b_2.c(bs.length, 0, length);
                                    requestBuilder.B("POST", new kc.w_2(mediaType, length, bs));
                                    Request request = requestBuilder.n();
                                    int apiLevel = RaceApiClient.apiLevel;
                                    kc.r_2 clientBuilder = ApiSupport.client().a();
                                    // The request runs on a client built from ApiSupport.client()
                                    // with a 30-second setting applied to its builder.
                                    clientBuilder.a(30L, TimeUnit.SECONDS);
                                    JSONObject object = RaceApiClient.execute(request, new s_2(clientBuilder));
                                    // {"ok":true} returns true. {"ok":false}, a missing ok, a null
                                    // reply or any Exception returns false.
                                    if (object != null && object.optBoolean("ok", false)) {
                                        break sent;
                                    }
                                } catch (Exception e) {
                                    // Any failure is reported as false.
                                }
                            }
                            result = false;
                        }
                        return result;
                    }
                case 17:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        UploadManager manager = (UploadManager) third;
                        t_2 sessionRef = (t_2) fourth;
                        byte[] bs = (byte[]) second;
                        Object uploaded;
                        try {
                            // Job 17 returns null when there is no client. A null session in
                            // sessionRef makes checkNotNull throw, which is caught, so the job
                            // returns null then too.
                            RaceApiClient client = (RaceApiClient) ((a_2) manager.clientProvider).invoke();
                            if (client != null) {
                                Object session = sessionRef.element;
                                i_2.checkNotNull(session);
                                String sessionId = (String) session;
                                uploaded = client.uploadBatch(sessionId, bs);
                            } else {
                                uploaded = null;
                            }
                        } catch (Throwable e) {
                            uploaded = ResultKt.createFailure(e);
                        }
                        // Returns the uploadBatch result, or null after any caught failure.
                        return !(uploaded instanceof k_2) ? uploaded : found;
                    }
                case 18:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        RaceDetails details = (RaceDetails) first;
                        // A null RaceDetails leaves all three states untouched.
                        if (details != null) {
                            r0_2 memberState = (r0_2) third;
                            r0_2 zeroState = (r0_2) fourth;
                            r0_2 mirrorState = (r0_2) second;
                            RaceSetup setup = details.setup;
                            Set set;
                            if (setup != null) {
                                RaceFormat raceFormat = setup.format;
                                if (raceFormat != null) {
                                    // Members are taken only for an individual format. A missing
                                    // setup, a missing format or any other kind sets x.INSTANCE
                                    // instead.
                                    if (raceFormat.kind.equals("individual")) {
                                        format = raceFormat;
                                        found = format;
                                    }
                                    if (found != null) {
                                        set = oa.m_2.toSet(format.members);
                                    } else {
                                        set = x.INSTANCE;
                                    }
                                } else {
                                    set = x.INSTANCE;
                                }
                            } else {
                                set = x.INSTANCE;
                            }
                            memberState.setValue(set);
                            Integer count = details.count;
                            // zeroState becomes true only when count is non-null and exactly 0,
                            // taking result, which is still true here. Count 0 gives true; count 3
                            // or null gives false. mirrorState then copies that value.
                            zeroState.setValue(count == null || count.intValue() != 0 ? false : result);
                            Boolean current = (Boolean) zeroState.getValue();
                            mirrorState.setValue(current);
                        }
                        return q_2.INSTANCE;
                    }
                case 19:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        Context context = (Context) fourth;
                        // Job 19 acts only when flushPending reports more than zero. It uses the
                        // boat's session id, or the id in second when that is blank, and does
                        // nothing if both are blank.
                        if (DeviceIdentity.flushPending(context) > 0) {
                            String sessionId = ((LocalBoat) third).sessionId;
                            String fallbackId = (String) second;
                            if (kb.j.isBlank(sessionId)) {
                                sessionId = fallbackId;
                            }
                            if (!kb.j.isBlank(sessionId)) {
                                boolean ready = NetworkMonitor.registered;
                                // The outbox is flushed only while the device is online. A flush
                                // failure is caught, so the job still completes.
                                if (NetworkMonitor.isOnline(context)) {
                                    try {
                                        int flushed = Outbox.flush(context, sessionId);
                                        new Integer(flushed);
                                    } catch (Throwable e) {
                                        ResultKt.createFailure(e);
                                    }
                                }
                            }
                        }
                        return q_2.INSTANCE;
                    }
                case 20:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        SailRecorder recorder = SailRecorder.INSTANCE;
                        // Job 20 passes the two lists held by the t_2 refs in fourth and second to
                        // SailRecorder.analyze and returns its result.
                        return SailRecorder.analyze((Context) first, (SailConfig) third, (List) ((t_2) fourth).element, (List) ((t_2) second).element);
                    }
                case 21:
                    return loadCompassCalibration(o);
                case 22:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        // Jobs 22 and 24 both send the FramePayload body for the session id in
                        // second. Job 22 takes the boat id from a SailConfig, job 24 from a
                        // CaptureService.
                        return ((RaceApiClient) fourth).sendFrame((String) second, ((SailConfig) first).boatId, ((FramePayload) third).body);
                    }
                case 23:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        q0_2 kindState = PhoneKindStore.state;
                        // Job 23 reports through PhoneKindStore, using preferences from
                        // PrefsStore, the session's id and the string in second.
                        PhoneKindStore.report((RaceApiClient) fourth, app.race2.PrefsStore.prefs((Context) first), ((Session) third).id, (String) second);
                        return q_2.INSTANCE;
                    }
                case 24:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        return ((RaceApiClient) fourth).sendFrame((String) second, ((CaptureService) first).boatId, ((FramePayload) third).body);
                    }
                case 25:
                    {
                        // Remember when the sensor confirmed a pH or DO calibration.
                        SharedPreferences preferences = (SharedPreferences) first;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        r0_2 input = (r0_2) third;
                        int zeroIndex = CalibrationScreenKt.zeroIndex;
                        // The latest sensor line is trimmed first, so surrounding whitespace does
                        // not defeat the prefix checks.
                        String line = kb.j.trim((String) input.getValue()).toString();
                        // A pH confirmation must start with OK CAL PH and also contain " m=" or
                        // "phM". "OK CAL PH m=1.02" is recorded, but "OK CAL PH" alone is not.
                        if (kb.j.startsWith(line, "OK CAL PH", true) && (kb.j.contains(line, " m=", false) || kb.j.contains(line, "phM", true))) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // The time goes both to preferences and to the state in fourth, so the
                            // stored value and the in-memory value agree.
                            preferences.edit().putLong("cal_ph_ms", currentTimeMillis).apply();
                            ((r0_2) fourth).setValue(currentTimeMillis);
                        } else if (kb.j.startsWith(line, "OK CAL DO", true)) {
                            // A DO confirmation needs only its prefix. Its time goes to cal_do_ms
                            // and to the state in second.
                            long currentTimeMillis = System.currentTimeMillis();
                            preferences.edit().putLong("cal_do_ms", currentTimeMillis).apply();
                            ((r0_2) second).setValue(currentTimeMillis);
                        }
                        return q_2.INSTANCE;
                    }
                case 26:
                    return flushVisionBacklog(o);
                case 27:
                    return sendCameraCommand(o);
                default:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(o);
                        a0_2 scope = (a0_2) first;
                        Context context = (Context) third;
                        String text = (String) second;
                        HornSignal signal = (HornSignal) fourth;
                        try {
                            MeshRaceManager manager = MeshRaceManager.INSTANCE;
                            // The Context in third must be non-null. Whether MeshRaceManager.send
                            // succeeds or throws, the branch ends with q_2.INSTANCE.
                            i_2.checkNotNull(context);
                            int sent = MeshRaceManager.send(context, text, signal);
                            new Integer(sent);
                        } catch (Throwable e) {
                            ResultKt.createFailure(e);
                        }
                        return q_2.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // Any exception a branch does not catch itself, such as a failed join in job 7 or a
            // failed upload in job 10, leaves invokeSuspend here unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fixes classId at 19, with the Context in fourth, the LocalBoat in third and the fallback
     * session id in second. first is set later by create.
     */
    public UploadTask(Context context, LocalBoat boat, String text, d_2 continuation) {
        super(2, continuation);
        this.classId = 19;
        this.fourth = context;
        this.third = boat;
        this.second = text;
    }

    public UploadTask(c_2 block, Context context, String serverUrl, String sessionId, d_2 continuation) {
        super(2, continuation);
        this.classId = 2;
        this.first = block;
        this.third = context;
        this.second = serverUrl;
        this.fourth = sessionId;
    }

    /**
     * The general constructor takes its slots in the order first, third, fourth, second, and
     * callers must follow that order.
     */
    public UploadTask(Object first, Object third, Object fourth, Object second, d_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Leaves first unset so create can store the scope there. Its middle argument goes to fourth,
     * unlike the next overload.
     */
    public UploadTask(Object third, Object fourth, Object second, d_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    /**
     * Fills the same slots as the previous overload, but sends the middle argument to second. Java
     * prefers this one whenever the middle argument is typed String.
     */
    public UploadTask(Object third, String second, Object fourth, d_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Sends a leading String to second, then fills first, third and fourth. Java chooses it over
     * the general constructor whenever the leading argument is typed String.
     */
    public UploadTask(String second, Object first, Object third, Object fourth, d_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes classId at 8, with the server URL in second, the LocalSession in third and the join
     * text in fourth.
     */
    public UploadTask(String serverUrl, LocalSession session, String text, d_2 continuation) {
        super(2, continuation);
        this.classId = 8;
        this.second = serverUrl;
        this.third = session;
        this.fourth = text;
    }

    /**
     * Fixes classId at 23, with the client in fourth and the Context in first.
     */
    public UploadTask(RaceApiClient client, Context context, Session session, String text, d_2 continuation) {
        super(2, continuation);
        this.classId = 23;
        this.fourth = client;
        this.first = context;
        this.third = session;
        this.second = text;
    }

    /**
     * Shared by jobs 22 and 24. The client goes to fourth, the session id to second, the
     * SailConfig or CaptureService to first and the payload to third.
     */
    public UploadTask(RaceApiClient client, String text, Object source, FramePayload payload, d_2 continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.fourth = client;
        this.second = text;
        this.first = source;
        this.third = payload;
    }

    /**
     * Fixes classId at 7, with the client in fourth, the Session in first and the LocalSession in
     * third.
     */
    public UploadTask(RaceApiClient client, Session session, String text, LocalSession localSession, d_2 continuation) {
        super(2, continuation);
        this.classId = 7;
        this.fourth = client;
        this.first = session;
        this.second = text;
        this.third = localSession;
    }

    /**
     * Fixes classId at 16, with the UploadManager in first, the packet in third, the session in
     * second and the boat in fourth.
     */
    public UploadTask(UploadManager manager, RawPacket packet, String session, String boat, d_2 continuation) {
        super(2, continuation);
        this.classId = 16;
        this.first = manager;
        this.third = packet;
        this.second = session;
        this.fourth = boat;
    }

    /**
     * The unchecked cast to E is erased at run time, so the original throwable, checked or not, is
     * thrown without being wrapped or declared. The RuntimeException return type only lets callers
     * write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
