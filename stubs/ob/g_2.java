// Stands for kotlinx.coroutines.flow.Flow (a(collector, cont) = collect, result in the app's marker).
package ob;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends kotlinx.coroutines.flow.Flow<Object> {
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(FlowCollector collector, Continuation continuation);

    @SuppressWarnings("unchecked")
    default Object a(Object collector, Object continuation) {
        return sa.CoroutineSingletons.fromReal(collect((FlowCollector<Object>) collector, (Continuation<Object>) continuation));
    }
}
