// Stands for: androidx.compose.foundation.lazy.layout.IntervalList.Interval (startIndex)
// skeleton (generated from call sites)
package beyond;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IntervalEntry {
    /** The interval's first index (a is the same start under its short name). */
    public int startIndex;
    public int a;
    /** The interval's value (the item content). */
    public l1.LazyListInterval c;
}
