// Stands for: androidx.compose.foundation.interaction.PressInteraction.Release (n_2(press) on success)
// skeleton (generated from call sites)
package coroutines;

@SuppressWarnings({"unchecked", "rawtypes"})
public class n_2 {
    public n_2() {}
    public n_2(Object p0) {}
}
