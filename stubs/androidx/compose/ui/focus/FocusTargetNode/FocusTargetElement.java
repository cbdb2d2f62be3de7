// Stands for: androidx.compose.ui.focus.FocusTargetNode.FocusTargetElement (.a = INSTANCE)
// skeleton (generated from call sites)
package androidx.compose.ui.focus.FocusTargetNode;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FocusTargetElement {
}
