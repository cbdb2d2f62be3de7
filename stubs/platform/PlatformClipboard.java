// Stands for: androidx.compose.ui.platform.AndroidClipboardManager (setText): the android ClipboardManager of a Context.
package platform;

import android.content.ClipData;
import android.content.Context;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PlatformClipboard extends ClipboardAccess {
    private final Context context;

    public PlatformClipboard(Context context) {
        this.context = context;
    }

    /** Puts the text on the clipboard as plain text. */
    @Override
    public void setText(o3.f_2 text) {
        android.content.ClipboardManager clipboard =
                (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("plain text", text.toString()));
    }
}
