// Stands for: androidx.compose.foundation.gestures.Orientation (Vertical, Horizontal)
// skeleton (generated from call sites)
package i1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class t0 {
    public static final t0 Horizontal = new t0();
    public static final t0 Vertical = new t0();
}
