/*
 * Applies the parent's transformer lazily: one source iterator is opened at construction, hasNext
 * defers to it, and each next call transforms exactly one source item; removal is unsupported.
 */
package app.sequence;

import java.util.Iterator;

import bb.c_2;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappingIterator implements Iterator, KMappedMarker {
    public final TransformingSequence parent;
    public final Iterator sourceIterator;

    public MappingIterator(TransformingSequence parent) {
        this.parent = parent;
        this.sourceIterator = ((Sequence) parent.source).iterator();
    }

    @Override
    public boolean hasNext() {
        return sourceIterator.hasNext();
    }

    @Override
    public Object next() {
        return ((c_2) parent.transformer).invoke(sourceIterator.next());
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
