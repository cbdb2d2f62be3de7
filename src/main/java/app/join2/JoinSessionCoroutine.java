package app.join2;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;
import app.race2.RaceApiClient;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the join-session flow (JoinSessionCoroutine.kt): report a live session that is already running, or start a new one.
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
                    default:
                        outcome = JoinSessionCoroutineKt.JoinSessionCoroutine((Context) arg[0], (MutableState) arg[1], (RaceApiClient) arg[2], (MutableState) arg[3], (String) arg[4], (SharedPreferences) arg[5], (MutableState) arg[6], (MutableState) arg[7], (MutableState) arg[8], (MutableState) arg[9], (MutableState) arg[10], (MutableState) arg[11], (MutableState) arg[12], (MutableState) arg[13], (MutableState) arg[14], (MutableState) arg[15], this);
                        break;
                }
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return na.q_2.a;
            }
            case 1:
                a.a_2.R(result);
                return na.q_2.a;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
