// Stands for kotlin.sequences.FilteringSequence (elements where predicate(x) == sendWhen).
package jb;

import kotlin.jvm.functions.Function1;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class f_2 implements app.sequence.Sequence {
    public final kotlin.sequences.Sequence H;
    public final boolean L;
    public final Function1 M;

    public f_2(kotlin.sequences.Sequence sequence, boolean sendWhen, Function1 predicate) {
        this.H = sequence;
        this.L = sendWhen;
        this.M = predicate;
    }

    @Override
    public e_2 iterator() { return new e_2(this); }
}
