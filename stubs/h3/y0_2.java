// Stands for: androidx.compose.ui.platform.UriHandler (2nd arg of ProvideCommonCompositionLocals(owner, uriHandler, content))
// skeleton (generated from call sites)
package h3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class y0_2 {
    public Object a;
}
