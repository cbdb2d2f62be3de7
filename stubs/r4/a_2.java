// Stands for androidx.core.view.WindowInsetsControllerCompat.Impl: L = setAppearanceLightStatusBars,
// K = setAppearanceLightNavigationBars, on the window's decor view flags.
package r4;

import android.view.View;
import android.view.Window;

public abstract class a_2 {
    public final Window window;

    protected a_2(Window window) { this.window = window; }

    public void L(boolean light) { setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light); }

    public void K(boolean light) { setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light); }

    @SuppressWarnings("deprecation")
    void setFlag(int flag, boolean on) {
        View decor = window.getDecorView();
        int v = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? v | flag : v & ~flag);
    }
}
