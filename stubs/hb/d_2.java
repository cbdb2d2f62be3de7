// Stands for kotlin.ranges.IntProgressionIterator (M = hasNext, as a field).
package hb;

import java.util.NoSuchElementException;

public final class d_2 extends app.ranges.RangeIterator {
    public final int H;
    public final int L;
    public boolean M;
    public int next;

    public d_2(int first, int last, int step) {
        this.L = step;
        this.H = last;
        this.M = step > 0 ? first <= last : first >= last;
        this.hasNext = M;
        this.next = M ? first : last;
    }

    @Override
    public boolean hasNext() { return M; }

    @Override
    public int nextInt() {
        int value = next;
        if (value == H) {
            if (!M) throw new NoSuchElementException();
            M = false;
            hasNext = false;
        } else {
            next += L;
        }
        return value;
    }
}
