// Stands for an R8 comparator group (kind 1: sample rates ordered by closeness to a target rate, then lower first).
package audio;

import java.util.Comparator;

public class ProximityComparator implements Comparator<Object> {
    public final int target;
    public final int kind;

    public ProximityComparator(int target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int x = (Integer) a, y = (Integer) b;
        int c = Integer.compare(Math.abs(x - target), Math.abs(y - target));
        return c != 0 ? c : Integer.compare(x, y);
    }
}
