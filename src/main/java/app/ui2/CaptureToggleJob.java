/*
 * Runs one of three capture or survey actions when b() is called, with the action chosen by kind:
 * 0 for the constructor that takes Target and Hints, 1 for the one that takes AccountPreview, and
 * 2 for the one that takes SharedPreferences. Each branch updates shared Compose state holders,
 * then hands a follow-up task to lb.d0_2.r with this.scope. activeState, pendingState and
 * messageState always have the same meaning. The eight Object slots change type with kind, so
 * every cast in b() must match what that kind's constructor stored.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;

import coach.tack.app.R;

import app.race2.RawGnssRecorder;
import app.race2.AccountPreview;
import app.race2.ArmCoachScreen;
import app.race2.ComposeUtil;
import app.race2.PrefsStore;
import app.race2.Hints;
import app.race2.Target;
import lt.velroren.app.screens.OnboardingScreenKt;
import lt.velroren.app.screens.SurveyScreenViewModel;
import lt.velroren.app.screens.SurveySolveCoroutine;

public final class CaptureToggleJob extends cb.j implements bb.a_2 {
    /**
     * Read only by the switch in b(): 0 and 1 have their own branches, and every other value falls
     * to the default branch, which kind 2 uses.
     */
    public final int kind;
    public final Context context;
    public final qb.e_2 scope;
    public final z1.r0_2 activeState;
    public final z1.r0_2 pendingState;
    public final z1.r0_2 messageState;
    public final String label;
    /**
     * first to eighth hold strings, state holders, a Target, Hints, a z1.v0_2 or
     * SharedPreferences, depending on the constructor; b() casts them back per kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /** Kind 1 for a composable's coroutine scope: the job runs in a scope over that scope's context. */
    public CaptureToggleJob(Context context, String str, lb.a0_2 scope, AccountPreview accountPreview, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, z1.r0_2 mutableState5, z1.r0_2 mutableState6, z1.r0_2 mutableState7, z1.r0_2 mutableState8, z1.r0_2 mutableState9, z1.r0_2 mutableState10) {
        // Wraps the given scope's coroutine context in a new qb.e_2, so the job runs over that
        // context and not over a scope object it shares with the caller.
        this(context, str, new qb.e_2(scope.getCoroutineContext()), accountPreview, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState9, mutableState10);
    }

    /**
     * Kind 1: the first three states become active, pending and message; accountPreview goes to
     * first; states four to ten fill second to eighth in order.
     */
    public CaptureToggleJob(Context context, String str, qb.e_2 appScope, AccountPreview accountPreview, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, z1.r0_2 mutableState5, z1.r0_2 mutableState6, z1.r0_2 mutableState7, z1.r0_2 mutableState8, z1.r0_2 mutableState9, z1.r0_2 mutableState10) {
        // The 0 passed up matches the zero-argument b() this class implements, as the two-argument
        // lambdas in this package pass 2.
        super(0);
        this.kind = 1;
        this.context = context;
        this.scope = appScope;
        this.activeState = mutableState;
        this.pendingState = mutableState2;
        this.messageState = mutableState3;
        this.label = str;
        this.first = accountPreview;
        this.second = mutableState4;
        this.third = mutableState5;
        this.fourth = mutableState6;
        this.fifth = mutableState7;
        this.sixth = mutableState8;
        this.seventh = mutableState9;
        this.eighth = mutableState10;
    }

    @Override
    public final Object b() {
        // Every branch returns this value, whatever work it started.
        na.q_2 unit = na.q_2.a;
        switch (this.kind) {
            case 0:
                // Active is set before the upload task is built and handed off, so the UI reflects
                // the upload at once.
                this.activeState.setValue(Boolean.TRUE);
                // Relies on the kind 0 layout: first to fifth are strings, sixth a Target, seventh
                // Hints and eighth a z1.v0_2.
                BackupUploader task = new BackupUploader(this.context, this.label, (Target) this.sixth, (String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (Hints) this.seventh, this.activeState, this.pendingState, this.messageState, (z1.v0_2) this.eighth, null);
                lb.d0_2.r(this.scope, null, null, task, 3);
                return unit;
            case 1:
                // A non-null saved result only marks the state active; no survey task is started.
                if (PrefsStore.loadSaved() != null) {
                    this.activeState.setValue(Boolean.TRUE);
                } else {
                    this.pendingState.setValue(Boolean.TRUE);
                    // Clears the message to an empty string here, whereas the kind 2 reset sets it
                    // to null.
                    this.messageState.setValue("");
                    // The result of initializeServices is not checked here; it is passed on to the
                    // view model, which is launched either way.
                    boolean initialized = ArmCoachScreen.initializeServices(this.context);
                    SurveyScreenViewModel surveyScreenViewModel = new SurveyScreenViewModel(this.label, (AccountPreview) this.first, (z1.r0_2) this.second, (z1.r0_2) this.third, (z1.r0_2) this.fourth, (z1.r0_2) this.fifth, this.pendingState, this.scope, (z1.r0_2) this.sixth, this.context, (z1.r0_2) this.seventh, initialized, (z1.r0_2) this.eighth, this.messageState, null);
                    lb.d0_2.r(this.scope, null, null, surveyScreenViewModel, 3);
                }
                return unit;
            default:
                // When a capture is already active, the call does nothing, so a second call during
                // capture has no effect.
                if (!((Boolean) this.activeState.getValue()).booleanValue()) {
                    // Resets the per-capture outputs before a new recording starts, so values from
                    // the previous run are not shown alongside the new one.
                    this.pendingState.setValue(null);
                    this.messageState.setValue(null);
                    ((z1.r0_2) this.first).setValue("");
                    OnboardingScreenKt.setFlag((z1.r0_2) this.second, false);
                    ((z1.r0_2) this.third).setValue("");
                    ((z1.r0_2) this.fourth).setValue("");
                    ((z1.r0_2) this.fifth).setValue(Boolean.FALSE);
                    PrefsStore.prepare(this.context);
                    // The recording name is "both-" followed by the current time in milliseconds;
                    // for example, 5000 gives "both-5000".
                    String name = "both-" + System.currentTimeMillis();
                    // Only a successful start marks the capture active and launches the solver; on
                    // failure active stays false, so the next call tries again.
                    if (RawGnssRecorder.INSTANCE.start(this.context, name)) {
                        this.activeState.setValue(Boolean.TRUE);
                        ((z1.r0_2) this.seventh).setValue(Long.valueOf(System.currentTimeMillis()));
                        String string = this.context.getString(R.string.scr_spt_capturing);
                        ((z1.r0_2) this.sixth).setValue(string);
                        SurveySolveCoroutine surveySolveCoroutine = new SurveySolveCoroutine((SharedPreferences) this.eighth, this.context, (z1.r0_2) this.first, (z1.r0_2) this.second, this.label, this.activeState, this.pendingState, (z1.r0_2) this.sixth, (z1.r0_2) this.fifth, (z1.r0_2) this.seventh, (z1.r0_2) this.third, (z1.r0_2) this.fourth, this.messageState, null);
                        lb.d0_2.r(this.scope, null, null, surveySolveCoroutine, 3);
                    } else {
                        // On failure, sixth shows the start-error string and fourth is set to
                        // "error".
                        ComposeUtil.setStringState(R.string.scr_spt_err_start, this.context, "getString(...)", (z1.r0_2) this.sixth);
                        ((z1.r0_2) this.fourth).setValue("error");
                    }
                }
                return unit;
        }
    }

    /**
     * Kind 2: states one to three are active, pending and message, states four to ten fill first
     * to seventh, preferences go to eighth and str to label.
     */
    public CaptureToggleJob(Context context, qb.e_2 appScope, z1.r0_2 mutableState, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.r0_2 mutableState4, z1.r0_2 mutableState5, z1.r0_2 mutableState6, z1.r0_2 mutableState7, z1.r0_2 mutableState8, z1.r0_2 mutableState9, z1.r0_2 mutableState10, SharedPreferences preferences, String str) {
        super(0);
        this.kind = 2;
        this.context = context;
        this.scope = appScope;
        this.activeState = mutableState;
        this.pendingState = mutableState2;
        this.messageState = mutableState3;
        this.first = mutableState4;
        this.second = mutableState5;
        this.third = mutableState6;
        this.fourth = mutableState7;
        this.fifth = mutableState8;
        this.sixth = mutableState9;
        this.seventh = mutableState10;
        this.eighth = preferences;
        this.label = str;
    }

    /**
     * Kind 0: first to fifth are strings, sixth the Target, seventh the merge hints and eighth the
     * long state. The argument order differs from the field order.
     */
    public CaptureToggleJob(qb.e_2 appScope, z1.r0_2 mutableState, Context context, String str, Target target, String str2, String str3, String str4, String str5, String str6, Hints surveyNav, z1.r0_2 mutableState2, z1.r0_2 mutableState3, z1.v0_2 longState) {
        super(0);
        this.kind = 0;
        this.scope = appScope;
        this.activeState = mutableState;
        this.context = context;
        this.label = str;
        this.sixth = target;
        this.first = str2;
        this.second = str3;
        this.third = str4;
        this.fourth = str5;
        this.fifth = str6;
        this.seventh = surveyNav;
        this.pendingState = mutableState2;
        this.messageState = mutableState3;
        this.eighth = longState;
    }
}
