// Stand-in for androidx.compose.ui.graphics.TransformOrigin (boxed value class: pivot fractions packed in a long).
package graphics;

public final class MenuTransformOrigin {
    public final long a;

    public MenuTransformOrigin(long packed) { this.a = packed; }

    public float pivotFractionX() { return Float.intBitsToFloat((int) (a >>> 32)); }

    public float pivotFractionY() { return Float.intBitsToFloat((int) a); }

    @Override public boolean equals(Object o) { return o instanceof MenuTransformOrigin && ((MenuTransformOrigin) o).a == a; }

    @Override public int hashCode() { return Long.hashCode(a); }
}
