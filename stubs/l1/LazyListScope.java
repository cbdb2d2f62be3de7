// Stands for: androidx.compose.foundation.lazy.LazyListScope: a(key, contentType, content) = item { },
// b(count, key, contentType, itemContent) = items(count) { index -> }. Items collects them; LazyColumn composes every
// item in order (nothing is measured, so all items are "visible").
package l1;

import java.util.ArrayList;
import java.util.List;

public interface LazyListScope {
    void a(Object key, Object contentType, Object content);

    void b(int count, Object key, Object contentType, Object itemContent);

    default void item(Object key, Object contentType, Object content) { a(key, contentType, content); }

    default void items(int count, Object key, Object contentType, Object itemContent) { b(count, key, contentType, itemContent); }

    /** the items a LazyColumn/LazyRow content lambda declared */
    final class Items implements LazyListScope, b_2 {
        /** one declared item: a single item (indexed false) or one of items(count) */
        public static final class Entry {
            public final Object key, content;
            public final int index;
            public final boolean indexed;

            Entry(Object key, Object content, int index, boolean indexed) { this.key = key; this.content = content; this.index = index; this.indexed = indexed; }
        }

        public final List<Entry> entries = new ArrayList<>();

        @Override public void a(Object key, Object contentType, Object content) { entries.add(new Entry(key, content, 0, false)); }

        @SuppressWarnings("rawtypes")
        @Override public void b(int count, Object key, Object contentType, Object itemContent) {
            for (int i = 0; i < count; i++) {
                Object k = key instanceof kotlin.jvm.functions.Function1 ? ((kotlin.jvm.functions.Function1) key).invoke(i) : null;
                entries.add(new Entry(k, itemContent, i, true));
            }
        }

        /** LazyColumn / LazyRow: a node of kind, its content declared, then every item composed in it */
        @SuppressWarnings({"rawtypes", "unchecked"})
        public static void compose(String kind, Object modifier, Object content, z1.n_2 composer) {
            Items items = new Items();
            if (content instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) content).invoke(items);
            z1.Node n = composer.openNode(kind);
            if (modifier instanceof l2.o_2) ((l2.o_2) modifier).applyTo(n);
            int i = 0;
            for (Entry e : items.entries) {
                composer.W(-1010011 + (i++ & 0xffff));
                try {
                    if (e.indexed) ((kotlin.jvm.functions.Function4) e.content).invoke(items, e.index, composer, 0);
                    else ((kotlin.jvm.functions.Function3) e.content).invoke(items, composer, 0);
                } finally {
                    composer.s(false);
                }
            }
            composer.closeNode();
        }
    }
}
