// Stands for kotlin.Pair (H = first, L = second).
package na;

public final class i_2<A, B> implements java.io.Serializable {
    public final A H;
    public final B L;
    public final A first;
    public final B second;

    public i_2(A first, B second) {
        this.H = first;
        this.L = second;
        this.first = first;
        this.second = second;
    }

    public A getFirst() { return H; }

    public B getSecond() { return L; }

    public A component1() { return H; }

    public B component2() { return L; }

    /** c() = first, d() = second (short getter names some callers use). */
    public A c() { return H; }

    public B d() { return L; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof i_2)) return false;
        i_2<?, ?> p = (i_2<?, ?>) o;
        return java.util.Objects.equals(H, p.H) && java.util.Objects.equals(L, p.L);
    }

    @Override
    public int hashCode() { return (H == null ? 0 : H.hashCode()) * 31 + (L == null ? 0 : L.hashCode()); }

    @Override
    public String toString() { return "(" + H + ", " + L + ')'; }
}
