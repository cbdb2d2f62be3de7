// Stands for: androidx.compose.ui.window.PopupProperties (PopupLayout.setContent(onDismiss, props, testTag, direction) = updateParameters)
// skeleton (generated from call sites)
package popup;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PopupContent {
}
