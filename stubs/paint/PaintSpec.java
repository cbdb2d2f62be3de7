// Stand-in for androidx.compose.ui.graphics.AndroidPaint (the members its callers use, as plain holders).
package paint;

public class PaintSpec {
    public Object effect;
    public Object mode;
    public Object nativePaint;
    public Object shader;
    public Object getCap() { return null; }
    public Object getJoin() { return null; }
    public Object setCap(int p0) { return null; }
    public Object setEffect(Object p0) { return null; }
    public Object setFilterMode(int p0) { return null; }
    public Object setJoin(int p0) { return null; }
    public Object setMode(int p0) { return null; }
    public Object setShader(Object p0) { return null; }
    public Object setStrokeWidth(float p0) { return null; }
    public Object setStyle(int p0) { return null; }
}
