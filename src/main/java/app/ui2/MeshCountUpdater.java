package app.ui2;

/**
 * Effect of the mesh nearby label (kind 0): every 2 s the count of mesh peers heard in the last
 * 30 s goes into the state.
 */
public final class MeshCountUpdater extends ta.i_2 implements bb.e_2 {
    public final z1.r0_2 countState;
    public final int kind;
    public int label;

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
        return new MeshCountUpdater(this.countState, continuation, this.kind);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        while (true) {
            this.countState.setValue(Integer.valueOf(app.mesh.MeshRelay.recentPeers(30000L).size()));
            this.label = 1;
            if (lb.d0_2.g(2000L, this) == sa.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
    }
}
