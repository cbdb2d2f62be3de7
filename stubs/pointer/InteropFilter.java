// Stands for androidx.compose.ui.input.pointer.PointerInteropFilter: the touch handler and the
// disallow-intercept flag.
package pointer;

public class InteropFilter {
    public Object onTouchEvent;
    public boolean disallowIntercept;

    public Object getOnTouchEvent() { return onTouchEvent; }
}
