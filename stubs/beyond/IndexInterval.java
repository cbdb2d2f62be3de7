// Stands for: androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo.Interval (new (start, end))
// skeleton (generated from call sites)
package beyond;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IndexInterval {
    public IndexInterval() {}
    public IndexInterval(Object p0, Object p1) {}
    public int end;
    public int start;
}
