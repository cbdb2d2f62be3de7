// Stands for: androidx.compose.animation.core.FloatAnimationSpec.
package g1;

public interface z_2 {
}
