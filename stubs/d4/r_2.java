// Stands for: androidx.compose.ui.viewinterop.ViewFactoryHolder ((d4.r_2) firstArg view wrapper in AndroidView update)
// skeleton (generated from call sites)
package d4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class r_2 {
    public <T> T setImportantForAccessibility(Object p0) { return null; }
}
