/*
 * Handle returned from a disposable effect: dispose sets the view's keep-screen-on flag back to
 * the value stored at construction, and a() just calls dispose. All three mode branches do the
 * same thing.
 */
package app.distress;

import android.view.View;

import z1.a0_2;

public final class KeepScreenOnEffect implements a0_2 {
    public final int mode;
    public final View view;
    public final boolean keepScreenOn;

    public KeepScreenOnEffect(View view, int mode, boolean keepScreenOn) {
        this.mode = mode;
        this.view = view;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0:
                view.setKeepScreenOn(keepScreenOn);
                break;
            case 1:
                view.setKeepScreenOn(keepScreenOn);
                break;
            default:
                view.setKeepScreenOn(keepScreenOn);
                break;
        }
    }

    @Override
    public final void a() {
        dispose();
    }
}
