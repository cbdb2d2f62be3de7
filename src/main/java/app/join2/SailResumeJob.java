/*
 * Zero-argument action whose behaviour is fixed by which constructor built it. Mode 0 builds a
 * coach_arm Ticket from a session, a drill and preferences, then shows the arm prompt. Mode 1
 * closes a dialog and works out whether an interrupted run resumes as group or solo sailing. It
 * then either raises a prompt state or resumes the run through PrefsStore. The shared Object
 * fields are cast back to the types each constructor stored, so a field may only be read in the
 * mode whose constructor set it.
 */
package app.join2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import lb.a0_2;
import app.race2.ActiveRunStore;
import app.race2.ArmCoachScreen;
import app.race2.Ask;
import app.race2.Drill;
import app.race2.PrefsStore;
import app.race2.ResumeChoice;
import app.race2.RunMarker;
import app.race2.SailMode;
import app.race2.Session;
import app.race2.Ticket;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SailResumeJob extends Lambda implements Function0 {
    public final int mode;
    public final Context context;
    public final String tag;
    // The following fields hold different captured values depending on the mode.
    public final Object sessionOrScope;
    /**
     * Mode 0 stores an ObjectRef whose element is read as a String only when invoked, so a value
     * assigned after construction is seen; mode 1 stores the callback for resumeRun.
     */
    public final Object refOrCallback;
    public final Object textOrMarker;
    public final Object textOrPromptState;
    public final SharedPreferences prefs;
    public final Object drillOrState;
    public final Object contextOrDialogState;

    public SailResumeJob(Context context, String str, Session session, Ref.ObjectRef objectRef, String str2, String str3, SharedPreferences sharedPreferences, Drill drill, Context context2) {
        super(0);
        this.mode = 0;
        this.context = context;
        this.tag = str;
        this.sessionOrScope = session;
        this.refOrCallback = objectRef;
        this.textOrMarker = str2;
        this.textOrPromptState = str3;
        this.prefs = sharedPreferences;
        this.drillOrState = drill;
        this.contextOrDialogState = context2;
    }

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj = this.drillOrState;
        Object obj2 = this.refOrCallback;
        Object obj3 = this.sessionOrScope;
        Object obj4 = this.textOrPromptState;
        Object obj5 = this.textOrMarker;
        Object obj6 = this.contextOrDialogState;
        switch (currentMode) {
            case 0: {
                Context appContext = this.context;
                // The ticket timestamp is taken at invocation, not at construction.
                long currentTimeMillis = System.currentTimeMillis();
                Session session = (Session) obj3;
                String id = session.id;
                String label = session.name;
                String str = (String) ((Ref.ObjectRef) obj2).element;
                String str2 = (String) obj5;
                String str3 = (String) obj4;
                // Voice is off when the preference has never been set.
                boolean z = this.prefs.getBoolean("voice", false);
                Drill drill = (Drill) obj;
                // Without a drill, the target is 0 and the title is empty; with one, the title is
                // drill.titleRes resolved through the second context.
                int i = drill != null ? drill.target : 0;
                String title;
                if (drill == null || (title = ((Context) obj6).getString(drill.titleRes)) == null) {
                    title = "";
                }
                // Only a session kind exactly equal to mesh_test sets this flag; areEqual also
                // accepts a null kind and returns false for it.
                boolean meshTest = Intrinsics.areEqual(session.kind, "mesh_test");
                ArmCoachScreen.showArmPrompt(appContext, new Ticket("coach_arm", currentTimeMillis, this.tag, id, label, str, str2, str3, z, i, title, meshTest));
                return unit;
            }
            default: {
                ((MutableState) obj6).setValue(Boolean.FALSE);
                RunMarker runMarker = (RunMarker) obj5;
                MutableState promptState = (MutableState) obj4;
                a0_2 appScope = (a0_2) obj3;
                Function0 function0 = (Function0) obj2;
                MutableState mutableState = (MutableState) obj;
                ActiveRunStore activeRunStore = ActiveRunStore.instance;
                // A RESUME_GROUP answer for the marker at the current time selects group sailing;
                // any other answer falls back to solo.
                SailMode sailMode = ActiveRunStore.resumeAction(runMarker, System.currentTimeMillis()) == ResumeChoice.RESUME_GROUP ? SailMode.SAIL_GROUP : SailMode.SAIL_SOLO;
                Context context = this.context;
                // The start gate is evaluated for the reason resume_interrupted. An Ask result
                // sets the prompt state to true and defers the resume; any other result resumes at
                // once with the captured state.
                if (PrefsStore.evaluateStartGate(context, sailMode, true, "resume_interrupted") instanceof Ask) {
                    promptState.setValue(Boolean.TRUE);
                } else {
                    PrefsStore.resumeRun(runMarker, appScope, context, this.prefs, function0, this.tag, mutableState);
                }
                return unit;
            }
        }
    }

    public SailResumeJob(MutableState mutableState, RunMarker runMarker, Context context, MutableState mutableState2, a0_2 appScope, SharedPreferences sharedPreferences, Function0 function0, String str, MutableState mutableState3) {
        super(0);
        this.mode = 1;
        this.contextOrDialogState = mutableState;
        this.textOrMarker = runMarker;
        this.context = context;
        this.textOrPromptState = mutableState2;
        this.sessionOrScope = appScope;
        this.prefs = sharedPreferences;
        this.refOrCallback = function0;
        this.tag = str;
        this.drillOrState = mutableState3;
    }

    /** Runs the job (invoke without its result). */
    public final void run() {
        invoke();
    }
}
