// Stands for kotlin.sequences.GeneratorSequence (the first value, then next(value) until null).
package jb;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class g_2 implements app.sequence.Sequence {
    public final Function0<Object> H;
    public final Function1<Object, Object> L;

    public g_2(Function0<Object> getInitialValue, Function1<Object, Object> getNextValue) {
        this.H = getInitialValue;
        this.L = getNextValue;
    }

    @Override
    public f2.c_2 iterator() { return new f2.c_2(this); }
}
