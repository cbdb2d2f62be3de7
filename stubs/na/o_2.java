// Stands for kotlin.Triple (H = first, L = second, M = third).
package na;

public final class o_2 implements java.io.Serializable {
    public final Object H;
    public final Object L;
    public final Object M;
    public final Object first;
    public final Object second;
    public final Object third;

    public o_2(Object first, Object second, Object third) {
        this.H = first;
        this.L = second;
        this.M = third;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof o_2)) return false;
        o_2 t = (o_2) o;
        return java.util.Objects.equals(H, t.H) && java.util.Objects.equals(L, t.L) && java.util.Objects.equals(M, t.M);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(H, L, M); }

    @Override
    public String toString() { return "(" + H + ", " + L + ", " + M + ')'; }
}
