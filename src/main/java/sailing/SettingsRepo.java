package sailing;

import android.content.Context;
import android.os.Build;

import org.json.JSONObject;

import app.race2.RaceApiClient;

/** Session settings the coach set on the server, and this device's name as shown to others. */
public final class SettingsRepo {
    private SettingsRepo() {
    }

    /** GET /v1/sessions/{sid}/settings from the server at serverUrl; null when there is no answer. */
    public static JSONObject load(Context context, SyncTarget target, String serverUrl) {
        cb.i_2.f("context", context);
        cb.i_2.f("target", target);
        cb.i_2.f("serverUrl", serverUrl);
        RaceApiClient client = new RaceApiClient(serverUrl.trim());
        return client.requestPath("GET", "/v1/sessions/" + target.sessionId + "/settings", null);
    }

    /** The name the user gave the phone, or its model when none is set. */
    public static String deviceName(Context context) {
        cb.i_2.f("context", context);
        String name = null;
        try {
            name = android.provider.Settings.Global.getString(context.getContentResolver(), "device_name");
        } catch (RuntimeException e) {
            // no settings provider: the model is used
        }
        if (name == null || name.trim().isEmpty()) {
            name = Build.MODEL;
        }
        return name == null ? "" : name;
    }
}
