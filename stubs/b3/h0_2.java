// Stands for: merged: R8 suspend-lambda group (new b3.h0_2(intervalMs, tickState, null, 3): (captures, continuation, selector))
// skeleton (generated from call sites)
package b3;

@SuppressWarnings({"unchecked", "rawtypes"})
public class h0_2 {
    public h0_2() {}
    public h0_2(Object p0, Object p1, Object p2, Object p3) {}
}
