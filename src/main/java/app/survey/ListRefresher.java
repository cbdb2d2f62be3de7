package app.survey;

import android.content.Context;

import java.util.ArrayList;

/**
 * LaunchedEffect block of the precise-survey screen: reloads the upload reports for the given ids
 * into the state every two seconds until cancelled (refreshList).
 */
public final class ListRefresher extends ta.i_2 implements bb.e_2 {
    public final int kind;
    public final ArrayList ids;
    public final Context context;
    public final z1.r0_2 state;
    public int label;

    public ListRefresher(ArrayList ids, Context context, z1.r0_2 state, ra.d_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.ids = ids;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((ListRefresher) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new ListRefresher(this.ids, this.context, this.state, completion, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.label == 0) {
            this.label = 1;
            Object r = ListRefresherKt.refreshList(this.kind, this.ids, this.context, this.state, (kotlin.coroutines.Continuation) (Object) this);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return na.q_2.a;
    }
}
