// Stand-in for an R8 int-selector class: h_2(5) is the per-thread java.util.Random holder (a ThreadLocal whose initial
// value is a new Random).
package c0;

public final class h_2 extends ThreadLocal<Object> {
    public final int which;

    public h_2(int which) { this.which = which; }

    @Override protected Object initialValue() { return new java.util.Random(); }
}
