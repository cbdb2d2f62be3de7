// Stands for kotlinx.coroutines.flow.ReadonlySharedFlow (asSharedFlow()).
package ob;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.SharedFlow;

public final class y_2 implements SharedFlow<Object>, g_2 {
    public final SharedFlow<Object> H;

    public y_2(SharedFlow<Object> flow) { this.H = flow; }

    @Override public List<Object> getReplayCache() { return H.getReplayCache(); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation cont) { return H.collect(collector, cont); }
}
