// Stands for: androidx.compose.ui.unit.IntOffset (packed x, y): b = Zero.
package a4;

public final class i_2 {
    public static final long b = 0L, Zero = 0L;
    public final long a, packed;

    public i_2(long packed) { this.a = packed; this.packed = packed; }

    @Override public boolean equals(Object o) { return o instanceof i_2 && ((i_2) o).a == a; }

    @Override public int hashCode() { return Long.hashCode(a); }
}
