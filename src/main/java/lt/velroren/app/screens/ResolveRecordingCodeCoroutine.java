package lt.velroren.app.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.race2.LocalSession;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of the sail detail's code send (SendCodeAction 1): the body is RecalcUpdateTask, which
 * attaches the recording to the session of the entered code and has it recalculated, with the
 * status state for its messages; navigation runs when the saved sail has changed.
 */
public final class ResolveRecordingCodeCoroutine extends ta.i_2 implements bb.e_2 {
    public final String serverBase;
    public final Context context;
    public final LocalSession session;
    public final d5.a_2 navigation;
    public final String enteredCode;
    public final z1.r0_2 status;
    public int label;

    public ResolveRecordingCodeCoroutine(String serverBase, Context context, LocalSession session, d5.a_2 navigation,
            String enteredCode, z1.r0_2 status, ra.d_2 completion) {
        super(2, completion);
        this.serverBase = serverBase;
        this.context = context;
        this.session = session;
        this.navigation = navigation;
        this.enteredCode = enteredCode;
        this.status = status;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((ResolveRecordingCodeCoroutine) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new ResolveRecordingCodeCoroutine(this.serverBase, this.context, this.session, this.navigation, this.enteredCode,
                this.status, completion);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0: {
                a.a_2.R(result);
                this.label = 1;
                d5.a_2 navigation = this.navigation;
                Object outcome = new RecalcUpdateTask(this.serverBase, this.context, this.session, () -> navigation.b(),
                        this.enteredCode, (MutableState) this.status).execute(this);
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
