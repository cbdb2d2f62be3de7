// Stands for: androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory (new m1.p_2(saveableStateHolder, itemProvider lambda))
// skeleton (generated from call sites)
package m1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class p_2 {
    public p_2() {}
    public p_2(Object p0, Object p1) {}
    public l1.LazyListLayout itemProvider;
    public Object saveableHolder;
}
