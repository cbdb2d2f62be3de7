package app.work;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Coroutine bodies launched from several screens, kind picked by the constructor's last number.
 * Kind 14 (capture settings) reads, on entry, the camera permission and the chosen photo source
 * into the screen's states.
 * Kind 2 (the precise-position dialog's resend, LaunchLambda variant 1): the recordings on disk
 * are planned again and all of them, those already sent included, are sent once more by hand
 * (groupSessionSync with manual set), with the busy flag and the message of the screen.
 * Kind 11 (a recording row's upload, ActionRunner kind 7): the file is queued again for upload
 * (MapSyncCoroutine 10) to the row's server on the IO dispatcher; the row's message is cleared, or shows the failure, and
 * the uploading name is cleared so the rows can upload again.
 * Kind 6 (a merged session's "move back", ActionRunner kind 4): the entry is unmerged on the server
 * (MapSyncCoroutine 6, off the main thread, with the coach's hints); the message shows why it was
 * refused or failed, else is cleared and the merges counter moves on so the list is read again.
 * Kind 7 (the lite coach's boat list, ActionRunner kind 6): the session's (UploadUtils.liteSession) live boats are read off
 * the main thread and handed to the callback; the message shows the text given for a failure, and
 * the busy flag that the action raised is lowered.
 */
public final class SyncTask extends ta.i_2 implements bb.e_2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final int kind;

    public SyncTask(SharedPreferences prefs, Context context, z1.z1_2 enabled, z1.r0_2 source, z1.r0_2 cameraGranted,
            z1.z1_2 usbAttached, z1.r0_2 usbPermitted, ra.d_2 continuation, int kind) {
        this((Object) prefs, context, enabled, source, cameraGranted, usbAttached, usbPermitted, continuation, kind);
    }

    public SyncTask(Context context, bb.c_2 callback, String a, String b, String c, z1.r0_2 first, z1.r0_2 second,
            ra.d_2 continuation, int kind) {
        this((Object) context, callback, a, b, c, first, second, continuation, kind);
    }

    public SyncTask(java.io.File file, Context context, String name, z1.r0_2 first, z1.r0_2 second, z1.r0_2 third,
            z1.r0_2 fourth, ra.d_2 continuation, int kind) {
        this((Object) file, context, name, first, second, third, fourth, continuation, kind);
    }

    public SyncTask(String a, String b, String c, app.race2.MergeEntry entry, app.race2.Hints hints, z1.r0_2 state,
            z1.v0_2 counter, ra.d_2 continuation, int kind) {
        this((Object) a, b, c, entry, hints, state, counter, continuation, kind);
    }

    public SyncTask(z1.r0_2 state, qb.e_2 scope, Context context, java.util.ArrayList list, String name, z1.r0_2 first,
            z1.r0_2 second, ra.d_2 continuation, int kind) {
        this((Object) state, scope, context, list, name, first, second, continuation, kind);
    }

    private SyncTask(Object a, Object b, Object c, Object d, Object e, Object f, Object g, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.arg0 = a;
        this.arg1 = b;
        this.arg2 = c;
        this.arg3 = d;
        this.arg4 = e;
        this.arg5 = f;
        this.arg6 = g;
        this.kind = kind;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new SyncTask(this.arg0, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, continuation, this.kind);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SyncTask) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.kind == 14) {
            SharedPreferences prefs = (SharedPreferences) this.arg0;
            Context context = (Context) this.arg1;
            ((z1.r0_2) this.arg3).setValue(prefs.getString("vision_source", "phone"));
            ((z1.r0_2) this.arg4).setValue(Boolean.valueOf(
                    androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0));
        }
        if (this.kind == 2) {
            return resendRecordings();
        }
        if (this.kind == 11) {
            return uploadRecording(result);
        }
        if (this.kind == 6) {
            return unmerge(result);
        }
        if (this.kind == 7) {
            return loadBoats(result);
        }
        return na.q_2.a;
    }

    /** arg0 the server, arg1 the not-allowed text, arg2 the failed text, arg5 the message, arg6 the merges counter. */
    private Object unmerge(Object result) {
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, new app.mesh.MapSyncCoroutine(this.arg0, this.arg3, this.arg4, null, 6), this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        app.race2.MergeStatus status = (app.race2.MergeStatus) result;
        z1.r0_2 message = (z1.r0_2) this.arg5;
        switch (status == null ? 2 : app.ui2.OpResultMapping.$SwitchMap$app$race2$OpResult[status.ordinal()]) {
            case 1:
                message.setValue(this.arg1);
                break;
            case 2:
                message.setValue(this.arg2);
                break;
            default:
                // Moved back now or already before: either way the list is stale.
                message.setValue(null);
                z1.v0_2 merges = (z1.v0_2) this.arg6;
                merges.i(merges.h() + 1);
        }
        return na.q_2.a;
    }

    /** arg2 the text for a failure, arg3 the session id, arg5 the busy flag, arg6 the message. */
    private Object loadBoats(Object result) {
        Context context = (Context) this.arg0;
        String sessionId = (String) this.arg3;
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                try {
                    return new app.race2.RaceApiClient(app.ui2.UploadUtils.apiEndpoint(context)).listBoatSummaries(app.ui2.UploadUtils.liteSession(context, sessionId));
                } catch (Exception e) {
                    app.race2.AppLog.warn("lite", "boats of " + sessionId + ": " + e.getMessage());
                    return null;
                }
            }, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        ((z1.r0_2) this.arg5).setValue(Boolean.FALSE);
        ((z1.r0_2) this.arg6).setValue(result == null ? this.arg2 : null);
        if (result != null) {
            ((bb.c_2) this.arg1).invoke(result);
        }
        return na.q_2.a;
    }

    private int label;

    @SuppressWarnings("unchecked")
    private Object resendRecordings() {
        if (this.label != 0) {
            return na.q_2.a;
        }
        Context context = (Context) this.arg2;
        app.race2.SoloPlan plan = app.survey.SurveyPlanKt.stateCoroutine((androidx.compose.runtime.MutableState) this.arg0);
        java.util.ArrayList all = new java.util.ArrayList(plan.send);
        all.addAll(plan.already);
        this.label = 1;
        return sa.CoroutineSingletons.fromReal(app.survey.SurveyPlanKt.groupSessionSync(context, all,
                (java.util.ArrayList<String>) this.arg3, true, (String) this.arg4, (androidx.compose.runtime.MutableState) this.arg5,
                (androidx.compose.runtime.MutableState) this.arg6, this));
    }

    private Object uploadRecording(Object result) {
        java.io.File file = (java.io.File) this.arg0;
        Context context = (Context) this.arg1;
        String endpoint = (String) this.arg2;
        z1.r0_2 message = (z1.r0_2) this.arg4;
        z1.r0_2 uploadingName = (z1.r0_2) this.arg6;
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) -> {
                try {
                    // The file's retry with default metadata, to the row's server (MapSyncCoroutine 10).
                    new app.mesh.MapSyncCoroutine(context, file, endpoint, null, 10).invokeSuspend(na.q_2.a);
                    return Boolean.TRUE;
                } catch (Exception e) {
                    app.race2.AppLog.warn("upload", "queue " + file.getName() + ": " + e.getMessage());
                    return Boolean.FALSE;
                }
            }, this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        message.setValue(Boolean.TRUE.equals(result) ? "" : context.getString(coach.tack.app.R.string.scr_rec_row_failed));
        uploadingName.setValue(null);
        return na.q_2.a;
    }
}
