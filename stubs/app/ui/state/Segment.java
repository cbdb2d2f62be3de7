// Stands for: androidx.compose.foundation.lazy.layout.IntervalList.Interval (one interval of a
// lazy list: its first index, its item count and its content).
package app.ui.state;

public final class Segment {
    public final int start;
    public final int length;
    public final app.dispatch.SegmentData data;

    public Segment(int start, int length, app.dispatch.SegmentData data) {
        if (start < 0) {
            throw new IllegalArgumentException("startIndex should be >= 0, but was " + start);
        }
        if (length <= 0) {
            throw new IllegalArgumentException("size should be > 0, but was " + length);
        }
        this.start = start;
        this.length = length;
        this.data = data;
    }
}
