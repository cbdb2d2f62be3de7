// Stands for kotlinx.coroutines.flow StateFlowKt, SharedFlowKt and FlowKt, merged by R8:
// b(x) = MutableStateFlow(x), a(extra, mask, overflow) = MutableSharedFlow$default (mask bit 1: replay
// default 0, bit 4: overflow default SUSPEND), g(flow, predicate) = first.
package ob;

import kotlin.coroutines.Continuation;

public final class g0_2 {
    private g0_2() {}

    public static q0_2 b(Object initial) { return new q0_2(initial); }

    public static flow.FlowHolder a(int extraBufferCapacity, int mask, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return new flow.FlowHolder(0, extraBufferCapacity, (mask & 4) != 0 ? null : onBufferOverflow);
    }

    /** first(flow, predicate) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object g(Object flow, Object predicate, Object continuation) {
        return sa.CoroutineSingletons.fromReal(kotlinx.coroutines.flow.FlowKt.first((kotlinx.coroutines.flow.Flow) flow, lb.d0_2.block(predicate), (Continuation) continuation));
    }
}
