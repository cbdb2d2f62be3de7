// Stands for kotlin.sequences.Sequence (jb.h_2 is re-pointed here); a real Kotlin Sequence.
package app.sequence;

@SuppressWarnings("rawtypes")
public interface Sequence extends kotlin.sequences.Sequence<Object> {
    @Override
    java.util.Iterator iterator();
}
