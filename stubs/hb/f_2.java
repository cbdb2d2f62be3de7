// Stands for kotlin.ranges.LongProgression (H = first, L = last).
package hb;

public class f_2 {
    public final long H;
    public final long L;

    public f_2(long first, long last) {
        this.H = first;
        this.L = last;
    }

    public boolean isEmpty() { return H > L; }

    @Override
    public boolean equals(Object o) {
        return o instanceof f_2 && (isEmpty() && ((f_2) o).isEmpty() || H == ((f_2) o).H && L == ((f_2) o).L);
    }

    @Override
    public int hashCode() { return isEmpty() ? -1 : (int) (31 * (H ^ (H >>> 32)) + (L ^ (L >>> 32))); }

    @Override
    public String toString() { return H + ".." + L; }
}
