package app.jobs;

/**
 * The two coroutines LoadScreenWorker (LoadScreenWorker.kt) starts in the screen's pointer input
 * scope, by variant: 1 runs the gesture loop that feeds the repository (loadScreenFlow), 2 the
 * loop of tap and drag callbacks on it (loadScreenCallbacks).
 */
public final class LoadScreenWorker extends ta.i_2 implements bb.e_2 {
    public final b3.m0_2 screen;
    public final Repository repository;
    public final int variant;

    public LoadScreenWorker(b3.m0_2 screen, Repository repository, ra.d_2 completion, int variant) {
        super(2, completion);
        this.screen = screen;
        this.repository = repository;
        this.variant = variant;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((LoadScreenWorker) q(scope, (ra.d_2) completion)).s(na.q_2.a);
    }

    @Override
    public final ra.d_2 q(Object value, ra.d_2 completion) {
        return new LoadScreenWorker(this.screen, this.repository, completion, this.variant);
    }

    @Override
    public final Object s(Object result) {
        a.a_2.R(result);
        if (this.variant == 1) {
            return i1.j0_2.f(this.screen, new i1.o0_2(this.repository, null));
        }
        return i1.j0_2.f(this.screen, new i1.y_2(new o0_2(this.repository, 0),
                new lt.velroren.app.screens.ScreenLambda2(5, this.repository), new p0_2(this.repository, 1),
                new p0_2(this.repository, 0), null));
    }
}
