// Stands for kotlin.collections.IntIterator (app.ranges.IntIterator is re-pointed here).
package ranges;

public abstract class IntIterator implements java.util.Iterator<Integer> {
    public abstract int nextInt();

    @Override
    public final Integer next() { return nextInt(); }

    @Override
    public void remove() { throw new UnsupportedOperationException("Operation is not supported for read-only collection"); }
}
