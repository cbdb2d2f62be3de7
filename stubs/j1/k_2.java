// Stands for: androidx.compose.foundation.interaction.MutableInteractionSource (interactionSource param of buttons/text fields)
// skeleton (generated from call sites)
package j1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class k_2 {
}
