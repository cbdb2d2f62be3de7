// Stands for: androidx.compose.ui.geometry.Size (packed: width float bits high 32, height low 32): d = width,
// b = height, c = minDimension.
package q2;

public final class f_2 {
    public static final long c_Unspecified = 0x7fc000007fc00000L;

    public static float d(long size) { return Float.intBitsToFloat((int) (size >> 32)); }

    public static float width(long size) { return d(size); }

    public static float b(long size) { return Float.intBitsToFloat((int) size); }

    /** minDimension */
    public static float c(long size) { return Math.min(Math.abs(d(size)), Math.abs(b(size))); }
}
