/*
 * Packages the arguments of one of two deferred UI actions so they can run later through a
 * no-argument invoke. The constructor picks the phase: phase 0 keeps what
 * ExperimentScreenKtKt.retryUpload needs, and phase 1 keeps what
 * CourseActionsKt.handleCourseAction needs. Several fields are typed Object and hold different
 * kinds of value in each phase. invoke casts them back according to phase, so each field must have
 * been filled by the matching constructor.
 */
package app.race2;

import android.content.Context;
import android.content.SharedPreferences;

import bb.a_2;
import cb.j;
import lb.a0_2;
import na.q_2;
import app.survey2.CourseActionsKt;

public final class CourseSetupJob extends j implements a_2 {
    /**
     * 0 selects the upload retry and any other value the course action; only the constructors set
     * it.
     */
    public final int phase;
    public final Object storage;
    public final z1.r0_2 onStart;
    public final Context context;
    public final z1.r0_2 onStop;
    public final Object courseRef;
    public final z1.r0_2 onError;
    public final String courseId;
    public final z1.r0_2 onFinish;
    public final Object onResume;
    public final Object session;
    public final Object voiceId;
    public final Object inviteId;

    /**
     * Phase 1: prefs goes into storage, appScope into session, the two launchers into courseRef and
     * onResume, and str2/str3 into voiceId/inviteId as Strings.
     */
    public CourseSetupJob(Context context, SharedPreferences prefs, androidx.lifecycle.w_2 appScope, e.j permissions, e.j audioPermission, String str, String str2, String str3, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4) {
        super(0);
        this.phase = 1;
        this.storage = prefs;
        this.context = context;
        this.courseRef = permissions;
        this.onStart = mutableState;
        this.onStop = mutableState2;
        this.onFinish = mutableState3;
        this.onResume = audioPermission;
        this.session = appScope;
        this.courseId = str;
        this.voiceId = str2;
        this.inviteId = str3;
        this.onError = mutableState4;
    }

    /**
     * Phase 0: the NotifyState goes into storage, uploadStatuses into courseRef, results into
     * onResume, scope into session, and the auto-stop and auto-sync states into voiceId and
     * inviteId.
     */
    public CourseSetupJob(Context context, j2.x uploadStatuses, j2.x results, String str, a0_2 scope, NotifyState prefs, z1.r0_2 onStart, z1.r0_2 onStop, z1.r0_2 onFinish, z1.r0_2 onError, z1.r0_2 onAutoStop, z1.r0_2 onAutoSync) {
        super(0);
        this.phase = 0;
        this.storage = prefs;
        this.context = context;
        this.courseRef = uploadStatuses;
        this.session = scope;
        this.onResume = results;
        this.onStart = onStart;
        this.courseId = str;
        this.onStop = onStop;
        this.onFinish = onFinish;
        this.onError = onError;
        this.voiceId = onAutoStop;
        this.inviteId = onAutoSync;
    }

    @Override // bb.Function0
    public final Object invoke() {
        q_2 unit = q_2.INSTANCE;
        switch (this.phase) {
            case 0:
                Context context = this.context;
                j2.x uploadStatuses = (j2.x) this.courseRef;
                a0_2 scope = (a0_2) this.session;
                j2.x results = (j2.x) this.onResume;
                ExperimentScreenKtKt.retryUpload(context, uploadStatuses, results, this.courseId, scope, (NotifyState) this.storage, this.onStart, this.onStop, this.onFinish, this.onError, (z1.r0_2) this.voiceId, (z1.r0_2) this.inviteId);
                return unit;
            // Any phase other than 0 takes this branch, so it reads the fields in the layout the
            // phase 1 constructor filled.
            default:
                SharedPreferences prefs = (SharedPreferences) this.storage;
                Context context2 = this.context;
                e.j permissions = (e.j) this.courseRef;
                e.j audioPermission = (e.j) this.onResume;
                androidx.lifecycle.w_2 appScope = (androidx.lifecycle.w_2) this.session;
                String activeRaceId = (String) this.voiceId;
                String activeServer = (String) this.inviteId;
                // onError carries the fourth state of the phase 1 constructor and is passed as the
                // last argument, after the course id and the two strings.
                z1.r0_2 onFinish = this.onError;
                CourseActionsKt.handleCourseAction(prefs, context2, permissions, this.onStart, this.onStop, this.onFinish, audioPermission, appScope, this.courseId, activeRaceId, activeServer, onFinish);
                return unit;
        }
    }
}
