// Stands for kotlinx.coroutines.flow.MutableSharedFlow (ob.f0_2 and ob.FlowHolder are re-pointed
// here): a real MutableSharedFlow made by the served SharedFlowKt; q(x) = tryEmit.
package flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class FlowHolder implements MutableSharedFlow<Object>, ob.g_2 {
    public final MutableSharedFlow<Object> real;

    public FlowHolder(int replay, int extraBufferCapacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        this.real = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(replay, extraBufferCapacity,
                onBufferOverflow == null ? kotlinx.coroutines.channels.BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public boolean q(Object value) { return real.tryEmit(value); }

    @Override public Object emit(Object value, Continuation<? super Unit> cont) { return real.emit(value, cont); }
    @Override public boolean tryEmit(Object value) { return real.tryEmit(value); }
    @Override public StateFlow<Integer> getSubscriptionCount() { return real.getSubscriptionCount(); }
    @Override @SuppressWarnings("deprecation") public void resetReplayCache() { real.resetReplayCache(); }
    @Override public List<Object> getReplayCache() { return real.getReplayCache(); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation cont) { return real.collect(collector, cont); }
}
