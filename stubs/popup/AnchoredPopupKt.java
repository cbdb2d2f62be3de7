// Stands for: androidx.compose.ui.window.AndroidPopup_androidKt (probable: anchoredPopup(positionProvider, onDismiss/props, content, composer, flags) = Popup(..))
// skeleton (generated from call sites)
package popup;

@SuppressWarnings({"unchecked", "rawtypes"})
public class AnchoredPopupKt {
    public static <T> T anchoredPopup(Object p0, Object p1, Object p2, Object p3, Object p4) { return null; }
}
