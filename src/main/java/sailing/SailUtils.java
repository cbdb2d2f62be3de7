package sailing;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import app.race2.PrefsStore;

/** Small helpers of the sailing jobs. */
public final class SailUtils {
    private SailUtils() {
    }

    /** The app's settings file. */
    public static SharedPreferences preferences(Context context) {
        return PrefsStore.prefs(context);
    }

    /** Puts the telemetry ids into a request body as the server reads them. */
    public static void putIds(JSONObject body, String sessionId, String boatId, String deviceId) throws JSONException {
        body.put("session_id", sessionId);
        body.put("boat_id", boatId);
        body.put("device_id", deviceId);
    }
}
