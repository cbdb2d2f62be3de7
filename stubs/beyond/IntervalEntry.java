// Stands for: androidx.compose.foundation.lazy.layout.IntervalList.Interval (startIndex)
// skeleton (generated from call sites)
package beyond;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IntervalEntry {
    public static Object startIndex;
    public Object a;
    public Object c;
}
