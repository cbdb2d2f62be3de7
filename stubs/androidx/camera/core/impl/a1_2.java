// Stand-in for an R8 lambda group (an int picks the body) used as a surface-release listener
// (e() = release) and as a cursor callback; here it only holds its captured values.
package androidx.camera.core.impl;

public class a1_2 {
    public final Object a, b, c;
    public final int kind;
    public a1_2(Object a, Object b, Object c, int kind) { this.a = a; this.b = b; this.c = c; this.kind = kind; }
    public a1_2() { this(null, null, null, 0); }
    public void e() {}
}
