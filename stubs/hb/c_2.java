// Stands for kotlin.ranges.IntProgression (H = first, L = last, M = step).
package hb;

public class c_2 implements Iterable<Integer> {
    public final int H;
    public final int L;
    public final int M;
    /** H and L under their Kotlin names (first, last). */
    public final int first;
    public final int last;

    public c_2(int start, int end, int step) {
        if (step == 0) throw new IllegalArgumentException("Step must be non-zero.");
        if (step == Integer.MIN_VALUE) throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        this.H = start;
        this.L = last(start, end, step);
        this.M = step;
        this.first = this.H;
        this.last = this.L;
    }

    static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    static int last(int start, int end, int step) {
        if (step > 0) return start >= end ? end : end - mod(mod(end, step) - mod(start, step), step);
        return start <= end ? end : end + mod(mod(start, -step) - mod(end, -step), -step);
    }

    public boolean isEmpty() { return M > 0 ? H > L : H < L; }

    @Override
    public d_2 iterator() { return new d_2(H, L, M); }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && (isEmpty() && ((c_2) o).isEmpty() || H == ((c_2) o).H && L == ((c_2) o).L && M == ((c_2) o).M);
    }

    @Override
    public int hashCode() { return isEmpty() ? -1 : 31 * (31 * H + L) + M; }

    @Override
    public String toString() { return M > 0 ? H + ".." + L + " step " + M : H + " downTo " + L + " step " + -M; }
}
