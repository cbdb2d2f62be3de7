package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/** What this phone can measure, sent as "capability" with POST /v1/device/hello. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** describe under the name the invite join uses (the capability sent with the device hello). */
    public static JSONObject label(Context context) {
        return describe(context);
    }

    public static JSONObject describe(Context context) {
        JSONObject o = new JSONObject();
        try {
            PackageManager pm = context.getPackageManager();
            o.put("sdk", Build.VERSION.SDK_INT);
            o.put("manufacturer", Build.MANUFACTURER);
            o.put("model", Build.MODEL);
            o.put("barometer", pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_BAROMETER));
            o.put("gyroscope", pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_GYROSCOPE));
            o.put("compass", pm.hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS));
            o.put("usb_host", pm.hasSystemFeature(PackageManager.FEATURE_USB_HOST));
            o.put("camera", pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY));
            o.put("wifi_aware", pm.hasSystemFeature(PackageManager.FEATURE_WIFI_AWARE));
        } catch (JSONException e) {
            // put only throws for non-finite numbers
        }
        return o;
    }
}
