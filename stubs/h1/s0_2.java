// Stands for: androidx.compose.foundation.Indication (PressStateDelegate implements; a(interactionSource, composer)=rememberUpdatedInstance -> h1.t0)
// skeleton (generated from call sites)
package h1;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface s0_2 {
    default <T> T a(Object p0, Object p1, Object p2) { return null; }
    /** rememberUpdatedInstance(interactionSource, composer, changed). */
    default h1.t0 a(j1.k_2 interactionSource, z1.n_2 composer, int changed) { return null; }
}
