package lt.velroren.app.screens;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.race2.LocalSession;
import app.sos.dispatch.DispatchLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine of "refine with base-station corrections" for one recording; the body is
 * refineRecordsCoroutine in RefineRecordsCoroutine.kt (the third argument there is the refresh
 * callback it calls when done).
 */
public final class RefineRecordsCoroutine extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public final Object[] args;
    public int label;

    private RefineRecordsCoroutine(int kind, Object[] args, ra.d_2 completion) {
        super(2, completion);
        this.kind = kind;
        this.args = args;
    }

    public RefineRecordsCoroutine(String serverBase, LocalSession session, Context context, Object onDone, MutableState status, MutableState busy, ra.d_2 completion) {
        this(0, new Object[]{serverBase, session, context, onDone, status, busy}, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((RefineRecordsCoroutine) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new RefineRecordsCoroutine(this.kind, this.args, completion);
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
                        outcome = RefineRecordsCoroutineKt.refineRecordsCoroutine((String) arg[0], (LocalSession) arg[1], (Context) arg[2], (kotlin.jvm.functions.Function0) () -> ((d5.a_2) arg[3]).b(), (MutableState) arg[4], (MutableState) arg[5], this);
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
