// Stands for: androidx.compose.runtime.Composition (field composition)
// skeleton (generated from call sites)
package runtime;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Composition {
}
