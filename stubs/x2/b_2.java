// Stands for androidx.compose.ui.hapticfeedback.PlatformHapticFeedback: a(type) buzzes the view (0: a long press).
package x2;

public class b_2 implements a_2 {
    private final android.view.View view;

    public b_2(android.view.View view) {
        this.view = view;
    }

    public void a(int type) {
        if (view != null) view.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
    }
}
