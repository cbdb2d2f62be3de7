// Stands for kotlin.sequences.SequencesKt (M = asSequence(Iterator), P = generateSequence(seed, next),
// O = firstOrNull, Q = mapNotNull, R = toList). The library's own functions are in the first commit
// (app.sequence.SequenceOps); this stand-in hands each call to them.
package jb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.sequence.FilterSequence;
import app.sequence.SequenceOps;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class j {
    private j() {}

    public static a_2 M(Iterator iterator) { return (a_2) SequenceOps.asSequence(iterator); }

    public static app.sequence.Sequence P(Function1 next, Object seed) {
        return SequenceOps.generateSequence((bb.c_2) next, seed);
    }

    public static Object O(FilterSequence sequence) { return SequenceOps.firstOrNull(sequence); }

    public static FilterSequence Q(app.sequence.Sequence sequence, Function1 transform) {
        return SequenceOps.filterNotNull(sequence, (bb.c_2) transform);
    }

    public static List R(Object sequence) {
        if (sequence instanceof app.sequence.Sequence) {
            return SequenceOps.toList((app.sequence.Sequence) sequence);
        }
        ArrayList out = new ArrayList();
        Iterator it = sequence instanceof Iterable ? ((Iterable) sequence).iterator() : ((kotlin.sequences.Sequence) sequence).iterator();
        while (it.hasNext()) out.add(it.next());
        return out;
    }
}
