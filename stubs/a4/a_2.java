// Stands for: androidx.compose.ui.unit.Constraints (a packed long; here min/max width and height in 16 bits each,
// 0xffff = Infinity): k = maxWidth, i = minWidth, h = maxHeight, e = hasBoundedWidth, b = copy.
package a4;

public final class a_2 {
    public static final int INF = 0xffff;
    public final long a, packed, value;

    public a_2(long packed) { this.a = packed; this.packed = packed; this.value = packed; }

    public static long make(int minW, int maxW, int minH, int maxH) {
        return ((long) (minW & 0xffff)) | ((long) (Math.min(maxW, INF) & 0xffff) << 16) | ((long) (minH & 0xffff) << 32)
                | ((long) (Math.min(maxH, INF) & 0xffff) << 48);
    }

    static int part(long c, int i) { int v = (int) ((c >> (16 * i)) & 0xffff); return v == INF && (i & 1) == 1 ? Integer.MAX_VALUE : v; }

    public static int i(long c) { return part(c, 0); }

    public static int minWidth(long c) { return i(c); }

    public static int k(long c) { return part(c, 1); }

    public static int maxWidth(long c) { return k(c); }

    public static int j(long c) { return part(c, 2); }

    public static int minHeight(long c) { return j(c); }

    public static int h(long c) { return part(c, 3); }

    public static int maxHeight(long c) { return h(c); }

    public static boolean e(long c) { return k(c) != Integer.MAX_VALUE; }

    public static boolean hasBoundedWidth(long c) { return e(c); }

    /** copy(minWidth, maxWidth, minHeight, maxHeight, mask) */
    public static long b(long c, int minW, int maxW, int minH, int maxH, int mask) {
        return make((mask & 1) != 0 ? i(c) : minW, (mask & 2) != 0 ? k(c) : maxW, (mask & 4) != 0 ? j(c) : minH, (mask & 8) != 0 ? h(c) : maxH);
    }

    public static long restrict(long c, int minW, int maxW, int minH, int maxH, int mask) { return b(c, minW, maxW, minH, maxH, mask); }
}
