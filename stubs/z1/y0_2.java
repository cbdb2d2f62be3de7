// Stands for: androidx.compose.runtime.ParcelableSnapshotMutableState / SnapshotMutableStateImpl, the state that
// mutableStateOf returns. Reads during composition tie the composition to it; a write that the policy sees as a
// change composes those compositions again.
package z1;

public class y0_2<T> implements r0_2<T> {
    private volatile T value;
    public final m0_2 policy;
    private final StateObservers observers = new StateObservers();

    public y0_2(T value, m0_2 policy) {
        this.value = value;
        this.policy = policy == null ? m0_2.T : policy;
    }

    public y0_2(T value) { this(value, m0_2.T); }

    @Override
    public T getValue() {
        observers.read(this);
        return value;
    }

    @Override
    public void setValue(T v) {
        T old = value;
        value = v;
        if (!policy.a(old, v)) observers.changed(this);
    }

    /** the value without recording a read */
    public T peek() { return value; }

    @Override public String toString() { return "MutableState(value=" + value + ")"; }
}
