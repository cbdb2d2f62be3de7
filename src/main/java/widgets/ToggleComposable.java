package widgets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;

/**
 * The screen brightness actions of the settings screen: opening the phone's display settings and
 * applying the brightness the app keeps in its state preferences.
 */
public final class ToggleComposable {

    /** State preferences key of the app's own screen brightness, 0..1, or below 0 for the phone's. */
    public static final String BRIGHTNESS_KEY = "brightnessOverride";

    private ToggleComposable() {
    }

    /** Opens the phone's display settings, or its settings main page when that screen is missing. */
    public static void show(Context context) {
        try {
            context.startActivity(new Intent("android.settings.DISPLAY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable th) {
            try {
                context.startActivity(new Intent("android.settings.SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Throwable th2) {
                a.a_2.o(th2);
            }
        }
    }

    /**
     * Applies the stored brightness to the activity's window (the phone's own brightness when none
     * is stored) and returns it; a context that is no activity only gets the value read.
     */
    public static Object applyBrightnessOverride(Context context, SharedPreferences prefs) {
        float brightness = prefs.getFloat(BRIGHTNESS_KEY, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        if (context instanceof Activity && ((Activity) context).getWindow() != null) {
            WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
            attributes.screenBrightness = brightness;
            ((Activity) context).getWindow().setAttributes(attributes);
        }
        return Float.valueOf(brightness);
    }
}
