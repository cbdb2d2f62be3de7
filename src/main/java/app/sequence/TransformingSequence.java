package app.sequence;

import java.util.Iterator;

import bb.Function0;
import bb.Function1;
import cb.Intrinsics;
import cb.Lambda;
import f2.SeededIterator;

public final class TransformingSequence implements Sequence {
    // 0: values generated from a seed function, 1: values mapped from a source sequence
    public final int kind;
    public final Lambda transformer;
    public final Object source;

    public TransformingSequence(Sequence source, Function1 transformer) {
        this.kind = 1;
        this.source = source;
        this.transformer = (Lambda) transformer;
    }


    /**
     * Generator form: transformer holds the seed function and source holds getNextValue, so here
     * the field names do not match their roles.
     */
    public TransformingSequence(Function0 seed, Function1 getNextValue) {
        Intrinsics.f("getNextValue", getNextValue);
        this.kind = 0;
        this.source = getNextValue;
        this.transformer = (Lambda) seed;
    }

    @Override
    public Iterator iterator() {
        // Any kind other than 0 is treated as a mapped source.
        return switch (this.kind) {
            case 0 -> new SeededIterator(this);
            default -> new MappingIterator(this);
        };
    }
}
