// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl30: through the platform WindowInsetsController.
package r4;

import android.view.WindowInsetsController;

public class e1_2 extends a_2 {
    public e1_2(android.view.Window window) { super(window); }

    @Override
    public void L(boolean light) {
        WindowInsetsController c = window.getInsetsController();
        if (c != null) c.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        else super.L(light);
    }

    @Override
    public void K(boolean light) {
        WindowInsetsController c = window.getInsetsController();
        if (c != null) c.setSystemBarsAppearance(light ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        else super.K(light);
    }
}
