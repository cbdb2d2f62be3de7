// Stands for: androidx.compose.ui.Alignment (values are l2.b_2.Bias: a horizontal and a vertical bias, -1..1).
package l2;

public interface g_2 {
    /** Alignment.Companion values as some callers read them through this type */
    b_2.Bias START = b_2.a0, start = b_2.a0, TOP = b_2.X, CenterHorizontally = b_2.b0, CenterVertically = b_2.Y,
            centerVertically = b_2.Y, CENTER_VERTICALLY = b_2.Y;

    /** align(size, space, layoutDirection): the offset (IntOffset packed x,y) of size in space */
    long a(long size, long space, Object layoutDirection);
}
