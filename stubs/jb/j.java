// Stands for kotlin.sequences.SequencesKt (M = asSequence(Iterator), P = generateSequence(seed, next),
// O = firstOrNull, Q = mapNotNull, R = toList).
package jb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j {
    private j() {}

    public static a_2 M(Iterator iterator) { return new a_2(() -> iterator); }

    public static g_2 P(Function1 next, Object seed) {
        return new g_2(() -> seed, next);
    }

    public static Object O(kotlin.sequences.Sequence sequence) {
        Iterator it = sequence.iterator();
        return it.hasNext() ? it.next() : null;
    }

    public static f_2 Q(kotlin.sequences.Sequence sequence, Function1 transform) {
        f_2 notNull = new f_2((kotlin.sequences.Sequence) () -> {
            Iterator src = sequence.iterator();
            return new Iterator() {
                public boolean hasNext() { return src.hasNext(); }
                public Object next() { return transform.invoke(src.next()); }
            };
        }, false, x -> x == null);
        return notNull;
    }

    public static List R(Object sequence) {
        ArrayList out = new ArrayList();
        Iterator it = sequence instanceof Iterable ? ((Iterable) sequence).iterator() : ((kotlin.sequences.Sequence) sequence).iterator();
        while (it.hasNext()) out.add(it.next());
        return out;
    }
}
