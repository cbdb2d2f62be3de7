/*
 * Runs one of 26 UI and storage actions, picked by kind (cases 0 to 24, with every other value
 * taking the default branch), when invoke() is called with no arguments. The constructors place
 * their arguments into five Object slots. Each case casts those slots back to the Compose state
 * holders, contexts, preferences, coroutine scopes, callbacks or data it expects, so the slot a
 * constructor fills must match the slot its case reads. Most cases update state, call a helper or
 * launch a coroutine on a given scope, and return Unit. Case 13 returns a composed message string,
 * case 19 stages sensor segments into a gzip file, uploads it and returns the server's JSON reply,
 * and case 12 calls invoke() on two other tasks to get an email subject and body.
 */
package app.buoy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.work.WorkManager;

import coach.tack.app.R;

import app.capture2.BuoyStateStore;
import app.capture2.VisionFrame;
import app.capture2.VisionHelper;
import app.errors.MissingResponseException;
import app.form.FormHost;
import app.io.SegmentFiles;
import app.notify.NotificationPermission;
import app.options.Options;
import app.push.ToastJob;
import app.race2.AppLifecycle;
import app.race2.AppLog;
import app.race2.BatteryOptimization;
import app.race2.DeviceIdentity;
import app.race2.GhostCourse;
import app.race2.LiveRunInfo;
import app.race2.ModelInstallCoroutine;
import app.race2.PpkResult;
import app.race2.RaceApiClient;
import app.race2.LatestRelease;
import app.race2.Sail;
import app.race2.RaceClient;
import app.race2.RawGnssRecorder;
import app.race2.StagedFile;
import app.race2.UploadConfirmRecorder;
import app.race2.Moment;
import app.race2.Stat;
import app.race2.RaceGoal;
import app.race2.UploadFiles;
import app.race2.UploadLambdas;
import app.race2.UploadStats;
import app.race2.Waypoint;
import app.race2.WaypointStore;
import app.request.Request;
import app.request.RequestRunner;
import kc.n_2;
import app.sos.dispatch.DispatchLambda;
import app.span.Span;
import app.survey.BackgroundTask;
import app.ui2.CoachScreensKt;
import app.ui2.OutboxStatusUpdater;
import app.ui2.ShareActionTask;
import app.ui2.StatusMonitor;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.DigestOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPOutputStream;

/**
 * Every constructor passes arity 0 to Lambda, which matches the argument-free invoke(). Because
 * all fields are final, each instance stays bound to one kind and its five slot values for its
 * whole life.
 */
public final class SurveyActionTask extends Lambda<Object> implements bb.a_2 {
    // selects which action invoke() runs
    public final int kind;
    /**
     * The slots first through fifth (declared with fifth before fourth) hold untyped values whose
     * meaning changes with kind. The constructors fill them in different orders, so check which
     * constructor a caller uses before reading a slot in a case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fifth;
    public final Object fourth;

    /** The action's result (the same as invoke), as the share and SMS actions read it. */
    public final Object invoke2() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                // Resets third to null and clears the two text states, then hands the entry in
                // second to the FormHost. Because the reset comes first, any values accept()
                // writes into those states are kept.
                case 0:
                    {
                        ((MutableState) third).setValue(null);
                        ((MutableState) fourth).setValue("");
                        ((MutableState) fifth).setValue("");
                        ((FormHost) first).accept((BuoyEntry) second);
                        return Unit.INSTANCE;
                    }
                // Turns the link off. It stops the link, drops the three consent keys and
                // remoteArmUntilMs, writes linkOn false, resets the robot settings held in a
                // second preference file (fifth), and sets both flags in third and fourth to
                // false.
                case 1:
                    {
                        BuoyLink.stopLink((Context) first);
                        SharedPreferences preferences = (SharedPreferences) second;
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background. A read in this process right afterwards therefore sees
                        // linkOn false and no consent keys.
                        preferences.edit().remove("consentAtMs").remove("consentAppVersion").remove("consentRev")
                                .putBoolean("linkOn", false).remove("remoteArmUntilMs").apply();
                        AppSettings.resetRobot((SharedPreferences) fifth);
                        MutableState state = (MutableState) third;
                        Boolean off = Boolean.FALSE;
                        state.setValue(off);
                        ((MutableState) fourth).setValue(off);
                        return Unit.INSTANCE;
                    }
                // Only forwards: slots second to fifth go to submit in that order. A kind 2 task
                // must hold the callback, request, text and options in exactly those slots.
                case 2:
                    ((RequestRunner) first).submit((Function0) second, (Request) third, (String) fourth, (Options) fifth);
                    return Unit.INSTANCE;
                // Saves the name text from third as typed, but builds the value in fourth from its
                // trimmed form. For example, '  north mark ' is saved with its spaces while fourth
                // gets 'north mark'. fifth is then cleared and the callback in second runs last.
                case 3:
                    {
                        Context context = (Context) first;
                        State nameState = (MutableState) third;
                        BuoyStateStore.saveBuoyState(context, (String) nameState.getValue());
                        ((MutableState) fourth).setValue(
                                new u3.u_2(6, 0L, StringsKt.trim((String) nameState.getValue()).toString()));
                        ((MutableState) fifth).setValue(null);
                        ((Function0) second).invoke();
                        return Unit.INSTANCE;
                    }
                // Saves a PPK fix as a new waypoint, then reloads the whole list from the store
                // into third rather than appending, so the state matches what the store holds.
                case 4:
                    {
                        Context context = (Context) first;
                        // The id and the creation time below read the clock separately, so they
                        // can differ by a millisecond or more.
                        String id = "wp-" + System.currentTimeMillis();
                        PpkResult result = (PpkResult) second;
                        // Only quality 1 is named 'PPK fixed'; every other quality value gets 'PPK
                        // point'.
                        String name = result.quality == 1 ? "PPK fixed" : "PPK point";
                        double lat = result.lat;
                        double lon = result.lon;
                        double accuracy = result.accuracyM;
                        // The negated test also catches NaN. Accuracy 0.03 gives radius 0.03,
                        // while 0, a negative value or NaN gives 1.0.
                        double radius = !(accuracy > 0.0) ? 1.0 : accuracy;
                        String station = result.station;
                        long now = System.currentTimeMillis();
                        WaypointStore.saveWaypoint(context, new Waypoint(id, name, lat, lon, radius, station, true, now));
                        ((MutableState) third).setValue(WaypointStore.loadWaypoints(context));
                        ((MutableState) fourth).setValue(Boolean.TRUE);
                        ((MutableState) fifth).setValue(context.getString(R.string.survey_sv_saved));
                        return Unit.INSTANCE;
                    }
                // Starts raw GNSS logging for a PPK session. It clears third and the message, may
                // prompt about battery optimization, then tries to start a recording named 'ppk-'
                // plus the current ms.
                case 5:
                    {
                        ((MutableState) third).setValue(null);
                        MutableState message = (MutableState) fourth;
                        message.setValue("");
                        Context context = (Context) first;
                        BatteryOptimization.promptIfNeeded(context);
                        // On success fifth becomes TRUE and second receives the start time. On
                        // failure only the message is set. Since the message was cleared above, an
                        // old error never remains after a successful start.
                        if (RawGnssRecorder.INSTANCE.start2(context, "ppk-" + System.currentTimeMillis())) {
                            ((MutableState) fifth).setValue(Boolean.TRUE);
                            ((MutableState) second).setValue(System.currentTimeMillis());
                        } else {
                            message.setValue(context.getString(R.string.survey_sv_no_raw_logging));
                        }
                        return Unit.INSTANCE;
                    }
                // Cancels a PPK recording: clears the running flag, stops the recorder with a
                // callback built from the segment, target file and state, and shows the cancelled
                // message.
                case 6:
                    {
                        // The segment is read before stopForRun is called, so the callback holds
                        // the segment that was active when cancelling began.
                        File segment = RawGnssRecorder.currentSegment;
                        ((MutableState) third).setValue(Boolean.FALSE);
                        File target = (File) second;
                        MutableState state = (MutableState) fourth;
                        RawGnssRecorder.stopForRun(0, new DispatchLambda(segment, target, state, 5));
                        MutableState message = (MutableState) fifth;
                        message.setValue(((Context) first).getString(R.string.survey_sv_cancelled));
                        return Unit.INSTANCE;
                    }
                // Clears third, records the run's id as the last prompted session, then hands id,
                // label and code to the callback.
                case 7:
                    {
                        MutableState state = (MutableState) third;
                        state.setValue(null);
                        SharedPreferences preferences = (SharedPreferences) fifth;
                        MutableState promptState = (MutableState) fourth;
                        LiveRunInfo run = (LiveRunInfo) first;
                        String id = run.id;
                        // Because the save comes first, the session is marked as prompted even if
                        // the callback below throws.
                        CoachScreensKt.saveLastPromptedSession(preferences, id, promptState);
                        ((Function3) (Lambda) second).invoke(id, run.label, run.code);
                        return Unit.INSTANCE;
                    }
                // A non-null string in third blocks the launch, so a repeated call does nothing
                // while it holds a value. The same state is passed into the coroutine together
                // with fourth.
                case 8:
                    if ((String) ((MutableState) third).getValue() == null) {
                        qb.e_2 scope = (qb.e_2) first;
                        GhostCourse course = (GhostCourse) second;
                        Context context = (Context) fifth;
                        MutableState state = (MutableState) third;
                        MutableState state2 = (MutableState) fourth;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new androidx.lifecycle.o0_2(course, context, state, state2, null, 10));
                    }
                    return Unit.INSTANCE;
                // Launches an outbox status update on the given scope. The block ignores its scope
                // argument and only passes the continuation to run().
                case 9:
                    {
                        qb.e_2 scope = (qb.e_2) first;
                        Context context = (Context) second;
                        String text = (String) fourth;
                        String text2 = (String) fifth;
                        MutableState state = (MutableState) third;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (s, c) -> new OutboxStatusUpdater(context, text, text2, state, 1).run((kotlin.coroutines.Continuation) c));
                        return Unit.INSTANCE;
                    }
                // third is set TRUE on the calling thread before the launch and is also handed to
                // BackgroundTask as its busy state. The busy flag is therefore already set before
                // the coroutine starts.
                case 10:
                    {
                        ((MutableState) third).setValue(Boolean.TRUE);
                        qb.e_2 scope = (qb.e_2) first;
                        Context context = (Context) second;
                        String text = (String) fifth;
                        MutableState state = (MutableState) fourth;
                        MutableState busy = (MutableState) third;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new BackgroundTask(context, text, state, busy, null, 5));
                        return Unit.INSTANCE;
                    }
                // Commits a pair of coordinates. A non-null value in first or second replaces the
                // current value of third or fourth, and a null falls back to that current value.
                // Both states are written and fifth is set FALSE only when both values end up
                // non-null.
                case 11:
                    {
                        MutableState secondState = (MutableState) fourth;
                        MutableState firstState = (MutableState) third;
                        Double firstValue = (Double) first;
                        if (firstValue == null) {
                            firstValue = (Double) firstState.getValue();
                        }
                        Double secondValue = (Double) second;
                        if (secondValue == null) {
                            secondValue = (Double) secondState.getValue();
                        }
                        // Example: first 12.5, second null and fourth holding 3.0 give third 12.5,
                        // fourth 3.0 and fifth FALSE. If fourth also holds null, nothing changes.
                        if (firstValue != null && secondValue != null) {
                            firstState.setValue(firstValue);
                            secondState.setValue(secondValue);
                            ((MutableState) fifth).setValue(Boolean.FALSE);
                        }
                        return Unit.INSTANCE;
                    }
                // Runs the callback in first, then builds a mailto link and starts an email
                // activity. The same subject and body are also set as extras.
                case 12:
                    {
                        ((Function0) first).invoke();
                        // second must be a task whose invoke() returns a String, as case 13 does;
                        // a task of another kind would fail this cast.
                        String body = (String) ((SurveyActionTask) second).invoke();
                        String subject = (String) ((ShareActionTask) third).invoke();
                        // Each part is percent-encoded on its own, so an '&', '?' or space inside
                        // the address, subject or body cannot break the query. For example, 'a&b'
                        // becomes 'a%26b'.
                        String encodedTo = Uri.encode((String) fourth);
                        String encodedSubject = Uri.encode(subject);
                        String encodedBody = Uri.encode(body);
                        Uri uri = Uri.parse("mailto:" + encodedTo + "?subject=" + encodedSubject + "&body=" + encodedBody);
                        // Any failure to start the activity is swallowed, for example when no app
                        // handles the link. The callback in first has already run by then.
                        try {
                            ((Context) fifth)
                                    .startActivity(new Intent("android.intent.action.SENDTO", uri)
                                    .putExtra("android.intent.extra.SUBJECT", subject)
                                    .putExtra("android.intent.extra.TEXT", body).addFlags(268435456));
                        } catch (Exception ignored) {
                        }
                        return Unit.INSTANCE;
                    }
                // Builds a message from four parts: an optional who phrase, a place, the text in
                // fifth, and an optional map phrase.
                case 13:
                    {
                        String mapName = (String) first;
                        State placeState = (MutableState) fourth;
                        String mapPart = "";
                        // The who text is trimmed, and a blank result leaves whoPart empty instead
                        // of formatting the who string.
                        String who = StringsKt.trim(((u3.u_2) ((MutableState) third).getValue()).a.H).toString();
                        Context context = (Context) second;
                        String whoPart;
                        if (!StringsKt.isBlank(who)) {
                            whoPart = context.getString(R.string.scr_fp_msg_who, who);
                        } else {
                            whoPart = "";
                        }
                        String place;
                        // The place is chosen in this order: the non-blank text from fourth,
                        // trimmed; otherwise the spot string when a map name is given; otherwise
                        // the water string. Example: a blank place with mapName 'Bay' gives the
                        // spot string plus a map phrase built from 'Bay'.
                        if (!StringsKt.isBlank(((u3.u_2) placeState.getValue()).a.H)) {
                            place = StringsKt.trim(((u3.u_2) placeState.getValue()).a.H).toString();
                        } else if (mapName != null) {
                            place = context.getString(R.string.scr_fp_msg_spot);
                        } else {
                            place = context.getString(R.string.scr_fp_msg_water);
                        }
                        if (mapName != null) {
                            String mapText = context.getString(R.string.scr_fp_msg_map, mapName);
                            if (mapText != null) {
                                mapPart = mapText;
                            }
                        }
                        // Unlike most cases, this returns the formatted String, which is what case
                        // 12 expects from the task in its second slot.
                        return context.getString(R.string.scr_fp_msg, whoPart, place, (String) fifth, mapPart);
                    }
                // Launches a coroutine on the scope in first with the context, list, text and
                // state; nothing else happens on the calling thread.
                case 14:
                    {
                        qb.e_2 scope = (qb.e_2) first;
                        Context context = (Context) second;
                        ArrayList list = (ArrayList) fourth;
                        String text = (String) fifth;
                        MutableState state = (MutableState) third;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new androidx.lifecycle.o0_2(context, list, text, state, null, 19));
                        return Unit.INSTANCE;
                    }
                // Deletes local data for every id from getAllIds(): the recording JSON, each
                // vision frame file, the vision index and the pending 'sail-ready-' work. It then
                // starts the toast sync and runs the callback in fourth.
                case 15:
                    {
                        ((MutableState) third).setValue(Boolean.FALSE);
                        ArrayList ids = ((Sail) first).getAllIds();
                        Context context = (Context) fifth;
                        int size = ids.size();
                        int index = 0;
                        while (index < size) {
                            Object item = ids.get(index);
                            index++;
                            String id = (String) item;
                            // mkdirs() does no harm when the folder exists, and delete() on a
                            // missing file just returns false, so ids with no files pass through
                            // without error.
                            File filesDir = context.getFilesDir();
                            File recordings = new File(filesDir, "recordings");
                            recordings.mkdirs();
                            String recordingName = id.concat(".json");
                            new File(recordings, recordingName).delete();
                            // Frames are loaded and deleted while VisionHelper.LOCK is held, so
                            // other code that locks on it cannot interleave with a half-deleted
                            // set.
                            synchronized (VisionHelper.LOCK) {
                                // The frame list must be read before the index file below is
                                // deleted, because the frame file names come from it. Each frame's
                                // failure is caught on its own, so the remaining frames are still
                                // deleted.
                                for (VisionFrame frame : (List<VisionFrame>) VisionHelper.loadFrames(context, id)) {
                                    try {
                                        String name = frame.file;
                                        File visionDir = new File(context.getFilesDir(), "vision");
                                        visionDir.mkdirs();
                                        new File(visionDir, name).delete();
                                    } catch (Throwable t) {
                                        ResultKt.createFailure(t);
                                    }
                                }
                                try {
                                    File visionDir = new File(context.getFilesDir(), "vision");
                                    visionDir.mkdirs();
                                    String indexName = "vision-" + id + ".json";
                                    new File(visionDir, indexName).delete();
                                } catch (Throwable t) {
                                    ResultKt.createFailure(t);
                                }
                            }
                            // Cancelling the unique work is wrapped so that a WorkManager failure
                            // for one id does not stop the loop; the failure result is dropped.
                            try {
                                WorkManager.getInstance(context.getApplicationContext())
                                        .cancelUniqueWork("sail-ready-" + id);
                            } catch (Throwable t) {
                                ResultKt.createFailure(t);
                            }
                        }
                        // The toast sync is launched only after all ids are processed. The
                        // callback runs right after the launch, not after the sync finishes.
                        CoroutineScope scope = (CoroutineScope) second;
                        Context appContext = (Context) fifth;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (s, c) -> ToastJob.INSTANCE.syncEmpty(appContext, c));
                        ((Function0) fourth).invoke();
                        return Unit.INSTANCE;
                    }
                // Closes the picker. Only when the chosen language differs from the current one
                // does it store the choice as appLanguage and recreate the activity.
                case 16:
                    {
                        ((MutableState) third).setValue(Boolean.FALSE);
                        String language = (String) first;
                        if (!Intrinsics.areEqual(language, (String) second)) {
                            ((SharedPreferences) fourth).edit().putString("appLanguage", language).apply();
                            Context context = (Context) fifth;
                            // With a non-Activity context the preference is still saved, but no
                            // recreate happens.
                            Activity activity = context instanceof Activity ? (Activity) context : null;
                            if (activity != null) {
                                activity.recreate();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Deletes frames of the session in second at the chosen frame's tMs, clears the
                // selection, and increments the counter in fifth so anything reading it sees a new
                // value.
                case 17:
                    {
                        VisionHelper.deleteFrames((Context) first, (String) second, ((VisionFrame) fourth).tMs);
                        ((MutableState) third).setValue(null);
                        MutableIntState counter = (MutableIntState) fifth;
                        counter.setIntValue(counter.getIntValue() + 1);
                        return Unit.INSTANCE;
                    }
                // Batch form of case 17: each pair is (session id, frame) and is deleted in list
                // order. Both selection states are cleared, and the counter rises by exactly one
                // however many pairs there are, including none.
                case 18:
                    {
                        MutableIntState counter = (MutableIntState) fifth;
                        Iterable pairs = (List) first;
                        Context context = (Context) second;
                        for (Pair pair : (Iterable<Pair>) pairs) {
                            VisionHelper.deleteFrames(context, (String) pair.getFirst(), ((VisionFrame) pair.getSecond()).tMs);
                        }
                        ((MutableState) third).setValue(null);
                        ((MutableState) fourth).setValue(null);
                        counter.setIntValue(counter.getIntValue() + 1);
                        return Unit.INSTANCE;
                    }
                // Stages and uploads sensor segments. first is the folder whose segments are
                // listed, second the upload name, third the UploadStats that receives progress and
                // sizes, fourth the request fields and fifth the RaceApiClient. A staged gzip from
                // an earlier call is reused when its metadata still matches, so a failed upload
                // can be retried without compressing again.
                case 19:
                    {
                        List segments = SegmentFiles.listSegments((File) first);
                        String name = (String) second;
                        UploadStats stats = (UploadStats) third;
                        // An empty folder fails before any staging file or folder is created.
                        if (segments.isEmpty()) {
                            throw new IllegalArgumentException("nothing to upload");
                        }
                        // The staging location is derived from one of the segments, and the gzip
                        // and metadata names both come from the sanitized upload name.
                        File stagingDir = UploadFiles.stagingFile((File) oa.m_2.o0(segments));
                        stagingDir.mkdirs();
                        String baseName = UploadFiles.sanitizeName(name);
                        File gzFile = new File(stagingDir, baseName.concat(".csv.gz"));
                        File metaFile = new File(stagingDir, baseName.concat(".json"));
                        // The signature describes the current segment set. A later call reuses the
                        // staged gzip only if the stored 'sig' equals it, so a changed segment set
                        // forces a rebuild.
                        String signature = oa.m_2.u0(segments, "|", null, null, UploadLambdas.SIGNATURE, 30);
                        Iterator iterator = segments.iterator();
                        // Example: three segments of 100 bytes give a total of 300 and a rawSize
                        // of 302, the two extra bytes being the joining newlines.
                        long total = 0L;
                        while (iterator.hasNext()) {
                            total = ((File) iterator.next()).length() + total;
                        }
                        // segments are joined with one newline between each
                        long rawSize = total + (segments.size() - 1);
                        // A null result counts as a mismatch and leads to a rebuild.
                        JSONObject meta = UploadFiles.readJson(metaFile);
                        Iterable iterable = segments;
                        StagedFile staged;
                        String encoding;
                        // Reuse needs all four checks to pass. The encoding must be 'gzip' (a
                        // missing key counts as gzip) and the signature must match. The gzip
                        // length must equal the stored 'gz' (a missing key reads -1, which no file
                        // length equals), and sha256 must have 64 characters, the length of a hex
                        // SHA-256.
                        if (meta == null || !Intrinsics.areEqual(encoding = meta.optString("encoding", "gzip"), "gzip")
                                || !Intrinsics.areEqual(meta.optString("sig"), signature)
                                || gzFile.length() != meta.optLong("gz", -1L)
                                || meta.optString("sha256").length() != 64) {
                            // The space needed is a third of rawSize plus 20971520 bytes (20 MiB).
                            // For example, a rawSize of 30,000,000 needs 30,971,520 bytes,
                            // reported as 29 MB.
                            long needed = rawSize / 3 + 20971520L;
                            long usableSpace = stagingDir.getUsableSpace();
                            // A negative usableSpace skips the check instead of failing it.
                            if (0L <= usableSpace && usableSpace < needed) {
                                long freeMb = stagingDir.getUsableSpace() / 1048576;
                                long neededMb = needed / 1048576;
                                throw new IOException("out of disk space: " + freeMb + " MB free, ~" + neededMb
                                        + " MB needed to stage " + name);
                            }
                            // Output goes to a .tmp file first, so the .csv.gz path never holds a
                            // partly written file.
                            File tmpFile = new File(stagingDir, baseName.concat(".csv.gz.tmp"));
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            GZIPOutputStream out;
                            try {
                                // The stream order is gzip, then digest, then buffer, then file,
                                // so the SHA-256 covers the compressed bytes exactly as stored in
                                // the .gz, not the raw CSV. If opening any of them fails, the tmp
                                // file is removed.
                                FileOutputStream fileOut = new FileOutputStream(tmpFile);
                                BufferedOutputStream bufferedOut = new BufferedOutputStream(fileOut, 65536);
                                DigestOutputStream digestOut = new DigestOutputStream(bufferedOut, digest);
                                out = new GZIPOutputStream(digestOut, 65536);
                            } catch (Throwable t) {
                                tmpFile.delete();
                                throw t;
                            }
                            try {
                                // Progress is a whole percent of rawSize and goes to recordCode
                                // only when it changes. Since written never exceeds rawSize, the
                                // percent stays between 0 and 100, giving at most 101 calls
                                // instead of one per 64 KiB buffer.
                                byte[] buffer = new byte[65536];
                                Iterator files = iterable.iterator();
                                int lastPercent = -1;
                                long written = 0L;
                                int fileIndex = 0;
                                while (files.hasNext()) {
                                    Object item = files.next();
                                    int nextIndex = fileIndex + 1;
                                    if (fileIndex < 0) {
                                        oa.m_2.a0();
                                        throw null;
                                    }
                                    File segment = (File) item;
                                    // A newline is written before every segment except the first,
                                    // which matches the one-per-gap count in rawSize.
                                    if (fileIndex > 0) {
                                        out.write(10);
                                    }
                                    FileInputStream in = new FileInputStream(segment);
                                    try {
                                        while (true) {
                                            int read = in.read(buffer);
                                            if (read < 0) {
                                                break;
                                            }
                                            out.write(buffer, 0, read);
                                            written += (long) read;
                                            int percent;
                                            // The guard avoids dividing by zero when rawSize is 0.
                                            // Example: rawSize 302 and written 151 give 50.
                                            if (rawSize > 0L) {
                                                percent = (int) (100 * written / rawSize);
                                            } else {
                                                percent = 0;
                                            }
                                            if (percent != lastPercent) {
                                                stats.recordCode(percent);
                                                lastPercent = percent;
                                            }
                                        }
                                    } catch (Throwable t) {
                                        CloseableKt.closeFinally(in, t);
                                        throw t;
                                    }
                                    // On the normal path in is closed here; on the error path
                                    // closeFinally closes it above. Either way, each segment
                                    // stream is closed before the next one opens.
                                    in.close();
                                    fileIndex = nextIndex;
                                }
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(out, t);
                                tmpFile.delete();
                                throw t;
                            }
                            // Closing writes the gzip trailer, which also passes through the
                            // digest, so the hash must be taken only after this close.
                            try {
                                out.close();
                            } catch (Throwable t) {
                                tmpFile.delete();
                                throw t;
                            }
                            byte[] hash = digest.digest();
                            String sha256Hex = oa.k_2.g0(hash, UploadLambdas.HEX);
                            // If the rename fails, an existing gzip is deleted and the rename is
                            // tried once more. A second failure aborts with an IOException.
                            if (!tmpFile.renameTo(gzFile)) {
                                gzFile.delete();
                                if (!tmpFile.renameTo(gzFile)) {
                                    throw new IOException("cannot stage ".concat(name));
                                }
                            }
                            // Metadata is written only after the gzip is in place, with 'gz' taken
                            // from the renamed file. 'sent' starts at 0 and 'updated' holds the
                            // current ms.
                            JSONObject newMeta = new JSONObject().put("name", name).put("sig", signature)
                                    .put("sha256", sha256Hex).put("gz", gzFile.length()).put("raw", rawSize)
                                    .put("sent", 0).put("updated", System.currentTimeMillis())
                                    .put("encoding", "gzip");
                            UploadFiles.writeJsonAtomic(metaFile, newMeta);
                            long length = gzFile.length();
                            staged = new StagedFile(name, gzFile, metaFile, sha256Hex, length, rawSize, "gzip");
                        } else {
                            // In this reuse branch the encoding is always 'gzip', because the
                            // check above reaches here only when it matched.
                            String sha256Hex = meta.getString("sha256");
                            long length = gzFile.length();
                            staged = new StagedFile(name, gzFile, metaFile, sha256Hex, length, rawSize, encoding);
                        }
                        ((UploadStats) third).onStaged(staged.gzSize, staged.rawSize);
                        // The caller's fields are copied through a string round trip, so the puts
                        // below do not change the JSONObject in fourth. kind, solve, static and
                        // station overwrite any values the caller set.
                        String fieldsJson = ((JSONObject) fourth).toString();
                        JSONObject fields = new JSONObject(fieldsJson).put("kind", "sensors").put("solve", false)
                                .put("static", false).put("station", "none");
                        // Build.MODEL is guarded against null and sent as an empty string in that
                        // case.
                        String model = Build.MODEL;
                        JSONObject request = fields.put("device", model == null ? "" : model)
                                .put("experiment", DeviceIdentity.experimentTag(""));
                        // optString gives an empty string for a missing key, so both a missing and
                        // a blank boat get RaceApiClient.boatId.
                        String boat = request.optString("boat");
                        if (StringsKt.isBlank(boat)) {
                            request.put("boat", RaceApiClient.boatId);
                        }
                        // unit and unit_label are added only when the cached values are non-empty;
                        // empty strings leave those keys out.
                        String unit = DeviceIdentity.cachedDeviceId;
                        if (unit.length() <= 0) {
                            unit = null;
                        }
                        if (unit != null) {
                            request.put("unit", unit);
                        }
                        String unitLabel = DeviceIdentity.cachedFleetId;
                        if (unitLabel.length() <= 0) {
                            unitLabel = null;
                        }
                        if (unitLabel != null) {
                            request.put("unit_label", unitLabel);
                        }
                        // The timer starts after staging, so the logged time covers only the
                        // upload.
                        long startedMs = System.currentTimeMillis();
                        JSONObject response;
                        try {
                            // makes the IOException catch below legal
                            if (false) {
                                throw (IOException) null;
                            }
                            RaceApiClient client = (RaceApiClient) fifth;
                            UploadStats uploadStats = (UploadStats) third;
                            RaceClient uploader = new RaceClient(client, uploadStats);
                            UploadConfirmRecorder action = new UploadConfirmRecorder(staged, 1);
                            // The upload receives the staged file and the request built above. The
                            // UploadStats in third is shared by the client wrapper and the upload.
                            response = new n_2(uploader, app.race2.ActionTask.httpClientUpload, action, (UploadStats) third, 14)
                                    .upload(staged, request);
                        } catch (IOException e) {
                            // Only an IOException whose message contains 'staged file is suspect'
                            // deletes the staged files, which forces a fresh build next time.
                            // Other IOExceptions keep the files for reuse, and every IOException
                            // is rethrown.
                            String message = e.getMessage();
                            if (message != null && StringsKt.contains(message, "staged file is suspect", false)) {
                                UploadFiles.deleteStaged(staged);
                            }
                            throw e;
                        }
                        // A null reply and a reply without ok true are both failures, and in both
                        // cases the staged files stay on disk.
                        if (response == null) {
                            throw new MissingResponseException("sensors");
                        }
                        if (!response.optBoolean("ok", false)) {
                            throw new IOException("server refused " + (String) second + ": " + response.optString("error"));
                        }
                        String uploadName = (String) second;
                        // Sizes are logged in whole KB by integer division, so 1,536,000 gzip
                        // bytes log as 1500 KB.
                        long sizeKb = staged.gzSize / 1024;
                        long elapsedMs = System.currentTimeMillis() - startedMs;
                        String serverName = response.optString("name");
                        AppLog.info("upload", "sensor file " + uploadName + ": " + sizeKb + " KB gz in " + elapsedMs
                                + " ms \u2192 " + serverName);
                        // Staged files are removed only after an ok reply, and then the server
                        // JSON is returned to the caller.
                        UploadFiles.deleteStaged(staged);
                        return response;
                    }
                // Sets third to a new Moment whose title joins second and fourth with a middle
                // dot, so 'Race 3' and 'Leg 2' give 'Race 3 · Leg 2'.
                case 20:
                    {
                        MutableState state = (MutableState) third;
                        hb.h_2 span = (hb.h_2) first;
                        String title = (String) second + " \u00b7 " + (String) fourth;
                        RaceGoal best = ((Stat) fifth).best;
                        state.setValue(new Moment(span, title, best));
                        return Unit.INSTANCE;
                    }
                // Starts the audio status monitor, asking for RECORD_AUDIO first when it is not
                // granted. While running is TRUE, a call does nothing.
                case 21:
                    {
                        Context context = (Context) first;
                        MutableState running = (MutableState) third;
                        if (!(Boolean) running.getValue()) {
                            if (context.checkSelfPermission("android.permission.RECORD_AUDIO") == 0) {
                                qb.e_2 scope = (qb.e_2) fifth;
                                MutableState state = (MutableState) fourth;
                                // running is set before the launch, so a second call made before
                                // the coroutine starts already sees TRUE and returns.
                                running.setValue(Boolean.TRUE);
                                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new StatusMonitor(context, state, running, null));
                            } else {
                                ((ManagedActivityResultLauncher) second).launch("android.permission.RECORD_AUDIO");
                            }
                        }
                        return Unit.INSTANCE;
                    }
                // Launches the install coroutine for the release in fourth with 0 as the last
                // argument, where case 23 passes 1.
                case 22:
                    {
                        qb.e_2 scope = (qb.e_2) first;
                        Context context = (Context) second;
                        LatestRelease rawSpeed = (LatestRelease) fourth;
                        MutableState state = (MutableState) third;
                        MutableIntState counter = (MutableIntState) fifth;
                        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new ModelInstallCoroutine(context, rawSpeed, state, counter, null, 0));
                        return Unit.INSTANCE;
                    }
                // Launches the same install coroutine as case 22, but the release comes from the
                // current value of third and 1 is the last argument.
                case 23:
                    {
                        LatestRelease rawSpeed = (LatestRelease) ((MutableState) third).getValue();
                        // Nothing is launched when no release is held.
                        if (rawSpeed != null) {
                            qb.e_2 scope = (qb.e_2) first;
                            Context context = (Context) second;
                            MutableState state = (MutableState) fourth;
                            MutableIntState counter = (MutableIntState) fifth;
                            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new ModelInstallCoroutine(context, rawSpeed, state, counter, null, 1));
                        }
                        return Unit.INSTANCE;
                    }
                // Closes the prompt and initialises AppLifecycle before its preferences are read.
                // It then runs fourth, runs fifth only when fleetMesh is true (true when unset),
                // and runs second last.
                case 24:
                    {
                        MutableState state = (MutableState) third;
                        state.setValue(Boolean.FALSE);
                        Context context = (Context) first;
                        AppLifecycle.init(context);
                        Function0 action = (Function0) fourth;
                        Function0 meshAction = (Function0) fifth;
                        action.invoke();
                        if (AppLifecycle.prefs(context).getBoolean("fleetMesh", true)) {
                            meshAction.invoke();
                        }
                        ((Function0) second).invoke();
                        return Unit.INSTANCE;
                    }
                // Reached by kind 25 from the first constructor and by any kind outside 0 to 24.
                // It hides third and requests notification permission through the launcher.
                default:
                    ((MutableState) third).setValue(Boolean.FALSE);
                    NotificationPermission.request((SharedPreferences) first, (Context) second,
                            (ManagedActivityResultLauncher) fifth, (MutableState) fourth, true);
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Case 19's IOException and MissingResponseException leave here as the same objects,
            // so callers can catch them by their own types.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the notification-permission task (kind 25, handled by the default branch). Each
     * argument goes to the slot that branch reads: preferences in first, context in second,
     * launcher in fifth.
     */
    public SurveyActionTask(Context context, SharedPreferences preferences, ManagedActivityResultLauncher launcher,
            MutableState state, MutableState state2) {
        super(0);
        kind = 25;
        third = state;
        first = preferences;
        second = context;
        fifth = launcher;
        fourth = state2;
    }

    /**
     * Kind 21: context in first, launcher in second, the running flag in third, the scope in fifth
     * and the monitor state in fourth.
     */
    public SurveyActionTask(Context context, ManagedActivityResultLauncher launcher, MutableState state,
            qb.e_2 scope, MutableState state2) {
        super(0);
        kind = 21;
        first = context;
        second = launcher;
        third = state;
        fifth = scope;
        fourth = state2;
    }

    /**
     * Kind 5: state4 lands in second, which case 5 overwrites with the start time on success, and
     * state3 in fifth becomes the recording flag.
     */
    public SurveyActionTask(Context context, MutableState state, MutableState state2, MutableState state3,
            MutableState state4) {
        super(0);
        kind = 5;
        first = context;
        third = state;
        fourth = state2;
        fifth = state3;
        second = state4;
    }

    /**
     * General form that stores the arguments in slot order, first to fifth, for any kind whose
     * values already line up that way.
     */
    public SurveyActionTask(Object arg, Object arg2, Object arg3, Object arg4, Object arg5, int kind) {
        super(0);
        this.kind = kind;
        first = arg;
        second = arg2;
        third = arg3;
        fourth = arg4;
        fifth = arg5;
    }

    /**
     * Same order, except the MutableState goes to third, which shifts arg3 to fourth and arg4 to
     * fifth.
     */
    public SurveyActionTask(Object arg, Object arg2, Object arg3, Object arg4, MutableState state, int kind) {
        super(0);
        this.kind = kind;
        first = arg;
        second = arg2;
        fourth = arg3;
        fifth = arg4;
        third = state;
    }

    /**
     * Puts the MutableState in third and the last Object in fifth, so arg3 fills fourth.
     */
    public SurveyActionTask(Object arg, Object arg2, Object arg3, MutableState state, Object arg4, int kind) {
        super(0);
        this.kind = kind;
        first = arg;
        second = arg2;
        fourth = arg3;
        third = state;
        fifth = arg4;
    }

    /**
     * Here arg3 fills fifth, while the two states fill third and fourth.
     */
    public SurveyActionTask(Object arg, Object arg2, Object arg3, MutableState state, MutableState state2, int kind) {
        super(0);
        this.kind = kind;
        first = arg;
        second = arg2;
        fifth = arg3;
        third = state;
        fourth = state2;
    }

    /**
     * Stores the states given second, fourth and fifth in third, fourth and fifth, with arg2 in
     * second.
     */
    public SurveyActionTask(Object arg, MutableState state, Object arg2, MutableState state2, MutableState state3, int kind) {
        super(0);
        this.kind = kind;
        first = arg;
        third = state;
        second = arg2;
        fourth = state2;
        fifth = state3;
    }

    /**
     * Scope-first form: scope in first, state in third, arg in second, arg2 in fifth and state2 in
     * fourth, which is the layout cases 8 and 10 read.
     */
    public SurveyActionTask(qb.e_2 scope, MutableState state, Object arg, Object arg2, MutableState state2, int kind) {
        super(0);
        this.kind = kind;
        first = scope;
        third = state;
        second = arg;
        fifth = arg2;
        fourth = state2;
    }

    /**
     * Kind 7: the callback is stored as a Lambda in second and cast back to Function3 in case 7.
     * preferences go to fifth and the prompt state to fourth.
     */
    public SurveyActionTask(LiveRunInfo run, Function3 callback, MutableState state, SharedPreferences preferences,
            MutableState state2) {
        super(0);
        kind = 7;
        first = run;
        second = (Lambda) callback;
        third = state;
        fifth = preferences;
        fourth = state2;
    }

    // rethrows checked exceptions unchanged from invoke(), which declares none
    private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
        // The unchecked cast to X is erased, so this throws the original object. The
        // RuntimeException return type only lets callers write 'throw sneakyThrow(...)'.
        throw (X) thrown;
    }
}
