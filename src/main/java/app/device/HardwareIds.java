package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What this phone's hardware offers, sent with the device registration ("capability"): raw GNSS
 * measurements, Wi-Fi Aware (the fleet mesh) and USB host (sensor box, robot buoy).
 */
public final class HardwareIds {
    private HardwareIds() {
    }

    public static JSONObject getHardwareId(Context context) {
        PackageManager pm = context.getPackageManager();
        boolean gnssRaw = false;
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                LocationManager lm = context.getSystemService(LocationManager.class);
                gnssRaw = lm != null && lm.getGnssCapabilities().hasMeasurements();
            }
        } catch (Throwable ignored) {
            // unknown counts as absent
        }
        try {
            return new JSONObject()
                    .put("gnss_raw", gnssRaw)
                    .put("wifi_aware", pm.hasSystemFeature("android.hardware.wifi.aware"))
                    .put("usb_host", pm.hasSystemFeature("android.hardware.usb.host"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }
}
