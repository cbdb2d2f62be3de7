// Stands for: androidx.compose.ui.MotionDurationScale, a coroutine-context element: M() = scaleFactor.
package l2;

public interface p_2 extends ra.g_2 {
    float M();
}
