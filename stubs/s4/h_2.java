// Stands for: androidx.core.view.accessibility.AccessibilityNodeInfoCompat (NodeAccessibilityDelegate.d(View, info) = onInitializeAccessibilityNodeInfo)
// skeleton (generated from call sites)
package s4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h_2 {
    public android.view.accessibility.AccessibilityNodeInfo a;
    public Object b;
}
