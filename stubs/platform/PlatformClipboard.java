// Stands for: androidx.compose.ui.platform.AndroidClipboardManager (setText)
// skeleton (generated from call sites)
package platform;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PlatformClipboard {
}
