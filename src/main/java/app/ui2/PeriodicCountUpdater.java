package app.ui2;

/**
 * Suspend blocks of PeriodicCountUpdater.kt: variant 1 is the pointer handler of the sink card row
 * (collectBackgroundCount: a press opens or closes its details), variant 0 updatePeriodicCount.
 */
public final class PeriodicCountUpdater extends ta.i_2 implements bb.e_2 {
    public final z1.r0_2 detailsOpen;
    public final int variant;
    public int label;
    private Object scope;

    public PeriodicCountUpdater(z1.r0_2 detailsOpen, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.detailsOpen = detailsOpen;
        this.variant = variant;
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        PeriodicCountUpdater updater = new PeriodicCountUpdater(this.detailsOpen, continuation, this.variant);
        updater.scope = obj;
        return updater;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PeriodicCountUpdater) q(obj, (ra.d_2) obj2)).s(na.q_2.a);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.label == 0) {
            this.label = 1;
            Object outcome = this.variant == 1
                    ? PeriodicCountUpdaterKt.collectBackgroundCount((b3.m0_2) this.scope, this.detailsOpen, this)
                    : PeriodicCountUpdaterKt.updatePeriodicCount((kotlinx.coroutines.CoroutineScope) this.scope, this.detailsOpen, this);
            if (outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return sa.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }
        return na.q_2.a;
    }
}
