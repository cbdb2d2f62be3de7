package app.ui2;

/**
 * Effect of the mesh nearby label (kind 0): PeriodicCountUpdater.kt's updatePeriodicCount, which
 * puts the count of mesh peers heard in the last 45 s into the state every 10 s.
 */
public final class MeshCountUpdater extends ta.i_2 implements bb.e_2 {
    public final z1.r0_2 countState;
    public final int kind;
    public int label;
    private Object scope;

    public MeshCountUpdater(z1.r0_2 countState, ra.d_2 continuation, int kind) {
        super(2, continuation);
        this.countState = countState;
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((MeshCountUpdater) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        MeshCountUpdater updater = new MeshCountUpdater(this.countState, continuation, this.kind);
        updater.scope = obj;
        return updater;
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.label == 0) {
            this.label = 1;
            if (PeriodicCountUpdaterKt.updatePeriodicCount((kotlinx.coroutines.CoroutineScope) this.scope, this.countState, this)
                    == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return na.q_2.a;
    }
}
