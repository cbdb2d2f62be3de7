// Stands for: androidx.compose.foundation.lazy.LazyListIntervalContent (new l1.f_2(content lambda); a = intervals (f(index)=get))
// skeleton (generated from call sites)
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 {
    public f_2() {}
    public f_2(Object p0) {}
    public f_2(Object p0, Object p1, Object p2) {}
    public l1.IntervalList a = new l1.IntervalList();
}
