// Stand-in for androidx.compose.animation.core.AnimationState (the members its callers use, as plain holders).
package animation;

public class AnimState {
    public Object current;
}
