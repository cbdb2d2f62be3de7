// Stands for: androidx.compose.ui.platform.ClipboardManager (clipboard; cast to PlatformClipboard)
package platform;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ClipboardAccess {
    /** setText(annotatedString); PlatformClipboard puts it on the android clipboard */
    public void setText(o3.f_2 text) {
    }
}
