package app.race2;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import java.util.List;

/** The settings file and the phone's own link state, for the mesh. */
public final class ContextUtil {
    private ContextUtil() {
    }

    public static SharedPreferences prefs(Context context) {
        return PrefsStore.prefs(context);
    }

    /** Wi-Fi signal when the active network is Wi-Fi; cellular type and signal when readable. */
    @SuppressWarnings("deprecation")
    public static LinkInfo linkInfo(Context context) {
        Integer wifiRssi = null;
        String cellType = "";
        Integer cellDbm = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkCapabilities caps = cm != null ? cm.getNetworkCapabilities(cm.getActiveNetwork()) : null;
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo info = wm != null ? wm.getConnectionInfo() : null;
                if (info != null && info.getRssi() > -127) {
                    wifiRssi = info.getRssi();
                }
            }
        } catch (RuntimeException e) {
            // No network state: nothing known about Wi-Fi.
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                cellType = cellTypeOf(tm.getDataNetworkType());
                if (android.os.Build.VERSION.SDK_INT >= 28) {
                    SignalStrength strength = tm.getSignalStrength();
                    if (strength != null) {
                        List<CellSignalStrength> cells = strength.getCellSignalStrengths();
                        if (!cells.isEmpty()) {
                            int dbm = cells.get(0).getDbm();
                            if (dbm != Integer.MAX_VALUE) {
                                cellDbm = dbm;
                            }
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            // No permission for the phone state: the cell stays unknown.
        }
        return new LinkInfo(wifiRssi, cellType, cellDbm);
    }

    private static String cellTypeOf(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5g";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "lte";
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3g";
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                return "2g";
            default:
                return "";
        }
    }
}
