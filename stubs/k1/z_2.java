// Stands for: androidx.compose.foundation.layout.FlowLayoutKt: b(horizontalArrangement, verticalArrangement, composer)
// = rowMeasurementHelper / the FlowRow measure policy.
package k1;

public class z_2 {
    public static b0_2 b(Object horizontalArrangement, Object verticalArrangement, Object composer) { return new b0_2(horizontalArrangement, verticalArrangement); }

    public static b0_2 measurePolicy(Object h, Object v, Object composer) { return b(h, v, composer); }
}
