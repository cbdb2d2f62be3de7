package app.race2;

/**
 * A click or follow-up action on the arm-test board (kind 0, the board's view model): runs the
 * board's stop-and-save job (h3.l1_2 kind 19) in the view model's scope, as the record dialog's
 * confirm does.
 */
public final class BackgroundJob extends cb.j implements bb.a_2 {
    public final Object target;
    public final int kind;

    public BackgroundJob(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        BoatViewModel viewModel = (BoatViewModel) this.target;
        lb.d0_2.r(androidx.lifecycle.y0_2.i(viewModel), null, null, new h3.l1_2(viewModel, null, 19), 3);
        return na.q_2.a;
    }
}
