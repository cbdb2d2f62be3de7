// Stands for: androidx.compose.foundation.lazy.LazyListSemanticState (the accessibility scroll state of a lazy list):
// a = the list's LazyListState, which its scrollBy / scrollToIndex actions scroll.
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class c_2 {
    public ListScrollState a;

    public c_2() {}

    public c_2(ListScrollState state) { this.a = state; }
}
