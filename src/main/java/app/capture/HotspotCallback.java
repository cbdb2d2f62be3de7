/*
 * Turns the outcome of a local-only hotspot request into changes of the shared relay status: start
 * publishes the network name and passphrase, stop clears them, failure records a localized
 * message. Each callback reads Relay.state, builds a changed copy with RelayStatus.copy and hands
 * it to state.k.
 */
package app.capture;

import android.content.Context;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import app.race2.AppLog;
import app.race2.SessionBuffer;
import coach.tack.app.R;
import ob.q0_2;

public final class HotspotCallback extends WifiManager.LocalOnlyHotspotCallback {
    public final Context context;
    public HotspotCallback(Context context) {
        this.context = context;
    }
    @Override
    public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
        Relay.reservation = reservation;
        String ssid = null;
        String pass = null;
        // Android 11 (API 30, VERSION_CODES.R) and later expose SoftApConfiguration; older
        // releases only offer the deprecated WifiConfiguration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SoftApConfiguration cfg = reservation.getSoftApConfiguration();
            // SoftApConfiguration SSIDs are plain (not quote-wrapped like WifiConfiguration), so
            // no leading/trailing '"' strip is needed here — a real SSID can begin/end with '"'.
            ssid = cfg.getSsid();
            pass = cfg.getPassphrase();
        } else {
            WifiConfiguration config = reservation.getWifiConfiguration();
            String ssidRaw = config != null ? config.SSID : null;
            String trimmed = null;
            if (ssidRaw != null) {
                trimmed = kb.j.T0(ssidRaw, '"');
            }

            ssid = trimmed;
            pass = config != null ? config.preSharedKey : null;
        }

        na.i_2 credentials = new na.i_2(ssid, pass);
        q0_2 state = Relay.state;
        RelayStatus current = (RelayStatus) state.getValue();
        // Mask 497 keeps clients, both counters, boats and error from the old snapshot and takes
        // only hotspot=true, ssid and pass; running is always carried over by copy.
        state.k(null, RelayStatus.copy(current, true, (String) credentials.H, (String) credentials.L, 0, 0L, 0L, null, null, 497));
        SessionBuffer buffer = AppLog.buffer;
        AppLog.debug("relay", "LOHS up: " + ssid);
    }

    @Override
    public void onStopped() {
        Relay.reservation = null;
        q0_2 state = Relay.state;
        RelayStatus current = (RelayStatus) state.getValue();
        // Same mask as onStarted, so hotspot goes false and both credentials become null while
        // everything else stays.
        state.k(null, RelayStatus.copy(current, false, null, null, 0, 0L, 0L, null, null, 497));
    }

    @Override
    public void onFailed(int reason) {
        q0_2 state = Relay.state;
        RelayStatus current = (RelayStatus) state.getValue();
        String message = context.getString(R.string.cap_relay_hotspot_failed, new Object[]{reason});
        // Mask 253 takes only hotspot (false) and the message from the arguments, so the last
        // known ssid and pass remain in the snapshot.
        state.k(null, RelayStatus.copy(current, false, null, null, 0, 0L, 0L, null, message, 253));
    }
}
