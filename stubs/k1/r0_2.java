// Stands for: androidx.compose.foundation.layout.PaddingValuesImpl (start, top, end, bottom in dp).
package k1;

public class r0_2 implements PaddingValues {
    public final float a, b, c, d;

    public r0_2(float start, float top, float end, float bottom) { a = start; b = top; c = end; d = bottom; }

    /** calculateLeftPadding(layoutDirection) */
    public float a(Object layoutDirection) { return layoutDirection == a4.l_2.Rtl ? c : a; }

    @Override public float start() { return a; }

    @Override public float top() { return b; }

    @Override public float end() { return c; }

    @Override public float bottom() { return d; }

    @Override public boolean equals(Object o) {
        return o instanceof r0_2 && ((r0_2) o).a == a && ((r0_2) o).b == b && ((r0_2) o).c == c && ((r0_2) o).d == d;
    }

    @Override public int hashCode() { return java.util.Arrays.hashCode(new float[] {a, b, c, d}); }

    @Override public String toString() { return "PaddingValues(start=" + a + ", top=" + b + ", end=" + c + ", bottom=" + d + ")"; }
}
