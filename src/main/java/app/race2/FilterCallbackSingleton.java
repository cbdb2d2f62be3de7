package app.race2;

/**
 * The stop callback of RawGnssRecorder.awaitStop (kind 1): resumes the waiting coroutine with Unit
 * once the recorder has stopped.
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
        ((kotlinx.coroutines.CancellableContinuation) this.target).resumeWith(kotlin.Unit.INSTANCE);
        return na.q_2.a;
    }
}
