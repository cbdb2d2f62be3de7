package app.ui2;

import android.content.Context;

/**
 * Second effect of rememberCameraState, started again when one of the three flags changes: while
 * running (first flag), the state says every 2 s whether the phone has validated internet.
 */
public final class NetworkStatusPoller extends ta.i_2 implements bb.e_2 {
    public final boolean running;
    public final Context context;
    public final z1.r0_2 state;
    public final boolean forceRefresh;
    public final boolean fromCache;
    public int label;

    public NetworkStatusPoller(boolean running, Context context, z1.r0_2 state, boolean forceRefresh,
            boolean fromCache, ra.d_2 continuation) {
        super(2, continuation);
        this.running = running;
        this.context = context;
        this.state = state;
        this.forceRefresh = forceRefresh;
        this.fromCache = fromCache;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((NetworkStatusPoller) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new NetworkStatusPoller(this.running, this.context, this.state, this.forceRefresh, this.fromCache,
                continuation);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        while (this.running) {
            this.state.setValue(Boolean.valueOf(app.race2.NetworkMonitor.hasValidatedInternet(this.context)));
            this.label = 1;
            if (lb.d0_2.g(2000L, this) == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return na.q_2.a;
    }
}
