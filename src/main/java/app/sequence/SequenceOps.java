/*
 * Static helpers that build and consume this package's lazy sequences: wrapping an iterator,
 * filtering, mapping with null removal, seeded generation, first match and list collection.
 */
package app.sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.frames.DispatchingLambda;
import bb.c_2;
import cb.i_2;
import oa.v_2;

public abstract class SequenceOps extends SequenceBase {
    public static Sequence asSequence(Iterator iterator) {
        i_2.f("<this>", iterator);
        Sequence sequence = new WrappedSequence(0, iterator);
        return new jb.a_2(sequence);
    }

    public static FilterSequence filter(Sequence sequence, c_2 predicate) {
        return new FilterSequence(sequence, true, predicate);
    }

    public static Object firstOrNull(FilterSequence filterSequence) {
        Iterator iterator = new FilteringIterator(filterSequence);
        // A null return means either no match or a matching null element; the two cannot be told
        // apart.
        if (!iterator.hasNext()) {
            return null;
        }
        return iterator.next();
    }

    public static Sequence generateSequence(c_2 nextFunction, Object seed) {
        i_2.f("nextFunction", nextFunction);
        if (seed == null) {
            return EmptySequence.EMPTY;
        }
        return new TransformingSequence(new DispatchingLambda(29, seed), nextFunction);
    }

    public static FilterSequence filterNotNull(Sequence sequence, c_2 transform) {
        Sequence mapped = new TransformingSequence(sequence, transform);
        // Keeps mapped values that are not null, since wantMatch false with IS_NULL drops nulls:
        // [1, 2, 3] mapped to [x, null, z] gives [x, z].
        return new FilterSequence(mapped, false, ElementPredicate.IS_NULL);
    }

    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        // Zero or one element returns results of other helpers; only two or more build a new
        // ArrayList, in iteration order.
        if (!iterator.hasNext()) {
            return v_2.INSTANCE;
        }
        Object item = iterator.next();
        if (!iterator.hasNext()) {
            return eb.a_2.I(item);
        }
        ArrayList list = new ArrayList();
        list.add(item);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
