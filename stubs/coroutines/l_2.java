// Stands for: androidx.compose.foundation.interaction.PressInteraction.Cancel (l_2(press) when not released)
// skeleton (generated from call sites)
package coroutines;

@SuppressWarnings({"unchecked", "rawtypes"})
public class l_2 {
    public l_2() {}
    public l_2(Object p0) {}
}
