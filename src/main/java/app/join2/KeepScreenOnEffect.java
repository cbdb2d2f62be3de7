package app.join2;

import android.app.Activity;
import android.view.Window;

import bb.c_2;
import z1.b0_2;

/**
 * Effect that applies keepAwake to the activity window. The two kinds run the same code and differ
 * only in the kind given to WindowFlagClearer.
 */
public final class KeepScreenOnEffect extends cb.j implements c_2 {
    public final Activity activity;
    public final boolean keepAwake;
    public final int kind;

    public KeepScreenOnEffect(Activity activity, boolean z, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.keepAwake = z;
    }

    @Override // bb.c_2
    public final Object l(Object DisposableEffect) {
        cb.i_2.f("$this$DisposableEffect", (b0_2) DisposableEffect);
        // With a null activity the window stays null. No flag is touched, but a WindowFlagClearer
        // is still returned, holding null.
        Window window = null;
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        switch (this.kind) {
            case 0:
                Activity activity = this.activity;
                if (activity != null) {
                    window = activity.getWindow();
                }
                if (this.keepAwake) {
                    if (window != null) {
                        window.addFlags(128);
                    }
                } else if (window != null) {
                    // keepAwake false actively clears the flag, removing it even if something else
                    // on the same window had set it.
                    window.clearFlags(128);
                }
                // The returned object is what the DisposableEffect keeps for disposal. The kind
                // argument is the only thing separating the two branches.
                return new WindowFlagClearer(window, 0);
            default:
                Activity activity2 = this.activity;
                if (activity2 != null) {
                    window = activity2.getWindow();
                }
                if (this.keepAwake) {
                    if (window != null) {
                        window.addFlags(128);
                    }
                } else if (window != null) {
                    window.clearFlags(128);
                }
                return new WindowFlagClearer(window, 1);
        }
    }
}
