// Stands for: unclear (owner of a 2-arg SuspendLambda ResetContinuation)
// skeleton (generated from call sites)
package app.flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ReplayLog {
    public Object finished;
    /** Conflated wake-up signal: send never suspends (a pending signal absorbs later ones). */
    public Signal signal = new Signal();
    public Object updated;

    /** Stands for the log's signal channel (conflated: send never suspends, a pending signal absorbs
     * later ones); readers collect flow. */
    public static final class Signal {
        public final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow =
                kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

        public void send(Object value) {
            flow.tryEmit(value);
        }
    }
}
