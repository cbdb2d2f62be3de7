// Stands for: androidx.compose.ui.modifier.ModifierLocalReadScope (ancestor.read(key); FocusTarget is one)
// skeleton (generated from call sites)
package locals;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface LocalReadScope {
    default <T> T read(Object p0) { return null; }
}
