/*
 * Adapts one of two sources to Iterable: kind 0 wraps a c_2 source in b_2, kind 1 wraps a p1_2
 * source in r1_2 with a null second argument; each iterator call builds a new wrapper.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;
import kb.b_2;
import kb.c_2;
import z1.f0_2;
import z1.p1_2;
import z1.r1_2;

public final class IterableWrapper implements Iterable, KMappedMarker {
    public final int kind;
    public final Object source;

    public IterableWrapper(c_2 source) {
        this.kind = 0;
        this.source = source;
    }

    public IterableWrapper(p1_2 source, f0_2 owner) {
        this.kind = 1;
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0 -> {
                return new b_2((c_2) this.source);
            }
            default -> {
                return new r1_2((p1_2) this.source, null);
            }
        }
    }
}
