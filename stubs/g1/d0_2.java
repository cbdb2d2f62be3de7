// Stands for: androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState (elements[].V = true (reset/isFinished flag) in infinite transition loop)
// skeleton (generated from call sites)
package g1;

@SuppressWarnings({"unchecked", "rawtypes"})
public class d0_2 {
    /** the animated value's state (here it keeps the initial value: no frames run) */
    public z1.y0_2 Q;
    /** the animation (TargetBasedAnimation) */
    public TargetBasedAnimation T;
    /** isFinished */
    public boolean U;
    /** startOnTheNextFrame */
    public boolean V;
    /** playTimeNanosOffset */
    public long W;
    /** the InfiniteTransition it belongs to */
    public f0_2 X;
}
