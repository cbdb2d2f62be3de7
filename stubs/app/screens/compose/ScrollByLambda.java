// Stands for: unclear (coroutine lambda (isEnabled, scrollState, dy, dx, null): scroll semantics scrollBy lambda of foundation Scroll)
// skeleton (generated from call sites)
package app.screens.compose;

@SuppressWarnings({"unchecked", "rawtypes"})
public class ScrollByLambda {
    public ScrollByLambda() {}
    public ScrollByLambda(Object p0, Object p1, Object p2, Object p3, Object p4) {}
}
