// Stands for: androidx.compose.ui.focus.CustomDestinationResult (None, Cancelled, Redirected, RedirectCancelled)
// skeleton (generated from call sites)
package p2;

@SuppressWarnings({"unchecked", "rawtypes"})
public class FocusResult {
    public static final FocusResult Cancelled = new FocusResult();
    public static final FocusResult None = new FocusResult();
    public static final FocusResult RedirectCancelled = new FocusResult();
    public static final FocusResult Redirected = new FocusResult();
}
