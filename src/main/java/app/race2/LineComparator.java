package app.race2;

import java.util.Comparator;

/** Orders raw log lines (TimedLine) by their timestamp, oldest first (kind 8). */
public final class LineComparator implements Comparator {
    public final int kind;

    public LineComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((TimedLine) first).timestamp, ((TimedLine) second).timestamp);
    }
}
