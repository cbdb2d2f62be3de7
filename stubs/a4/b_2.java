// Stands for: androidx.compose.ui.unit.Density: c() = density, l() = fontScale; p0/r0 = toDp, w = toPx, L = roundToPx,
// u/j0 = toSp, b0 = toPx(sp), v/G/U = size conversions (TextUnit values are packed as the library packs them:
// unit type in the high 32 bits, float bits in the low 32). Impl is the value LocalDensity gives (h3.g1_2.e).
package a4;

public interface b_2 {
    float c();

    float l();

    default a4.l_2 getLayoutDirection() { return a4.l_2.Ltr; }

    default boolean r() { return false; }

    /** toDp(Int) */
    default float p0(int px) { return px / c(); }

    /** toDp(Float) */
    default float r0(float px) { return px / c(); }

    /** toPx(Dp) */
    default float w(float dp) { return dp * c(); }

    /** roundToPx(Dp) */
    default int L(float dp) { float px = w(dp); return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px); }

    /** toSp(Dp) */
    default long u(float dp) { return sp(dp / l()); }

    /** toSp(Float px) */
    default long j0(float px) { return sp(px / (c() * l())); }

    /** toPx(TextUnit sp) */
    default float b0(long sp) { return Float.intBitsToFloat((int) sp) * l() * c(); }

    /** toDp(TextUnit sp) */
    default float G(long sp) { return Float.intBitsToFloat((int) sp) * l(); }

    /** toSize(DpSize) : packed floats */
    default long v(long dpSize) {
        return pack(w(Float.intBitsToFloat((int) (dpSize >> 32))), w(Float.intBitsToFloat((int) dpSize)));
    }

    /** toDpSize(Size) */
    default long U(long size) {
        return pack(r0(Float.intBitsToFloat((int) (size >> 32))), r0(Float.intBitsToFloat((int) size)));
    }

    default int roundToPx(Object dp) { return L(((Number) dp).floatValue()); }

    default float toPx(Object dp) { return w(((Number) dp).floatValue()); }

    default float toDp(float px) { return r0(px); }

    default float toDp(int px) { return p0(px); }

    default long toSp(float dp) { return u(dp); }

    static long sp(float v) { return (1L << 32) | (Float.floatToRawIntBits(v) & 0xffffffffL); }

    static long pack(float a, float b) { return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL); }

    /** Density(density, fontScale) */
    final class Impl implements b_2 {
        public final float density, fontScale;

        public Impl(float density, float fontScale) { this.density = density; this.fontScale = fontScale; }

        @Override public float c() { return density; }

        @Override public float l() { return fontScale; }

        @Override public boolean equals(Object o) { return o instanceof Impl && ((Impl) o).density == density && ((Impl) o).fontScale == fontScale; }

        @Override public int hashCode() { return Float.hashCode(density) * 31 + Float.hashCode(fontScale); }
    }
}
