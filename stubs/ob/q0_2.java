// Stands for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl): a real MutableStateFlow that
// hands every call to one made by the served StateFlowKt. i(old, new) = compareAndSet,
// k(expect, new) = set when the value is expect (null expect = always), c(collector, cont) = collect.
package ob;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class q0_2 implements MutableStateFlow<Object>, o0_2, flow.StateCell, app.util.DoubleFormatter {
    public final MutableStateFlow<Object> real;

    public q0_2(Object initial) {
        this.real = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }

    /** A view of an existing real MutableStateFlow: the same value and the same collectors. */
    @SuppressWarnings("unchecked")
    public static q0_2 of(MutableStateFlow<?> real) { return new q0_2((MutableStateFlow<Object>) real, (Void) null); }

    private q0_2(MutableStateFlow<Object> real, Void view) {
        this.real = real;
    }

    @Override public Object getValue() { return real.getValue(); }
    @Override public void setValue(Object value) { real.setValue(value); }
    @Override public boolean compareAndSet(Object expect, Object update) { return real.compareAndSet(expect, update); }
    @Override public List<Object> getReplayCache() { return real.getReplayCache(); }
    @Override public Object emit(Object value, Continuation<? super Unit> cont) { real.setValue(value); return Unit.INSTANCE; }
    @Override public boolean tryEmit(Object value) { return real.tryEmit(value); }
    @Override public StateFlow<Integer> getSubscriptionCount() { return real.getSubscriptionCount(); }
    @Override @SuppressWarnings("deprecation") public void resetReplayCache() { real.resetReplayCache(); }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Object collect(FlowCollector collector, Continuation cont) {
        return real.collect(collector, cont);
    }

    /** setValue under R8's name and the app's names */
    public void j(Object value) { real.setValue(value); }

    public boolean setValue(Object expect, Object update) { return k(expect, update); }
    /** k(expect, update) under the name RaceOutbox calls it (emit(null, status)). */
    public boolean emit(Object expect, Object update) { return k(expect, update); }

    public void set(Object value) { real.setValue(value); }

    public void clear(Object value) { real.setValue(value); }

    public boolean updateState(Object expect, Object update) { return k(expect, update); }

    public boolean i(Object expect, Object update) { return real.compareAndSet(expect, update); }

    public boolean k(Object expect, Object update) {
        if (expect == null) { real.setValue(update); return true; }
        return real.compareAndSet(expect, update);
    }

    @Override
    public String toString() { return "MutableStateFlow(" + real.getValue() + ')'; }
}
