// Stands for: androidx.compose.foundation.lazy.LazyListItemProviderImpl (b = intervalContent (l1.f_2); provider lambda result)
// skeleton (generated from call sites)
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 {
    public <T> T b(Object p0) { return null; }
    public l1.f_2 b;
    public Object c;
    public collection.KeyIndexMap d;
    public Object a;
    public k_2() {}
    public k_2(Object a, Object b, Object c, Object d) { this.a = a; this.b = (l1.f_2) b; this.c = c; this.d = (collection.KeyIndexMap) d; }
}
