/*
 * Turns off the view's keep-screen-on flag when a() runs; kind is stored, but both branches act
 * the same.
 */
package app.race2;

import android.view.View;
import z1.a0_2;

// Clears the keep-screen-on flag of the held view when disposed.
public final class ScreenOnAction implements a0_2 {
    public final int kind;
    public final View view;

    /**
     * Holds the view reference, so the view stays reachable as long as this action does.
     */
    public ScreenOnAction(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    @Override
    public final void a() {
        int i = this.kind;
        View view = this.view;
        switch (i) {
            case 0:
                view.setKeepScreenOn(false);
                return;
            default:
                view.setKeepScreenOn(false);
                return;
        }
    }
}
