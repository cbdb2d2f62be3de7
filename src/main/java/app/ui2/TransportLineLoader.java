package app.ui2;

import android.content.Context;

/**
 * Effect of the transport line label (kind 0): every 5 s the line gets the active network as
 * NetworkMonitor describes it ("Wi-Fi", "mobile (not validated)", "none", ...).
 */
public final class TransportLineLoader extends ta.i_2 implements bb.e_2 {
    public final Context context;
    public final z1.r0_2 lineState;
    public final int kind;
    public int label;

    public TransportLineLoader(Context context, z1.r0_2 lineState, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.context = context;
        this.lineState = lineState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((TransportLineLoader) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new TransportLineLoader(this.context, this.lineState, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        while (true) {
            this.lineState.setValue(app.race2.NetworkMonitor.describe(this.context));
            this.label = 1;
            if (lb.d0_2.g(5000L, this) == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
