// Stands for: androidx.compose.foundation.layout.LayoutOrientation (orientation params)
// skeleton (generated from call sites)
package k1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l0_2 {
}
