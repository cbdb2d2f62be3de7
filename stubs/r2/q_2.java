// Stand-in for androidx.compose.ui.graphics.Color (a value class over a packed long). sRGB colours are packed as the
// library packs them: the 32-bit ARGB in the high 32 bits; components read back as ARGB bytes / 255.
// Statics: b = Black, c = White, f = Transparent, g = Unspecified (packed 16).
package r2;

public final class q_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static final long d = 0xFF888888L << 32;
    public static final long e = 0xFFCCCCCCL << 32;
    public static final long f = 0L;
    public static final long g = 16L;
    public static final long UNSPECIFIED = g;
    /** hashCode seed of the boxed colour */
    public static final int h = 0;

    /** the packed value */
    public final long a;

    /** the packed value under the name its callers read */
    public final long value;

    public q_2(long value) { this.a = value; this.value = value; }

    /** Color(argb int) packed */
    public static long pack(int argb) { return ((long) argb & 0xFFFFFFFFL) << 32; }

    public static boolean isSrgb(long v) { return (v & 0x3FL) == 0; }

    public static float alpha(long v) { return isSrgb(v) ? ((v >>> 56) & 0xFF) / 255f : 0f; }
    public static float red(long v) { return isSrgb(v) ? ((v >>> 48) & 0xFF) / 255f : 0f; }
    public static float green(long v) { return isSrgb(v) ? ((v >>> 40) & 0xFF) / 255f : 0f; }
    public static float blue(long v) { return isSrgb(v) ? ((v >>> 32) & 0xFF) / 255f : 0f; }

    /** Color(red, green, blue, alpha) in sRGB, packed. */
    public static long rgba(float r, float g, float b, float a) {
        int argb = ((int) (a * 255f + 0.5f) << 24) | ((int) (r * 255f + 0.5f) << 16) | ((int) (g * 255f + 0.5f) << 8) | (int) (b * 255f + 0.5f);
        return pack(argb);
    }

    /** copy(alpha = alpha) */
    public static long b(float alpha, long color) { return rgba(red(color), green(color), blue(color), alpha); }

    /** equals-impl0 */
    public static boolean c(long x, long y) { return x == y; }

    /** hashCode-impl */
    public static int hashCode(long v) { return Long.hashCode(v); }

    /** toString-impl */
    public static String i(long v) {
        if (v == g) return "Color(0.0, 0.0, 0.0, 0.0, Unspecified)";
        return "Color(" + red(v) + ", " + green(v) + ", " + blue(v) + ", " + alpha(v) + ", sRGB IEC61966-2.1)";
    }

    @Override public boolean equals(Object o) { return o instanceof q_2 && ((q_2) o).a == a; }

    @Override public int hashCode() { return Long.hashCode(a); }

    @Override public String toString() { return i(a); }

    // readable names some callers use
    public static final long WHITE = c, BLACK = b, DEFAULT_FILL = b, BASE = b;

    public static long withAlpha(float alpha, long color) { return b(alpha, color); }
}
