// Stands for kotlin.collections.IntIterator as a range's iterator (hasNext read as a field).
package app.ranges;

public abstract class RangeIterator extends ranges.IntIterator {
    public boolean hasNext;

    @Override
    public boolean hasNext() { return hasNext; }
}
