// Stand-in for androidx.compose.ui.graphics.AndroidPaint (the members its callers use, as plain holders).
package paint;

public class PaintSpec {
    public Object effect;
    public int mode = 3;
    public int cap, join;
    public Object nativePaint;
    public Object shader;
    public int getCap() { return cap; }
    public int getJoin() { return join; }
    public Object setCap(int p0) { cap = p0; return null; }
    public Object setEffect(Object p0) { effect = p0; return null; }
    public Object setFilterMode(int p0) { return null; }
    public Object setJoin(int p0) { join = p0; return null; }
    public Object setMode(int p0) { mode = p0; return null; }
    public Object setShader(Object p0) { shader = p0; return null; }
    public Object setStrokeWidth(float p0) { return null; }
    public Object setStyle(int p0) { return null; }
}
