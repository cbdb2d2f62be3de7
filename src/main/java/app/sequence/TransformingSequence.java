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
    /** The same object as source, under the name the mapped-sequence readers use. */
    public final Object sequence;

    public TransformingSequence(Sequence source, c_2 transformer) {
        this.kind = 1;
        this.source = source;
        this.transformer = (j) transformer;
        this.sequence = source;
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
        this.sequence = getNextValue;
    }

    @Override
    public Iterator iterator() {
        // Any kind other than 0 is treated as a mapped source.
        return switch (this.kind) {
            case 0 -> new f2.c_2(this);
            default -> new MappingIterator(this);
        };
    }

    /** The lines of the text as a mapped sequence whose transformer gives each line as it is. */
    public static TransformingSequence lineSequence(CharSequence text) {
        java.util.List lines = kb.j.lineSequence(text.toString());
        return new TransformingSequence((Sequence) lines::iterator, new SameLine());
    }

    /** The transformer of lineSequence: each line unchanged. */
    static final class SameLine extends j implements c_2 {
        SameLine() {
            super(1);
        }

        @Override
        public Object invoke(Object line) {
            return line;
        }
    }
}
