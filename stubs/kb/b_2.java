// Stands for kotlin.text.DelimitedRangesSequence$iterator$1 (yields hb.e_2 ranges).
package kb;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class b_2 implements Iterator<Object> {
    public final c_2 H;
    private int nextState = -1;
    private int currentStartIndex;
    private int nextSearchIndex;
    private hb.e_2 nextItem;
    private int counter;

    public b_2(c_2 sequence) {
        this.H = sequence;
        int start = Math.max(0, Math.min(sequence.L, sequence.H.length()));
        this.currentStartIndex = start;
        this.nextSearchIndex = start;
    }

    private void calcNext() {
        int length = H.H.length();
        if (nextSearchIndex < 0) {
            nextState = 0;
            nextItem = null;
            return;
        }
        if ((H.M > 0 && ++counter >= H.M) || nextSearchIndex > length) {
            nextItem = new hb.e_2(currentStartIndex, length - 1, 1);
            nextSearchIndex = -1;
        } else {
            na.i_2<Integer, Integer> match = H.N.invoke(H.H, nextSearchIndex);
            if (match == null) {
                nextItem = new hb.e_2(currentStartIndex, length - 1, 1);
                nextSearchIndex = -1;
            } else {
                int index = match.H, len = match.L;
                nextItem = new hb.e_2(currentStartIndex, index - 1, 1);
                currentStartIndex = index + len;
                nextSearchIndex = currentStartIndex + (len == 0 ? 1 : 0);
            }
        }
        nextState = 1;
    }

    @Override
    public boolean hasNext() {
        if (nextState == -1) calcNext();
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (nextState == -1) calcNext();
        if (nextState == 0) throw new NoSuchElementException();
        hb.e_2 result = nextItem;
        nextItem = null;
        nextState = -1;
        return result;
    }
}
