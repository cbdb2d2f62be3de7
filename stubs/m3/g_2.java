// Stands for: androidx.compose.ui.semantics.ScrollAxisRange(value, maxValue, reverseScrolling).
package m3;

public class g_2 {
    public final Object a, b;
    public final boolean c;

    public g_2(Object value, Object maxValue) { this(value, maxValue, false); }

    public g_2(Object value, Object maxValue, boolean reverse) { a = value; b = maxValue; c = reverse; }
}
