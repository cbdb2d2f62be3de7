// Stand-in for an R8 lambda group of Runnables (an int picks the body). The CameraX bodies it holds
// (observer hand-over, stream-update cancellation) have nothing to act on here, so run() does nothing.
package androidx.camera.core.impl;

public class n1_2 implements Runnable {
    public final Object a, b, c;
    public final int kind;
    public n1_2(Object a, Object b, Object c, int kind) { this.a = a; this.b = b; this.c = c; this.kind = kind; }
    public n1_2(Object a, Object b, Object c) { this(a, b, c, 0); }
    @Override public void run() {}
}
