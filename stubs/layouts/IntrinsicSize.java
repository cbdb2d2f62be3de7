// Stands for: androidx.compose.foundation.layout.IntrinsicSize (Max)
// skeleton (generated from call sites)
package layouts;

@SuppressWarnings({"unchecked", "rawtypes"})
public class IntrinsicSize {
    public static final IntrinsicSize Max = new IntrinsicSize();
}
