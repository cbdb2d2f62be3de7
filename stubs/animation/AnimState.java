// Stand-in for androidx.compose.animation.core.AnimationState (the members its callers use, as plain holders).
package animation;

public class AnimState {
    public z1.r0_2 current;
}
