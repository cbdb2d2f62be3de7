// Stands for: androidx.compose.ui.MotionDurationScale's context key (H = MotionDurationScale.Key).
package app.sync;

public final class n1_2 {
    public static final ra.h_2 H = new ra.h_2() {
    };

    private n1_2() {
    }
}
