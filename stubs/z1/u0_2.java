// Stands for: androidx.compose.runtime.MutableFloatState (SnapshotMutableFloatStateImpl): h() = getFloatValue, i(v) = setFloatValue.
// A read during composition ties the composition to it; a changed write composes it again.
package z1;

public class u0_2 implements androidx.compose.runtime.MutableFloatState, r0_2<Float>, runtime.FloatState {
    private volatile float value;
    private final StateObservers observers = new StateObservers();

    public u0_2(float value) { this.value = value; }

    public float h() { observers.read(this); return value; }

    public void i(float v) {
        float old = value;
        value = v;
        if (old != v) observers.changed(this);
    }

    @Override public float getFloatValue() { return h(); }

    @Override public void setFloatValue(float v) { i(v); }

    @Override public Float getValue() { return h(); }

    @Override public void setValue(Float v) { i(v); }

    public float floatValue() { return h(); }

    @Override public String toString() { return "MutableFloatState(value=" + value + ")"; }
}
