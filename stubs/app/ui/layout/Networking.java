// Stands for: androidx.compose.ui.layout.LayoutNodeSubcompositionsState.Scope (isLookingAhead(), toDp etc. (measure scope of subcomposition); unsure)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Networking {
    public <T> T getDensity() { return null; }
    public <T> T isLookingAhead() { return null; }
    public <T> T layout(Object p0, Object p1, Object p2, Object p3) { return null; }
    public <T> T roundToPx(Object p0) { return null; }
    public <T> T toDp(Object p0) { return null; }
    public <T> T toDpFromPx(Object p0) { return null; }
    public <T> T toDpSize(Object p0) { return null; }
    public <T> T toSizeFromDp(Object p0) { return null; }
    public <T> T toSizeFromDpSize(Object p0) { return null; }
    public <T> T toSp(Object p0) { return null; }
    public Object density;
    public Object fontScale;
    public Object layoutDirection;
}
