package app.survey;

import android.content.Context;

import java.util.ArrayList;

/**
 * LaunchedEffect block of the precise-survey screen: reloads the upload reports for the given ids
 * (StationLoader on the IO dispatcher) into the state every two seconds until cancelled.
 */
public final class ListRefresher extends ta.i_2 implements bb.e_2 {
    public static final long REFRESH_MS = 2000L;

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
        // label 1: the load has finished and result holds the list; label 2: the pause is over.
        if (this.label == 1) {
            this.state.setValue(result);
            this.label = 2;
            Object r = lb.d0_2.g(REFRESH_MS, this);
            if (r == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return r;
            }
        }
        while (true) {
            this.label = 1;
            Object list = lb.d0_2.A(lb.l0_2.b, new StationLoader(this.ids, this.context, null, this.kind), this);
            if (list == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return list;
            }
            this.state.setValue(list);
            this.label = 2;
            Object r = lb.d0_2.g(REFRESH_MS, this);
            if (r == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return r;
            }
        }
    }
}
