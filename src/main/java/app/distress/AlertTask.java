/*
 * Runs one of eleven short background jobs for a context and a name string, chosen by caseId:
 * fetching alerts, formatting a profile string, retrying or waking the upload queue, listing or
 * summarising recent sessions, loading a record or the latest AuthTokenStore entry, and decoding a
 * stored image. invoke asks create for a fresh instance carrying the same context, name and
 * caseId, with the first argument kept in scope, then runs invokeSuspend on it. No job ever
 * returns the suspended marker. Each job routes a Throwable through AppHelpers.wrapException and
 * swaps a k_2 outcome for its own fallback.
 */
package app.distress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import app.core.AppHelpers;
import app.race2.ArmCoachScreen;
import app.race2.LocalSession;
import app.race2.PrefsStore;
import app.race2.RaceApiClient;
import app.race2.RecordingUploader;
import app.race2.SailCache;
import app.race2.UploadQueue;
import app.ui2.AuthTokenStore;

import bb.e_2;
import cb.i_2;
import coach.tack.app.R;

import java.io.File;
import java.time.ZoneId;
import java.util.List;
import java.util.TimeZone;

import lb.a0_2;
import na.k_2;
import na.l_2;
import na.q_2;
import oa.v_2;

import org.json.JSONObject;

import ra.d_2;
import sa.CoroutineSingletons;

public final class AlertTask extends ta.i_2 implements e_2 {
    /**
     * Selects the job; create copies it onto each new instance, and any value outside 0 to 9 runs
     * the image job.
     */
    public final int caseId;
    public final Context context;
    public final String name;
    /**
     * Set by create to its first argument; every case reads it back cast to a0_2 before its work.
     */
    public Object scope;

    /**
     * Both constructors set the same three fields and differ only in parameter order.
     */
    public AlertTask(Context context, String name, d_2 completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.context = context;
        this.name = name;
    }

    /**
     * create uses this order for cases 1 and 8 only.
     */
    public AlertTask(String name, Context context, d_2 completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.name = name;
        this.context = context;
    }

    /**
     * For cases 0, 5 and 7 the invokeSuspend result is dropped and q_2.a returned; those jobs
     * return q_2.a from invokeSuspend anyway, so callers see the same value as from the other
     * branches.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (caseId) {
            case 0:
                AlertTask alertTask = (AlertTask) create((a0_2) p1, (d_2) p2);
                q_2 unit = q_2.a;
                alertTask.invokeSuspend(unit);
                return unit;
            case 1:
                return ((AlertTask) create((a0_2) p1, (d_2) p2)).invokeSuspend(q_2.a);
            case 2:
            case 3:
            case 4:
            case 6:
            case 8:
            case 9:
                return ((AlertTask) create((a0_2) p1, (d_2) p2)).invokeSuspend(q_2.a);
            case 5:
                AlertTask alertTask2 = (AlertTask) create((a0_2) p1, (d_2) p2);
                q_2 unit2 = q_2.a;
                alertTask2.invokeSuspend(unit2);
                return unit2;
            case 7:
                AlertTask alertTask3 = (AlertTask) create((a0_2) p1, (d_2) p2);
                q_2 unit3 = q_2.a;
                alertTask3.invokeSuspend(unit3);
                return unit3;
            default:
                return ((AlertTask) create((a0_2) p1, (d_2) p2)).invokeSuspend(q_2.a);
        }
    }

    /**
     * Each call makes a new instance with this one's context, name and caseId plus the given
     * completion, then stores p1 in its scope.
     */
    @Override
    public final d_2 create(Object p1, d_2 completion) {
        AlertTask alertTask;
        switch (caseId) {
            case 0:
                alertTask = new AlertTask(context, name, completion, 0);
                alertTask.scope = p1;
                break;
            case 1:
                alertTask = new AlertTask(name, context, completion, 1);
                alertTask.scope = p1;
                break;
            case 2:
                alertTask = new AlertTask(context, name, completion, 2);
                alertTask.scope = p1;
                break;
            case 3:
                alertTask = new AlertTask(context, name, completion, 3);
                alertTask.scope = p1;
                break;
            case 4:
                alertTask = new AlertTask(context, name, completion, 4);
                alertTask.scope = p1;
                break;
            case 5:
                alertTask = new AlertTask(context, name, completion, 5);
                alertTask.scope = p1;
                break;
            case 6:
                alertTask = new AlertTask(context, name, completion, 6);
                alertTask.scope = p1;
                break;
            case 7:
                alertTask = new AlertTask(context, name, completion, 7);
                alertTask.scope = p1;
                break;
            case 8:
                alertTask = new AlertTask(name, context, completion, 8);
                alertTask.scope = p1;
                break;
            case 9:
                alertTask = new AlertTask(context, name, completion, 9);
                alertTask.scope = p1;
                break;
            // Any caseId outside 0 to 9, negative ones included, becomes 10 here, which
            // invokeSuspend also sends to its default branch, so the image job is kept.
            default:
                alertTask = new AlertTask(context, name, completion, 10);
                alertTask.scope = p1;
                break;
        }
        return alertTask;
    }

    /**
     * In every branch p1 goes to AppHelpers.throwOnFailure first; the returned value is the job's
     * output.
     */
    @Override
    public final Object invokeSuspend(Object p1) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (caseId) {
            // Case 0: fetches alerts for name; a Throwable is wrapped and discarded, so this job
            // yields q_2.a either way.
            case 0:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope = (a0_2) scope;
                Context context = this.context;
                String name = this.name;
                try {
                    SosManager sosManager = SosManager.INSTANCE;
                    i_2.c(context);
                    SosManager.fetchAlerts(context, name);
                    result = q_2.a;
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                }
                return q_2.a;
            // Case 1: loads the profile for name through a new RaceApiClient and formats it with
            // the survey_sv_profile string.
            case 1:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope2 = (a0_2) scope;
                String name2 = this.name;
                Context context2 = this.context;
                try {
                    RaceApiClient raceApiClient = new RaceApiClient(name2);
                    String MODEL = Build.MODEL;
                    i_2.e("MODEL", MODEL);
                    JSONObject profile = raceApiClient.loadProfile();
                    // With no profile the job yields null. Missing metrics give 0.0 for err_cm and
                    // 0 for fixed, and missing knobs pass null for elmask, arthres and eratio, so
                    // formatting always gets five arguments; a metrics object lacking err_cm gives
                    // NaN from optDouble.
                    if (profile != null) {
                        JSONObject metrics = profile.optJSONObject("metrics");
                        JSONObject knobs = profile.optJSONObject("knobs");
                        result = context2.getString(R.string.survey_sv_profile, Double.valueOf(metrics != null ? metrics.optDouble("err_cm") : 0.0d), Integer.valueOf(metrics != null ? metrics.optInt("fixed") : 0), knobs != null ? knobs.opt("elmask") : null, knobs != null ? knobs.opt("arthres") : null, knobs != null ? knobs.opt("eratio") : null);
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                }
                // A k_2 outcome from the catch becomes null, the same value as a missing profile.
                if (!(result instanceof k_2)) {
                    return result;
                }
                return null;
            // Case 2: retries queued uploads using name after kb.j.S0, then flushes pending
            // uploads.
            case 2:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope3 = (a0_2) scope;
                Context context3 = this.context;
                String name3 = this.name;
                try {
                    UploadQueue.instance.retryAll(context3, kb.j.S0(name3).toString());
                    result = q_2.a;
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                }
                // Runs even when the retry above threw, and takes name without kb.j.S0; the
                // returned count is the job's result.
                int count = RecordingUploader.flushPendingUploads(context3, name3);
                return new Integer(count);
            // Case 3: sibling records of name among all recent sessions, with Integer.MAX_VALUE
            // passed as the limit.
            case 3:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope4 = (a0_2) scope;
                Context context4 = this.context;
                String name4 = this.name;
                try {
                    List<LocalSession> sessions = SailCache.loadRecent(context4, Integer.MAX_VALUE);
                    String zoneName = RecordingUploader.timeZoneId;
                    // An empty timeZoneId means the device default zone; any other ID goes to
                    // TimeZone.getTimeZone, which yields GMT for an ID it does not recognise.
                    TimeZone timeZone = (zoneName.length() == 0 ? TimeZone.getDefault() : TimeZone.getTimeZone(zoneName));
                    i_2.e(zoneName.length() == 0 ? "getDefault(...)" : "getTimeZone(...)", timeZone);
                    ZoneId zoneId = timeZone.toZoneId();
                    i_2.e("toZoneId(...)", zoneId);
                    return ArmCoachScreen.siblingRecords(sessions, name4, zoneId);
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                    // On failure the wrapped value is returned unless it is a k_2, in which case
                    // v_2.H is returned.
                    List list = v_2.H;
                    return !(result instanceof k_2) ? result : list;
                }
            // Case 4: the recent sessions passed through PrefsStore.filterByName with name, with
            // the same failure fallback as case 3.
            case 4:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope5 = (a0_2) scope;
                Context context5 = this.context;
                String name5 = this.name;
                try {
                    return PrefsStore.filterByName(name5, SailCache.loadRecent(context5, Integer.MAX_VALUE));
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                    List list2 = v_2.H;
                    return !(result instanceof k_2) ? result : list2;
                }
            // Cases 5 and 7 wake the upload queue with a reason label, the name and the value 8,
            // and yield q_2.a whether or not the wake threw.
            case 5:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope6 = (a0_2) scope;
                Context context6 = this.context;
                String name6 = this.name;
                try {
                    UploadQueue.wake(UploadQueue.instance, context6, "upload screen open", name6, 8);
                    result = q_2.a;
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                }
                return q_2.a;
            // Case 6 repeats the retry of case 2 without the flush and returns the outcome wrapped
            // in l_2: q_2.a after success, or the wrapped Throwable after failure.
            case 6:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope7 = (a0_2) scope;
                Context context7 = this.context;
                String name7 = this.name;
                try {
                    UploadQueue.instance.retryAll(context7, kb.j.S0(name7).toString());
                    result = q_2.a;
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                }
                return new l_2(result);
            case 7:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope8 = (a0_2) scope;
                Context context8 = this.context;
                String name8 = this.name;
                try {
                    UploadQueue.wake(UploadQueue.instance, context8, "card open", name8, 8);
                    result = q_2.a;
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                }
                return q_2.a;
            // Case 8: with a name, pairs the loaded record with v_2.H in na.i_2; with a null name,
            // loads the latest AuthTokenStore entry instead. A k_2 outcome becomes null.
            case 8:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope9 = (a0_2) scope;
                String name9 = this.name;
                Context context9 = this.context;
                try {
                    if (name9 != null) {
                        result = new na.i_2(ArmCoachScreen.loadRecord(context9, name9), v_2.H);
                    } else {
                        result = AuthTokenStore.loadLatest(context9);
                    }
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                }
                return !(result instanceof k_2) ? result : null;
            // Case 9: summary of the named record, or null when no record is found or the load
            // ends in a k_2 outcome.
            case 9:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope10 = (a0_2) scope;
                Context context10 = this.context;
                String name10 = this.name;
                try {
                    LocalSession session = ArmCoachScreen.loadRecord(context10, name10);
                    if (session != null) {
                        result = PrefsStore.summarize(session);
                    } else {
                        result = null;
                    }
                } catch (Throwable e) {
                    result = AppHelpers.wrapException(e);
                }
                return !(result instanceof k_2) ? result : null;
            // Default: decodes the file called name inside the vision folder under the app's files
            // directory.
            default:
                AppHelpers.throwOnFailure(p1);
                a0_2 coroutineScope11 = (a0_2) scope;
                Context context11 = this.context;
                String name11 = this.name;
                i_2.f("ctx", context11);
                i_2.f("name", name11);
                // mkdirs runs on every call, so the folder exists afterwards even when no image is
                // found.
                File file = new File(context11.getFilesDir(), "vision");
                file.mkdirs();
                File file2 = new File(file, name11);
                // A missing file gives null without decoding; BitmapFactory.decodeFile returns
                // null for a file it cannot decode, and a k_2 from the catch also becomes null.
                if (file2.exists()) {
                    try {
                        result = BitmapFactory.decodeFile(file2.getAbsolutePath());
                    } catch (Throwable e) {
                        result = AppHelpers.wrapException(e);
                    }
                    if (!(result instanceof k_2)) {
                        return (Bitmap) result;
                    }
                }
                return null;
        }
    }
}
