// Stands for: androidx.compose.ui.layout.BeyondBoundsLayoutKt (LAYOUT = ModifierLocalBeyondBoundsLayout)
// skeleton (generated from call sites)
package layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BeyondBoundsLocals {
    public static locals.LocalKey LAYOUT;
}
