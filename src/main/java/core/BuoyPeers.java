package core;

import android.content.Context;
import android.content.SharedPreferences;

import app.race2.AppLog;
import app.race2.PrefsStore;

/**
 * The horn buoy this phone (in the BUOY role) is paired with: its address and name are kept in the
 * settings, so the link can be taken up again on start.
 */
public final class BuoyPeers {
    public static final BuoyPeers INSTANCE = new BuoyPeers();
    /** The address last connected to in this process, or null. */
    public static volatile String connectedAddress;

    private BuoyPeers() {
    }

    /** The saved peer as (address, name), or null when none is saved. */
    public static na.i_2 savedPeer(Context context) {
        cb.i_2.f("context", context);
        SharedPreferences prefs = PrefsStore.prefs(context);
        String address = prefs.getString("buoyPeerAddress", null);
        if (address == null || address.trim().isEmpty()) {
            return null;
        }
        String name = prefs.getString("buoyPeerName", "");
        return new na.i_2(address, name == null ? "" : name);
    }

    /** Connects to the peer and keeps it as the saved one. */
    public final void connect(Context context, String address, String name) {
        cb.i_2.f("context", context);
        cb.i_2.f("address", address);
        PrefsStore.prefs(context).edit()
                .putString("buoyPeerAddress", address)
                .putString("buoyPeerName", name == null ? "" : name)
                .apply();
        connectedAddress = address;
        AppLog.info("horn", "buoy peer " + address + " (" + (name == null ? "" : name) + "): connecting");
    }
}
