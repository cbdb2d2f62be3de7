package app.work;

import android.app.Activity;

/**
 * What a screen effect undoes when it leaves the composition (kind 5): the activity gets back the
 * orientation it had before the screen forced landscape. A null activity or orientation leaves
 * things as they are.
 */
public final class DisposeAction implements z1.a0_2 {
    public final Activity activity;
    public final int kind;
    public final Object orientation;

    public DisposeAction(Activity activity, int kind, Object orientation) {
        this.activity = activity;
        this.kind = kind;
        this.orientation = orientation;
    }

    @Override
    public final void a() {
        if (this.activity != null && this.orientation instanceof Integer) {
            this.activity.setRequestedOrientation((Integer) this.orientation);
        }
    }
}
