/*
 * Restores screen state when disposed. dispose() writes the stored brightness back into the
 * window's layout attributes and lowers RecordingUploader's shared session count by one. It then
 * reapplies lock-screen flags on the activity and releases the orientation, and a() just forwards
 * to dispose(). A null window or activity skips only the steps that need it.
 */
package app.join2;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import app.race2.RecordingUploader;

import z1.a0_2;

public final class BrightnessRestorer implements a0_2 {
    public final Window window;
    public final Activity activity;
    public final float brightness;

    public BrightnessRestorer(Window window, Activity activity, float brightness) {
        this.window = window;
        this.activity = activity;
        this.brightness = brightness;
    }

    @Override
    public final void a() {
        dispose();
    }

    @Override
    public final void dispose() {
        Window window = this.window;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.screenBrightness = this.brightness;
            window.setAttributes(attributes);
        }
        Activity activity = this.activity;
        // The session counter never drops below zero
        int count = RecordingUploader.activeSessionCount - 1;
        if (count < 0) {
            count = 0;
        }
        RecordingUploader.activeSessionCount = count;
        if (activity != null) {
            RecordingUploader.applyLockScreenFlags(activity);
        }
        Activity target = this.activity;
        if (target != null) {
            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, so the activity stops holding a
            // fixed orientation.
            target.setRequestedOrientation(-1);
        }
    }
}
