package app.race2;

/**
 * A click or follow-up action on the arm-test board (target: the board's view model), in the view
 * model's scope: kind 0 runs the board's stop-and-save job (h3.l1_2 kind 19), as the record dialog's
 * confirm does; kind 1 takes control of the board's session (StopSessionJob 2), the control card's
 * take-over.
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
        if (this.kind == 1) {
            lb.d0_2.r(androidx.lifecycle.y0_2.i(viewModel), null, null, (kotlin.jvm.functions.Function2) (s, c) ->
                    new StopSessionJob(viewModel, 2).run((kotlin.coroutines.Continuation) c), 3);
            return na.q_2.a;
        }
        lb.d0_2.r(androidx.lifecycle.y0_2.i(viewModel), null, null, new h3.l1_2(viewModel, null, 19), 3);
        return na.q_2.a;
    }
}
