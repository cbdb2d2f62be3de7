// Stands for: androidx.compose.foundation.lazy.LazyListInterval (Q = item, the item content lambda).
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LazyListInterval {
    public Object Q;
}
