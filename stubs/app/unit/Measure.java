// Stands for: androidx.compose.ui.unit.Dp (((Measure) state.getValue()).value compared and toPx'd (boxed Dp))
// skeleton (generated from call sites)
package app.unit;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Measure {
    public static Object value;
}
