package app.capture2;

/** Orders history readings by time. */
public final class ReadingComparator extends cb.j implements java.util.Comparator, bb.e_2 {
    public final int variant;

    public ReadingComparator(int variant) {
        super(2);
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        long a = ((CaptureReading) p1).timestampMs;
        long b = ((CaptureReading) p2).timestampMs;
        return Integer.valueOf(Long.compare(a, b));
    }

    @Override
    public final int compare(Object a, Object b) {
        return ((Number) j(a, b)).intValue();
    }
}
