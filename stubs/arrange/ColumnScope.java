// Stands for: androidx.compose.foundation.layout.ColumnScope.
package arrange;

public interface ColumnScope {
    default l2.o_2 weight(Object modifier, float weight, boolean fill) {
        return l2.o_2.chain(modifier, new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }

    default l2.o_2 align(Object modifier, Object alignment) {
        return l2.o_2.chain(modifier, new androidx.compose.foundation.layout.HorizontalAlignElement(alignment));
    }
}
