/*
 * Keeps the locals and step counter of RefreshLoop.runPolling between suspensions, and re-enters
 * that method with itself when resumed.
 */
package app.race2;

/**
 * Continuation of {@link RefreshLoop#runPolling}; keeps its suspended state.
 */
public final class ContinuationState extends ta.c_2 {
    public RefreshLoop loop;

    public bb.c_2 coroutineFn;

    public bb.e_2 callback;

    public int state;

    public final RefreshLoop handler;

    public Object result;

    public ContinuationState(final RefreshLoop handler, final ta.c_2 continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        // The top bit is set on state before re-entry, so the lower bits stay free for the step
        // value.
        this.state |= Integer.MIN_VALUE;
        return this.handler.runPolling(null, null, this);
    }
}
