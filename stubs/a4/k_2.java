// Stands for: androidx.compose.ui.unit.IntSize (packed width, height).
package a4;

public final class k_2 {
    public final long a;

    public k_2(long packed) { this.a = packed; }

    public static boolean equal(long x, long y) { return x == y; }

    @Override public boolean equals(Object o) { return o instanceof k_2 && ((k_2) o).a == a; }

    @Override public int hashCode() { return Long.hashCode(a); }
}
