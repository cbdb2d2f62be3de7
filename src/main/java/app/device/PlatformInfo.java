package app.device;

import android.content.Context;
import android.os.Build;

/**
 * The phone as the server lists it: maker, model and Android version, e.g.
 * "Google Pixel 7, Android 14".
 */
public final class PlatformInfo {
    private PlatformInfo() {
    }

    public static String label(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        String name = model.regionMatches(true, 0, maker, 0, maker.length()) ? model : (maker + " " + model).trim();
        return name + ", Android " + Build.VERSION.RELEASE;
    }
}
