package app.join2;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.race2.RecordingUploader;

/**
 * The instrument HUD's effect: full screen brightness, the screen shown over the lock screen (the
 * shared session counter goes up) and the orientation held while the HUD is shown; the
 * BrightnessRestorer it hands back undoes each when the HUD leaves.
 */
public final class HudBrightnessEffect extends cb.j implements bb.c_2 {
    public final Activity activity;

    public HudBrightnessEffect(Activity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object l(Object scope) {
        cb.i_2.f("$this$DisposableEffect", (z1.b0_2) scope);
        Window window = this.activity != null ? this.activity.getWindow() : null;
        float saved = -1.0F;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            saved = attributes.screenBrightness;
            attributes.screenBrightness = 1.0F;
            window.setAttributes(attributes);
        }
        RecordingUploader.activeSessionCount++;
        if (this.activity != null) {
            RecordingUploader.applyLockScreenFlags(this.activity);
            // 14 is SCREEN_ORIENTATION_LOCKED: the HUD keeps the orientation it was opened in.
            this.activity.setRequestedOrientation(14);
        }
        return new BrightnessRestorer(window, this.activity, saved);
    }
}
