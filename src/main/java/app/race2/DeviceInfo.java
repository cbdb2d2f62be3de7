package app.race2;

import android.content.Context;

/** The phone's description as the boat state carries it: the capability record of the device hello, as text. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String describe(Context context) {
        return app.device.DeviceInfo.describe(context).toString();
    }
}
