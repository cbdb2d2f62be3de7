// Stands for: androidx.compose.foundation.lazy.LazyListState's scrollToItem block, t_2(state, index, continuation):
// invoked as the scroll block it moves the state's first visible item to index.
package l1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t_2 implements Runnable, bb.a_2, bb.c_2, bb.e_2, bb.f_2 {
    public t_2() {}
    private Object state;
    private Object index;
    public t_2(Object p0, Object p1, Object p2) { this.state = p0; this.index = p1; }

    private Object snap() {
        if (state instanceof ListScrollState && index instanceof Number) ((ListScrollState) state).firstVisibleItemIndex = ((Number) index).intValue();
        return na.q_2.a;
    }

    @Override public void run() { snap(); }
    @Override public Object invoke() { return snap(); }
    @Override public Object invoke(Object p1) { return snap(); }
    @Override public Object invoke(Object p1, Object p2) { return snap(); }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return snap(); }
}
