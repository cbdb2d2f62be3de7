package app.info;

import android.content.Context;

import org.json.JSONObject;

/** What this app tells the server about the phone it runs on. */
public final class AppInfo {
    private AppInfo() {
    }

    /** The capability description sent with the device hello (app.device.DeviceInfo.describe). */
    public static JSONObject getVersion(Context context) {
        return app.device.DeviceInfo.describe(context);
    }
}
