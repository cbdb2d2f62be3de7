// Stands for kotlin.sequences.DropTakeSequence (drop(n)).
package app.sequence;

public interface SequenceIterable2 {
    Sequence drop(int n);
}
