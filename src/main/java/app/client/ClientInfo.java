package app.client;

import android.content.Context;

import org.json.JSONObject;

/** This app as a client of the server: what the device hello sends about the phone. */
public final class ClientInfo {
    /** Version of the description layout (the capability object of app.device.DeviceInfo). */
    public static final int version = 1;

    private ClientInfo() {
    }

    /** The capability description sent with the device hello (app.device.DeviceInfo.describe). */
    public static JSONObject describe(Context context) {
        return app.device.DeviceInfo.describe(context);
    }
}
