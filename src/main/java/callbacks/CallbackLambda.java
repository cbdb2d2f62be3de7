package callbacks;

/**
 * Retry of the replay screen (kind 25): the error is cleared, loading starts again, and the
 * reload counter goes up so the page is loaded anew.
 */
public final class CallbackLambda extends cb.j implements bb.a_2 {
    public final z1.r0_2 errorState;
    public final z1.r0_2 loadingState;
    public final z1.v0_2 reloadCount;
    public final int kind;

    public CallbackLambda(z1.r0_2 errorState, z1.r0_2 loadingState, z1.v0_2 reloadCount, int kind) {
        super(0);
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.reloadCount = reloadCount;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        this.errorState.setValue(Boolean.FALSE);
        this.loadingState.setValue(Boolean.TRUE);
        this.reloadCount.i(this.reloadCount.h() + 1);
        return na.q_2.a;
    }
}
