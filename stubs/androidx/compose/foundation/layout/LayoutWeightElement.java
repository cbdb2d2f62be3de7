// Stands for: androidx.compose.foundation.layout.LayoutWeightElement (Modifier.weight(weight, fill)).
package androidx.compose.foundation.layout;

public class LayoutWeightElement extends l2.o_2.El {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        super("weight", null, weight, fill);
        this.weight = weight;
        this.fill = fill;
    }
}
