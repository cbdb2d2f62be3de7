// Stands for: androidx.compose.foundation.layout.FlowMeasurePolicy: a policy that makes its node a "FlowRow".
package k1;

public class b0_2 implements e3.i0_2 {
    public final Object horizontalArrangement, verticalArrangement;

    public b0_2(Object horizontalArrangement, Object verticalArrangement) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
    }

    @Override public String kind() { return "FlowRow"; }
}
