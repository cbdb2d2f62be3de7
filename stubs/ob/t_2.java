// Stands for a flow class whose suspending collect is c(collector, cont); its continuations
// re-enter c with a null collector.
package ob;

public abstract class t_2 implements g_2 {
    public abstract Object c(Object collector, ra.d_2 continuation);

    @Override
    @SuppressWarnings("rawtypes")
    public Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        return sa.CoroutineSingletons.toReal(c(h_2.of(collector), ra.d_2.of(continuation)));
    }
}
