package app.ui2;

import android.content.Context;

/**
 * Effect of the server status banner: with busy set, it counts what is still to send on the IO
 * dispatcher (MapSyncCoroutine 4: the hours and the tests, or the counts before when counting fails) and stores it as the
 * counts, then clears busy.
 */
public final class ServerStatusLoader extends ta.i_2 implements bb.e_2 {
    public final z1.r0_2 busyState;
    public final Context context;
    public final z1.r0_2 countsState;
    public int label;

    public ServerStatusLoader(z1.r0_2 busyState, Context context, z1.r0_2 countsState, ra.d_2 continuation) {
        super(2, continuation);
        this.busyState = busyState;
        this.context = context;
        this.countsState = countsState;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ServerStatusLoader) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new ServerStatusLoader(this.busyState, this.context, this.countsState, continuation);
    }

    @Override
    public final Object s(Object result) {
        switch (this.label) {
            case 0:
                a.a_2.R(result);
                this.busyState.setValue(Boolean.TRUE);
                this.label = 1;
                result = lb.d0_2.A(lb.l0_2.b, new app.mesh.MapSyncCoroutine(this.context, this.countsState, null, 4), this);
                if (result == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                a.a_2.R(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        this.countsState.setValue(result);
        this.busyState.setValue(Boolean.FALSE);
        return na.q_2.a;
    }
}
