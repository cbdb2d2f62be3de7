// Stands for: androidx.compose.ui.graphics.drawscope.DrawContext (drawScope.getDrawContext())
// skeleton (generated from call sites)
package app.capture4;

@SuppressWarnings({"unchecked", "rawtypes"})
public class DrawContext {
    public <T> T getCanvas() { return null; }
    public <T> T getSize() { return null; }
    public <T> T setSize(Object p0) { return null; }
    public Object transform;
}
