package net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/**
 * The network the process is bound to (null: none), and when it was bound. The capture loop binds
 * it again once the binding is a minute old.
 */
public final class NetworkBinder {
    public static volatile Network network;
    public static volatile long boundAt;

    private NetworkBinder() {
    }

    /** Binds the process to network again and notes the time. */
    public static void rebind(Context context, ConnectivityManager manager, Network network) {
        manager.bindProcessToNetwork(network);
        NetworkBinder.network = network;
        boundAt = System.currentTimeMillis();
    }
}
