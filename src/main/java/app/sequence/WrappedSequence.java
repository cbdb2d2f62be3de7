/*
 * Sequence over an iterator or a list by kind; kind 0 returns the stored iterator itself, so all
 * iterations share one cursor, while kind 1 opens a fresh list iterator each time.
 */
package app.sequence;

import java.util.Iterator;
import java.util.List;

public final class WrappedSequence implements Sequence {
    // 0: source is an iterator, 1: source is a list
    public final int kind;
    public final Object source;

    public WrappedSequence(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return switch (this.kind) {
            case 0 -> (Iterator) source;
            case 1 -> ((List) source).iterator();
            default -> new ya.d_2(this);
        };
    }
}
