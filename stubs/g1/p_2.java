// Stands for: androidx.compose.animation.core.Animations (get(index) = the spec animating one vector component).
package g1;

public interface p_2 {
    z_2 get(int index);
}
