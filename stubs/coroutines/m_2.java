// Stands for: androidx.compose.foundation.interaction.PressInteraction.Press (MutableState<m_2?> pending press)
// skeleton (generated from call sites)
package coroutines;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 {
}
