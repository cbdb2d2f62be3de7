package device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The phone's capabilities as the device registration sends them ("capability" of
 * POST /v1/device/hello): make, model, Android version, and which sensors and radios it has.
 */
public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static JSONObject build(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("model", Build.MODEL);
            info.put("sdk", Build.VERSION.SDK_INT);
            PackageManager pm = context.getPackageManager();
            info.put("gps", pm.hasSystemFeature("android.hardware.location.gps"));
            info.put("wifi_aware", pm.hasSystemFeature("android.software.wifi.aware"));
            info.put("usb_host", pm.hasSystemFeature("android.hardware.usb.host"));
            info.put("camera", pm.hasSystemFeature("android.hardware.camera.any"));
            SensorManager sensors = (SensorManager) context.getSystemService("sensor");
            info.put("gyro", sensors != null && sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE) != null);
            info.put("mag", sensors != null && sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null);
            info.put("baro", sensors != null && sensors.getDefaultSensor(Sensor.TYPE_PRESSURE) != null);
        } catch (JSONException e) {
            app.race2.AppLog.warn("device", "capability: " + e.getMessage());
        }
        return info;
    }
}
