// Stands for kotlin.Result.Failure (H = exception).
package na;

public final class k_2 implements java.io.Serializable {
    public final Throwable H;

    public k_2(Throwable exception) { this.H = exception; }

    @Override
    public boolean equals(Object o) { return o instanceof k_2 && java.util.Objects.equals(H, ((k_2) o).H); }

    @Override
    public int hashCode() { return H == null ? 0 : H.hashCode(); }

    @Override
    public String toString() { return "Failure(" + H + ')'; }
}
