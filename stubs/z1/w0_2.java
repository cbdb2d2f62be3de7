// Stands for: androidx.compose.runtime.MutableLongState (SnapshotMutableLongStateImpl): h() = getLongValue, i(v) = setLongValue.
// A read during composition ties the composition to it; a changed write composes it again.
package z1;

public class w0_2 implements androidx.compose.runtime.MutableLongState, r0_2<Long> {
    private volatile long value;
    private final StateObservers observers = new StateObservers();

    public w0_2(long value) { this.value = value; }

    public long h() { observers.read(this); return value; }

    public void i(long v) {
        long old = value;
        value = v;
        if (old != v) observers.changed(this);
    }

    @Override public long getLongValue() { return h(); }

    @Override public void setLongValue(long v) { i(v); }

    @Override public Long getValue() { return h(); }

    @Override public void setValue(Long v) { i(v); }

    public long longValue() { return h(); }

    @Override public String toString() { return "MutableLongState(value=" + value + ")"; }
}
