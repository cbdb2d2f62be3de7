package app.race2;

/**
 * The stop callback of RawGnssRecorder.awaitStop (kind 1): resumes the waiting coroutine with Unit
 * once the recorder has stopped, as UnitLambda does (while the waiter is still active).
 */
public final class FilterCallbackSingleton extends cb.j implements bb.a_2 {
    public final Object target;
    public final int kind;

    public FilterCallbackSingleton(Object target, int kind) {
        super(0);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        return new UnitLambda(new lb.k_2((kotlinx.coroutines.CancellableContinuation) this.target), this.kind).b();
    }
}
