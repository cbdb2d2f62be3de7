package androidx.lifecycle;

import android.content.Context;

import app.distress.ShellInfo;
import app.distress.SosManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import lt.velroren.app.sos.SosAlarmActivity;

import java.util.List;

/**
 * Coroutine bodies of the app, chosen by variant (R8 put them in one class):
 * 6, the SOS refresh loop (SosManager.ensureRefreshing): every second it ends a finished countdown
 * and sends the active SOS (at most every 5 s); every 5 s it fetches the session's distress alerts,
 * resends pending mesh closes and recomputes what the screens show;
 * 7, the SOS alarm screen's effect: with no loud alert to show, an alarm opened for an alert
 * (shellInfo) is kept for 30 s, then marked done and the screen closes;
 * 9, the coach crew roster's mesh loop (CoachScreensKt.buildCrewRoster): every 3 s it puts the
 * boats heard over the mesh with the session code, and the time of that look, into the roster's
 * mesh and clock states;
 * 10, a ghost course's "find my runs" (the ghost card's scan button): marks the course as being
 * scanned, rescans the recordings for its runs on the IO dispatcher, and shows the outcome on
 * that course's card.
 * 8, a nearby club's "ask to join" (UiUpdateLambda case 5, from ClubJoinPanel): asks the server
 * (first, the server base) to let this boat join the club (ClubManager.requestJoin, which marks the
 * request pending and toasts the outcome), then clears the section's busy flag;
 * 19, sending recordings (SurveyActionTask case 14): on the IO dispatcher each listed recording is
 * sent to the given server (PendingUploadCoroutine), then the state tells how many went out.
 */
public final class o0_2 extends ta.i_2 implements bb.e_2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int variant;
    public int label;

    public o0_2(Object a, ra.d_2 completion, int variant) {
        this(a, null, null, null, completion, variant);
    }

    public o0_2(Object a, Object b, Object c, ra.d_2 completion, int variant) {
        this(a, b, c, null, completion, variant);
    }

    public o0_2(Object a, Object b, Object c, Object d, ra.d_2 completion, int variant) {
        super(2, completion);
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((o0_2) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new o0_2(this.first, this.second, this.third, this.fourth, completion, this.variant);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object s(Object result) {
        a.a_2.R(result);
        switch (this.variant) {
            case 6:
                return refreshLoop();
            case 7:
                return shellTimeout();
            case 9:
                return meshLoop();
            case 8:
                return askToJoin(result);
            case 10:
                return scanGhostCourse(result);
            case 19:
                return sendRecordings(result);
            default:
                throw new UnsupportedOperationException("coroutine variant " + this.variant + " is not written");
        }
    }

    private Object refreshLoop() {
        Context context = (Context) this.first;
        while (true) {
            String sid = SosManager.sessionId;
            try {
                // The countdown ends and the active SOS goes out (every 5 s) from this loop.
                SosManager.activateAfterCountdown(context);
                SosManager.sendSosUpdate(context);
                if (System.currentTimeMillis() - SosManager.lastFetchMs >= 5000L) {
                    if (sid != null && sid.length() != 0) {
                        SosManager.fetchAlerts(context, sid);
                    }
                    SosManager.resendPending();
                    SosManager.INSTANCE.computeVisibleAlerts(context);
                }
            } catch (Throwable e) {
                app.race2.AppLog.info("sos", "refresh failed: " + e.getMessage());
            }
            this.label = 1;
            Object outcome = DelayKt.delay(1000L, (Continuation) (Object) this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
    }

    private Object shellTimeout() {
        List loud = (List) this.first;
        ShellInfo shell = (ShellInfo) this.second;
        SosAlarmActivity activity = (SosAlarmActivity) this.third;
        z1.r0_2 done = (z1.r0_2) this.fourth;
        if (this.label == 0) {
            if (!loud.isEmpty() || shell == null || shell.shellId.length() == 0) {
                return na.q_2.a;
            }
            this.label = 1;
            Object outcome = DelayKt.delay(30000L, (Continuation) (Object) this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
        done.setValue(Boolean.TRUE);
        activity.finish();
        return na.q_2.a;
    }

    /** The pause between two looks at the mesh in the roster's loop (the live panel's peer count uses the same). */
    static final long MESH_LOOK_MS = 3000L;

    private Object meshLoop() {
        String code = (String) this.first;
        z1.r0_2 meshState = (z1.r0_2) this.second;
        z1.r0_2 nowState = (z1.r0_2) this.third;
        while (true) {
            meshState.setValue(app.mesh.MeshRelay.boatsWithCode(code));
            nowState.setValue(Long.valueOf(System.currentTimeMillis()));
            this.label = 1;
            Object outcome = DelayKt.delay(MESH_LOOK_MS, (Continuation) (Object) this);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return outcome;
            }
        }
    }

    private Object scanGhostCourse(Object result) {
        app.race2.GhostCourse course = (app.race2.GhostCourse) this.first;
        Context context = (Context) this.second;
        z1.r0_2 scanning = (z1.r0_2) this.third;
        z1.r0_2 scanResult = (z1.r0_2) this.fourth;
        if (this.label == 0) {
            scanning.setValue(course.id);
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) ->
                    app.race2.GhostCourseStore.summarizeCourse(context, course.id, null), this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        app.race2.ScanResult scan = (app.race2.ScanResult) result;
        String text = scan.runs + " runs in " + scan.sails + " sails";
        if (scan.best != null) {
            text = text + " \u00b7 best " + app.ui2.UploadWorkerTask.formatDuration(scan.best.time);
        }
        scanResult.setValue(new na.i_2(course.id, text));
        scanning.setValue(null);
        return na.q_2.a;
    }

    private Object askToJoin(Object result) {
        Context context = (Context) this.first;
        String serverUrl = (String) this.second;
        app.race2.NearbyClub club = (app.race2.NearbyClub) this.third;
        z1.r0_2 busy = (z1.r0_2) this.fourth;
        if (this.label == 0) {
            this.label = 1;
            result = app.race2.ClubManager.INSTANCE.requestJoin(context, serverUrl, club.code, (Continuation) (Object) this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // Like the account page's join (joinClub), busy clears only when requestJoin returns.
        busy.setValue(Boolean.FALSE);
        return na.q_2.a;
    }

    private Object sendRecordings(Object result) {
        Context context = (Context) this.first;
        java.util.ArrayList recordings = (java.util.ArrayList) this.second;
        String serverUrl = (String) this.third;
        z1.r0_2 status = (z1.r0_2) this.fourth;
        if (this.label == 0) {
            this.label = 1;
            result = lb.d0_2.A(lb.l0_2.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, c) ->
                    new app.survey.PendingUploadCoroutine(context, java.util.Collections.emptyList(), recordings, false, serverUrl, null)
                            .s(na.q_2.a), this);
            if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        int sent = ((Number) result).intValue();
        status.setValue(sent > 0
                ? context.getResources().getQuantityString(coach.tack.app.R.plurals.scr_precise_sending, sent, sent)
                : context.getString(coach.tack.app.R.string.scr_precise_nothing));
        return na.q_2.a;
    }
}
