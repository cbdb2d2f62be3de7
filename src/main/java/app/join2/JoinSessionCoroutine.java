package app.join2;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import app.race2.RaceApiClient;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the join-session flow (JoinSessionCoroutine.kt): report a live session that is already running, or start a new one.
 * Kind 1 is the boat's join by code (JoinSessionCoroutine2.kt): the session behind the code (else the session of that code
 * started on the mesh, CarryStore's), this boat registered in it (a rejoin skips the check for a boat of the same name),
 * the group kept and its sail recording, the join's status and pending boat in the caller's states (the page's, else none);
 * then onSuccess once a server session was joined, else onFailure.
 */
public final class JoinSessionCoroutine extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public final Object[] args;
    public int label;

    private JoinSessionCoroutine(int kind, Object[] args, ra.d_2 completion) {
        super(2, completion);
        this.kind = kind;
        this.args = args;
    }

    public JoinSessionCoroutine(Context context, MutableState busyState, RaceApiClient api, MutableState messageState, String sessionCode, SharedPreferences prefs, MutableState nameState, MutableState codeState, MutableState errorState, MutableState statusState, MutableState inputState, MutableState dataState, MutableState resultState, MutableState attemptCount, MutableState failedState, MutableState joiningState, ra.d_2 completion) {
        this(0, new Object[]{context, busyState, api, messageState, sessionCode, prefs, nameState, codeState, errorState, statusState, inputState, dataState, resultState, attemptCount, failedState, joiningState}, completion);
    }

    public JoinSessionCoroutine(String code, String boatId, Context context, SharedPreferences prefs, app.race2.ResourceStrings strings, String groupName, String serverUrl, app.race2.Drill drill, RaceApiClient api, boolean rejoin, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function0 onFailure, MutableState pendingBoat, MutableState status, ra.d_2 completion) {
        this(1, new Object[]{code, boatId, context, prefs, strings, groupName, serverUrl, drill, api, onSuccess, onFailure, rejoin,
                pendingBoat != null ? pendingBoat : new z1.y0_2(null), status != null ? status : new z1.y0_2("")}, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((JoinSessionCoroutine) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new JoinSessionCoroutine(this.kind, this.args, completion);
    }

    @Override
    public final Object s(Object result) {
        Object[] arg = this.args;
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                Object outcome;
                switch (this.kind) {
                    case 1: {
                        kotlin.jvm.internal.Ref.ObjectRef code = new kotlin.jvm.internal.Ref.ObjectRef();
                        code.element = arg[0];
                        SharedPreferences prefs = (SharedPreferences) arg[3];
                        outcome = JoinSessionCoroutine2Kt.joinSessionCoroutine2(true, code, app.mesh.CarryStore.findSession(prefs, (String) arg[0]),
                                (Boolean) arg[11], (String) arg[1], (Context) arg[2], prefs,
                                app.race2.MeshStatus.NONE, (app.race2.ResourceStrings) arg[4], (String) arg[5], (String) arg[6], (app.race2.Drill) arg[7],
                                new app.race2.Repository((RaceApiClient) arg[8]), (RaceApiClient) arg[8], new z1.y0_2(null), (MutableState) arg[12],
                                (MutableState) arg[13], new z1.y0_2(prefs.getInt("boatIcon", 0)), new z1.y0_2(java.util.Collections.emptyList()),
                                new z1.y0_2(""), new z1.y0_2(""), this);
                        break;
                    }
                    default:
                        outcome = JoinSessionCoroutineKt.JoinSessionCoroutine((Context) arg[0], (MutableState) arg[1], (RaceApiClient) arg[2], (MutableState) arg[3], (String) arg[4], (SharedPreferences) arg[5], (MutableState) arg[6], (MutableState) arg[7], (MutableState) arg[8], (MutableState) arg[9], (MutableState) arg[10], (MutableState) arg[11], (MutableState) arg[12], (MutableState) arg[13], (MutableState) arg[14], (MutableState) arg[15], this);
                        break;
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return joined();
            }
            case 1:
                a.a_2.R(result);
                return joined();
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** After kind 1: onSuccess when the group kept a server session, else onFailure. */
    private Object joined() {
        if (this.kind == 1) {
            boolean joined = !((SharedPreferences) this.args[3]).getString("grpSessionId", "").isEmpty();
            kotlin.jvm.functions.Function0 then = (kotlin.jvm.functions.Function0) this.args[joined ? 9 : 10];
            if (then != null) {
                then.invoke();
            }
        }
        return na.q_2.a;
    }
}
