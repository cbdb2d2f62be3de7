// Stands for: kotlin.collections.builders.ListBuilder.Itr (the list iterator of pa.b_2, ListBuilder; callers cast
// listIterator(0) of such a list to it and call hasNext/next).
package g3;

public class q_2 implements java.util.ListIterator<Object> {
    private final java.util.ListIterator<Object> delegate;

    public q_2(java.util.ListIterator<Object> delegate) { this.delegate = delegate; }

    @Override public boolean hasNext() { return delegate.hasNext(); }
    @Override public Object next() { return delegate.next(); }
    @Override public boolean hasPrevious() { return delegate.hasPrevious(); }
    @Override public Object previous() { return delegate.previous(); }
    @Override public int nextIndex() { return delegate.nextIndex(); }
    @Override public int previousIndex() { return delegate.previousIndex(); }
    @Override public void remove() { delegate.remove(); }
    @Override public void set(Object e) { delegate.set(e); }
    @Override public void add(Object e) { delegate.add(e); }
}
