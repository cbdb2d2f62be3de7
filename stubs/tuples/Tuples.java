// Stands for kotlin.TuplesKt (to(a, b) = a Pair).
package tuples;

public final class Tuples {
    private Tuples() {}

    public static <A, B> na.i_2<A, B> to(A first, B second) { return new na.i_2<>(first, second); }
}
