package app.ui.state;

import app.horn.HornController;

/**
 * One-shot background jobs launched by their owners. Variant 0: scroll a list to an item (built
 * from the list state and the item index). Variant 2: bring up the horn board's serial driver for a
 * new HornController.
 */
public final class BackfillJob extends ta.i_2 implements bb.e_2 {
    public final Object target;
    public final int index;
    public final int variant;

    public BackfillJob(l1.ListScrollState state, int index, ra.d_2 continuation) {
        super(2, continuation);
        this.target = state;
        this.index = index;
        this.variant = 0;
    }

    public BackfillJob(HornController controller, ra.d_2 continuation, int variant) {
        super(2, continuation);
        this.target = controller;
        this.index = 0;
        this.variant = variant;
    }

    private BackfillJob(Object target, int index, int variant, ra.d_2 continuation) {
        super(2, continuation);
        this.target = target;
        this.index = index;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((BackfillJob) q(scope, (ra.d_2) continuation)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object obj, ra.d_2 continuation) {
        return new BackfillJob(this.target, this.index, this.variant, continuation);
    }

    @Override
    public final Object s(Object obj) {
        if (this.variant == 2) {
            HornController.startDriver((HornController) this.target);
        } else {
            ((l1.ListScrollState) this.target).firstVisibleItemIndex = this.index;
        }
        return na.q_2.a;
    }
}
