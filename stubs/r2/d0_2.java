// Stand-in for androidx.compose.ui.graphics.ReusableGraphicsLayerScope: the layer's values as the modifier sets them
// (a/b/d/f/g/h/i/k = the setters the callers use, each keeping its value in values[]); H, W, X, a0 = fields read back.
package r2;

public class d0_2 {
    public int H;
    public float W, X;
    public boolean a0;
    public final java.util.Map<String, Object> values = new java.util.HashMap<>();

    public void a(Object v) { values.put("a", v); }
    public void b(Object v) { values.put("b", v); }
    public void d(Object v) { values.put("d", v); }
    public void f(Object v) { values.put("f", v); }
    public void g(Object v) { values.put("g", v); }
    public void h(Object v) { values.put("h", v); }
    public void i(Object v) { values.put("i", v); }
    public void k(Object v) { values.put("k", v); }
}
