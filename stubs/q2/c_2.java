// Stands for: androidx.compose.ui.geometry.Offset (packed: x float bits high 32, y low 32): d = getX, e = getY,
// h(factor, offset) = offset * factor, b = Zero, c = Infinite; boxed value a_3.
package q2;

public final class c_2 extends androidx.compose.ui.geometry.Offset {
    public static final long b = 0L, ZERO = 0L, ORIGIN = 0L;
    public static final long c = pack(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    /** Unspecified */
    public static final long d = 0x7fc000007fc00000L;
    public final long a_3;

    public c_2(long packed) { this.a_3 = packed; }

    @Override public float getX() { return d(a_3); }

    @Override public float getY() { return e(a_3); }

    public static long pack(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL); }

    public static float d(long offset) { return Float.intBitsToFloat((int) (offset >> 32)); }

    public static float x(long offset) { return d(offset); }

    public static float e(long offset) { return Float.intBitsToFloat((int) offset); }

    public static float y(long offset) { return e(offset); }

    /** offset * factor */
    public static long h(float factor, long offset) { return pack(d(offset) * factor, e(offset) * factor); }

    @Override public boolean equals(Object o) { return o instanceof c_2 && ((c_2) o).a_3 == a_3; }

    @Override public int hashCode() { return Long.hashCode(a_3); }

    @Override public String toString() { return "Offset(" + d(a_3) + ", " + e(a_3) + ")"; }
}
