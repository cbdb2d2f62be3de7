// Stands for: androidx.compose.ui.unit.Constraints.Companion (t(width,height) with 8191/32767/65535 clamps = fitPrioritizingWidth/createConstraints)
// skeleton (generated from call sites)
package i9;

@SuppressWarnings({"unchecked", "rawtypes"})
public class f_2 {
    public static <T> T t(Object p0, Object p1) { return null; }
}
