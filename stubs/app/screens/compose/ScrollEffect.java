// Stands for: androidx.compose.foundation.OverscrollEffect (i1.j0_2.i(composer) = rememberOverscrollEffect)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScrollEffect {
    public <T> T modifier() { return null; }
}
