// Stands for: androidx.compose.ui.platform.CompositionLocalsKt's LocalClipboardManager as the Kotlin files read it
// (LocalClipboardManager.current): the clipboard manager (platform.PlatformClipboard) of the composing Context.
package androidx.compose.ui.platform

object LocalClipboardManager {
    @JvmStatic
    val current: platform.ClipboardAccess
        get() = platform.PlatformClipboard(LocalContext.current)
}
