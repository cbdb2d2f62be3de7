// Stands for kotlinx.coroutines.flow.FlowCollector (c(item, cont) = emit).
package ob;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 extends FlowCollector<Object> {
    Object c(Object value, ra.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation<? super Unit> continuation) {
        return sa.CoroutineSingletons.toReal(c(value, ra.d_2.of(continuation)));
    }

    /** The app's name for a real collector. */
    @SuppressWarnings("unchecked")
    static h_2 of(FlowCollector<?> collector) {
        if (collector == null || collector instanceof h_2) return (h_2) collector;
        FlowCollector<Object> real = (FlowCollector<Object>) collector;
        return (value, continuation) -> sa.CoroutineSingletons.fromReal(real.emit(value, continuation));
    }
}
