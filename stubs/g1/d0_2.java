// Stands for: androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (elements[].V = true (reset/isFinished flag) in infinite transition loop)
// skeleton (generated from call sites)
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d0_2 {
    /** the animated value's state (here it keeps the initial value: no frames run) */
    public z1.y0_2 Q;
    public Object T;
    public Object U;
    public Object V;
    public Object W;
    public Object X;
}
