// Stands for kotlin.Result (a boxed outcome; H = the value or a na.k_2 failure; a(x) = exceptionOrNull).
package na;

public final class l_2 implements java.io.Serializable {
    public final Object H;

    public l_2(Object value) { this.H = value; }

    public static Throwable a(Object result) {
        if (result instanceof l_2) result = ((l_2) result).H;
        return result instanceof k_2 ? ((k_2) result).H : null;
    }

    public static Throwable exceptionOrNull(Object result) { return a(result); }

    public static Throwable failureOf(Object result) { return a(result); }

    @Override
    public boolean equals(Object o) { return o instanceof l_2 && java.util.Objects.equals(H, ((l_2) o).H); }

    @Override
    public int hashCode() { return H == null ? 0 : H.hashCode(); }

    @Override
    public String toString() { return H instanceof k_2 ? H.toString() : "Success(" + H + ')'; }
}
