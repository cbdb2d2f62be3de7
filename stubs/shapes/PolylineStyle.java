// Stand-in for a library class the callers do not name (unclear): 2nd arg of anchoredPopup (PopupProperties guess).
// Only the members its callers use, as plain holders.
package shapes;

public class PolylineStyle {
}
