// Stands for: androidx.compose.foundation.layout.RowScope: a(weight, fill) = Modifier.weight(weight, fill).
package k1;

public interface RowScope {
    default l2.o_2 a(float weight, boolean fill) { return new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill); }

    default l2.o_2 weight(float weight, boolean fill) { return a(weight, fill); }

    /** modifier.align(alignment) */
    default l2.o_2 align(Object modifier, Object alignment) { return l2.o_2.chain(modifier, l2.o_2.of("align", alignment)); }
}
