package app.capture2;

import android.content.Context;

import app.buoy.BuoyLink;

/**
 * Saves the robot buoy's name (setting "buoyName", read back by AppSettings.buoyName).
 */
public final class BuoyStateStore {
    private BuoyStateStore() {
    }

    public static void saveBuoyState(Context context, String name) {
        BuoyLink.prefs(context).edit().putString("buoyName", name).apply();
    }
}
