package app.background;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * A queue of background blocks (suspend functions taking only their continuation) that a loop
 * collects and runs one after another. offer puts a block in; it is dropped when 64 wait already.
 */
public final class BackgroundQueue implements kotlinx.coroutines.flow.Flow<Object> {
    private final MutableSharedFlow<Object> blocks =
            SharedFlowKt.MutableSharedFlow(0, 64, kotlinx.coroutines.channels.BufferOverflow.DROP_LATEST);

    public final boolean offer(Object block) {
        return this.blocks.tryEmit(block);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return this.blocks.collect(collector, continuation);
    }
}
