// Stands for: androidx.compose.ui.modifier.ModifierLocal (BeyondBoundsLocals.LAYOUT key; read(key))
// skeleton (generated from call sites)
package locals;

@SuppressWarnings({"unchecked", "rawtypes"})
public class LocalKey {
}
