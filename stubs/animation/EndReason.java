// Stand-in for androidx.compose.animation.core.AnimationEndReason (the members its callers use, as plain holders).
package animation;

public class EndReason {
}
