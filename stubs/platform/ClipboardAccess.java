// Stands for: androidx.compose.ui.platform.ClipboardManager (clipboard; cast to PlatformClipboard)
// skeleton (generated from call sites)
package platform;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ClipboardAccess {
}
