// Stands for kotlin.ranges.IntRange (new e_2(start, endInclusive, 1); d(x) = contains).
package hb;

public final class e_2 extends c_2 {
    public e_2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public e_2(int start, int endInclusive) {
        super(start, endInclusive, 1);
    }

    public boolean d(Integer value) { return value != null && H <= value && value <= L; }

    public boolean contains(int value) { return H <= value && value <= L; }

    @Override
    public String toString() { return H + ".." + L; }
}
