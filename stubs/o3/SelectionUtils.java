// Stand-in for androidx.compose.ui.text.TextRange (a value class over a packed long: start in the high 32 bits, end in
// the low 32 bits); boxed instances hold it in bounds. a(x, y) = equals-impl0.
package o3;

public final class SelectionUtils {
    public static final int marker = 0;

    public final long bounds;

    public SelectionUtils(long packed) { this.bounds = packed; }

    public static long pack(int start, int end) {
        if (start < 0 || end < 0) throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    public static int start(long r) { return (int) (r >> 32); }

    public static int end(long r) { return (int) (r & 0xFFFFFFFFL); }

    public static int min(long r) { return Math.min(start(r), end(r)); }

    public static int max(long r) { return Math.max(start(r), end(r)); }

    public static boolean collapsed(long r) { return start(r) == end(r); }

    public static boolean a(long x, long y) { return x == y; }

    /** coerceIn(range, 0, length) */
    public static long coerce(long r, int length) {
        int s = Math.max(0, Math.min(length, start(r))), e = Math.max(0, Math.min(length, end(r)));
        return s != start(r) || e != end(r) ? pack(s, e) : r;
    }

    @Override public boolean equals(Object o) { return o instanceof SelectionUtils && ((SelectionUtils) o).bounds == bounds; }

    @Override public int hashCode() { return Long.hashCode(bounds); }

    @Override public String toString() { return "TextRange(" + start(bounds) + ", " + end(bounds) + ")"; }

    /** getCollapsed */
    public static boolean b(long r) { return collapsed(r); }

    /** e = getEnd under its short name */
    public static int e(long r) { return end(r); }
}
