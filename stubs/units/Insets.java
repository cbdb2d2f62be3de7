// Stands for: androidx.compose.ui.unit.Dp, boxed (the value animateDpAsState's state holds; .value = the dp as float).
package units;

public final class Insets {
    public final float value;

    public Insets(float value) { this.value = value; }

    @Override public boolean equals(Object o) { return o instanceof Insets && Float.compare(((Insets) o).value, value) == 0; }

    @Override public int hashCode() { return Float.hashCode(value); }

    @Override public String toString() { return value + ".dp"; }
}
