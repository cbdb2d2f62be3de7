// Stand-in for a library class the callers do not name (unclear): captured value with Dp fields height, padding animated by animateDpAsState(tween(250, 2, EaseOut)) in ComposableLambda; app or material internal state.
// Only the members its callers use, as plain holders.
package material;

public class FetchSessionState {
    public float height;
    public float padding;
}
