// Stands for: androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval (the
// content of one interval of a lazy list: the key factory of its items, null for default keys).
package app.dispatch;

public interface SegmentData {
    default kotlin.jvm.functions.Function1<Integer, Object> getKey() {
        return null;
    }
}
