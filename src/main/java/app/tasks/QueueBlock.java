package app.tasks;

import kotlin.coroutines.Continuation;

/**
 * Collector of a BackgroundQueue (kinds 1 and 2, the two queue loops): runs each block it gets,
 * a suspend function taking only its continuation, and waits for it before the next.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class QueueBlock implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int kind;

    public QueueBlock(int kind, ra.d_2 continuation) {
        this.kind = kind;
    }

    @Override
    public Object emit(Object block, Continuation<? super kotlin.Unit> continuation) {
        if (block instanceof kotlin.jvm.functions.Function1) {
            Object result = ((kotlin.jvm.functions.Function1) block).invoke(continuation);
            if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
