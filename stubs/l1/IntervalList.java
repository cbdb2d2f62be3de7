// Stands for: androidx.compose.foundation.lazy.layout.IntervalList (MutableIntervalList): the intervals of a lazy list's content, f(index) = get.
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IntervalList {
    public final java.util.ArrayList<beyond.IntervalEntry> intervals = new java.util.ArrayList<>();

    /** The interval holding index: the last one starting at or before it. */
    public beyond.IntervalEntry f(int index) {
        beyond.IntervalEntry found = null;
        for (beyond.IntervalEntry entry : intervals) {
            if (entry.startIndex <= index) {
                found = entry;
            }
        }
        if (found == null) {
            throw new IndexOutOfBoundsException("Index " + index);
        }
        return found;
    }
}
