// Stands for: androidx.compose.ui.window.DialogProperties (w1.w_2.b(onDismiss, modifier, properties, content) dialog)
// skeleton (generated from call sites)
package e4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class m_2 {
}
