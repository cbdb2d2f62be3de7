// Stands for: androidx.compose.runtime.MutableIntState (SnapshotMutableIntStateImpl): h() = getIntValue, i(v) = setIntValue.
// A read during composition ties the composition to it; a changed write composes it again.
package z1;

public class v0_2 implements app.runtime.HistogramData, r0_2<Integer>, runtime.IntState {
    private volatile int value;
    private final StateObservers observers = new StateObservers();

    public v0_2(int value) { this.value = value; }

    public int h() { observers.read(this); return value; }

    public void i(int v) {
        int old = value;
        value = v;
        if (old != v) observers.changed(this);
    }

    @Override public int getIntValue() { return h(); }

    @Override public void setIntValue(int v) { i(v); }

    @Override public Integer getValue() { return h(); }

    @Override public void setValue(Integer v) { i(v); }

    public int intValue() { return h(); }

    public int getCount() { return h(); }

    public int size() { return h(); }

    public void setInt(int v) { i(v); }

    public void setCount(int v) { i(v); }

    @Override public String toString() { return "MutableIntState(value=" + value + ")"; }
}
