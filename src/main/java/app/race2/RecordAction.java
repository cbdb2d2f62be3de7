/*
 * No-argument action whose behaviour depends on kind. With kind 0, it posts StopAction.END with a
 * BackgroundJob when RuntimeFlags.enabled is true, and otherwise sets state to true. Any other
 * kind sets state to false and hands an h3.l1_2 for the view model to lb.d0_2.r.
 */
package app.race2;

public final class RecordAction extends cb.j implements bb.a_2 {
    public final int kind;
    public final BoatViewModel viewModel;
    public final z1.r0_2 state;

    public RecordAction(BoatViewModel boatViewModel, z1.r0_2 mutableState, int i) {
        super(0);
        this.kind = i;
        this.viewModel = boatViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                boolean z = RuntimeFlags.enabled;
                if (z) {
                    StopAction stopAction = StopAction.END;
                    BoatViewModel boatViewModel = this.viewModel;
                    CallbackSlot.post(stopAction, new BackgroundJob(boatViewModel, 0));
                } else {
                    this.state.setValue(Boolean.TRUE);
                }
                return na.q_2.a;
            default:
                // state is set to false before the task is handed off, so it already reads false
                // by the time the launch call is made.
                this.state.setValue(Boolean.FALSE);
                BoatViewModel boatViewModel2 = this.viewModel;
                lb.d0_2.r(androidx.lifecycle.y0_2.i(boatViewModel2), null, null, new h3.l1_2(boatViewModel2, null, 19), 3);
                return na.q_2.a;
        }
    }
}
