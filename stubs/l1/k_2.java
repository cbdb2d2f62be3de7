// Stands for: androidx.compose.foundation.lazy.LazyListItemProviderImpl (b = intervalContent (l1.f_2); provider lambda result)
// skeleton (generated from call sites)
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 {
    public <T> T b(Object p0) { return null; }
    public l1.f_2 b;
    public Object c;
    public int d;
}
