// Stands for kotlin.ranges.ClosedFloatRange (a slider's value range).
package app.ui.range;

public final class FloatRange implements kotlin.ranges.ClosedFloatingPointRange<Float> {
    public final float H;
    public final float L;

    public FloatRange(float start, float endInclusive) {
        this.H = start;
        this.L = endInclusive;
    }

    @Override public Float getStart() { return H; }
    @Override public Float getEndInclusive() { return L; }
    @Override public boolean lessThanOrEquals(Float a, Float b) { return a <= b; }
    @Override public boolean contains(Float value) { return value >= H && value <= L; }
    @Override public boolean isEmpty() { return !(H <= L); }

    @Override
    public boolean equals(Object o) {
        return o instanceof FloatRange && (isEmpty() && ((FloatRange) o).isEmpty() || H == ((FloatRange) o).H && L == ((FloatRange) o).L);
    }

    @Override
    public int hashCode() { return isEmpty() ? -1 : 31 * Float.hashCode(H) + Float.hashCode(L); }

    @Override
    public String toString() { return H + ".." + L; }
}
