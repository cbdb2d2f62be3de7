// Stands for kotlin.ranges.LongRange (H = start, L = endInclusive; the app's span names startMs/endMs too).
package hb;

public final class h_2 extends f_2 implements SpanInfo {
    public final long startMs;
    public final long endMs;

    public h_2(long start, long endInclusive) {
        super(start, endInclusive);
        this.startMs = start;
        this.endMs = endInclusive;
    }

    public boolean contains(long value) { return H <= value && value <= L; }
}
