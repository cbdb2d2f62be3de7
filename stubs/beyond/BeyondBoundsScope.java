// Stands for: unclear (new BeyondBoundsScope(handler, intervalRef, layoutDirection); BeyondBoundsLayout.BeyondBoundsScope impl)
// skeleton (generated from call sites)
package beyond;

@SuppressWarnings({"unchecked", "rawtypes"})
public class BeyondBoundsScope {
    public BeyondBoundsScope() {}
    public BeyondBoundsScope(Object p0, Object p1, Object p2) {}
}
