package app.sequence;

import java.util.Iterator;

import bb.a_2;
import bb.c_2;
import cb.i_2;
import cb.j;

public final class TransformingSequence implements Sequence {
    // 0: values generated from a seed function, 1: values mapped from a source sequence
    public final int kind;
    public final j transformer;
    public final Object source;

    public TransformingSequence(Sequence source, c_2 transformer) {
        this.kind = 1;
        this.source = source;
        this.transformer = (j) transformer;
    }


    /**
     * Generator form: transformer holds the seed function and source holds getNextValue, so here
     * the field names do not match their roles.
     */
    public TransformingSequence(a_2 seed, c_2 getNextValue) {
        i_2.f("getNextValue", getNextValue);
        this.kind = 0;
        this.source = getNextValue;
        this.transformer = (j) seed;
    }

    @Override
    public Iterator iterator() {
        // Any kind other than 0 is treated as a mapped source.
        return switch (this.kind) {
            case 0 -> new f2.c_2(this);
            default -> new MappingIterator(this);
        };
    }
}
