// Stand-in for a library class the callers do not name (unclear): receiver of AnchoredPopupKt.anchoredPopup(receiver, arg, content) (popup position provider/alignment guess).
// Only the members its callers use, as plain holders.
package shapes;

public class Polyline {
}
