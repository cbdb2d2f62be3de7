// Stands for: androidx.compose.foundation.interaction.Interaction (secondArg as j1.j interaction)
// skeleton (generated from call sites)
package j1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class j {
}
