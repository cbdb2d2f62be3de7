// Stands for: android.view.View.OnAttachStateChangeListener (removeOnAttachStateChangeListener((AttachListener) x))
// skeleton (generated from call sites)
package platform;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AttachListener {
}
