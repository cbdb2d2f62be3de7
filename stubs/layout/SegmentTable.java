// Stands for: androidx.compose.foundation.lazy.layout.MutableIntervalList (intervals: its interval holder)
// skeleton (generated from call sites)
package layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class SegmentTable {
    /** The intervals (a kind-3 app.holder.MultiKindHolder: segment vector and item count), made on first use. */
    public Object intervals;
}
