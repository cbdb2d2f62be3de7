package remote;

import java.util.List;

import app.push.RowSelection;

/**
 * The content of a list of selectable rows (variant 12): one row per item of the list, showing the
 * item, ticked when it is the selection; a click selects it. Rows are tagged "row_" and the index.
 */
public final class RemoteRowLambda extends cb.j implements bb.c_2 {
    public final List items;
    public final int variant;
    public final RowSelection selection;

    public RemoteRowLambda(List items, int variant, RowSelection selection) {
        super(1);
        this.items = items;
        this.variant = variant;
        this.selection = selection;
    }

    @Override
    public final Object l(Object scope) {
        l1.LazyListScope list = (l1.LazyListScope) scope;
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> row = (itemScope, index, composerArg, changed) -> {
            int i = ((Number) index).intValue();
            Object item = this.items.get(i);
            z1.n_2 composer = (z1.n_2) composerArg;
            String label = (this.selection.isSelected(item) ? "\u2713 " : "") + item;
            kotlin.jvm.functions.Function0<Object> onClick = () -> {
                this.selection.select(item);
                return na.q_2.a;
            };
            kotlin.jvm.functions.Function2<Object, Object, Object> content = (c, ch) -> {
                w1.g6_2.b(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (z1.n_2) c, 0, 0, 131070);
                return na.q_2.a;
            };
            w1.l1_2.n(onClick, h3.l0_2.t(l2.l_2.a, "row_" + i), true, null, null, null, null, content, composer, 0, 0);
            return na.q_2.a;
        };
        list.b(this.items.size(), null, null, row);
        return na.q_2.a;
    }
}
