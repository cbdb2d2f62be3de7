/*
 * Clears window flag 128 when a() is called, doing nothing if no window was given.
 */
package app.join2;

import android.view.Window;

/** Clears FLAG_KEEP_SCREEN_ON (128) from the window when disposed. */
public final class WindowFlagClearer implements z1.a0_2 {

    public final int kind;
    public final Window window;

    public WindowFlagClearer(Window window, int kind) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final void a() {
        // Both kind values run the same steps, so kind does not change the result.
        switch (kind) {
            case 0:
                Window window = this.window;
                if (window != null) {
                    window.clearFlags(128);
                }
                break;
            default:
                Window window2 = this.window;
                if (window2 != null) {
                    window2.clearFlags(128);
                }
                break;
        }
    }
}
