// Stands for: unclear (FlowCollector wrapper: flow.collect(SignalOn(input)) in Kotlin)
// skeleton (generated from call sites)
package coroutines;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SignalOn implements kotlinx.coroutines.flow.FlowCollector<Object> {
    /** the collector each value is handed on to */
    private final kotlinx.coroutines.flow.FlowCollector<Object> downstream;
    public SignalOn() { this(null); }
    public SignalOn(Object p0) { this.downstream = (kotlinx.coroutines.flow.FlowCollector<Object>) p0; }

    @Override
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return downstream == null ? kotlin.Unit.INSTANCE : downstream.emit(value, continuation);
    }
}
