/*
 * Watches a requested Wi-Fi Aware link and starts the sending side at most once per shared state
 * object. The first capability update that carries WifiAwareNetworkInfo sets the H flag, stores
 * the time elapsed since MeshCarrier.lastStartMs and starts a "mule-send" thread. A lost network
 * only unregisters this callback. When no network becomes available, the expiry is also counted
 * and MeshCarrier is reset before the next carry is scheduled.
 */
package app.mesh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.aware.WifiAwareNetworkInfo;

import app.core.ResultKt;

public final class WifiAwareCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityManager connectivityManager;
    public final Context context;
    public final cb.o_2 state;

    public WifiAwareCallback(cb.o_2 state, Context context, ConnectivityManager connectivityManager) {
        this.state = state;
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
        cb.i_2.f("network", network);
        cb.i_2.f("caps", caps);
        TransportInfo transportInfo = caps.getTransportInfo();
        WifiAwareNetworkInfo wifiAwareNetworkInfo = transportInfo instanceof WifiAwareNetworkInfo ? (WifiAwareNetworkInfo) transportInfo : null;
        // Updates from other transports carry no WifiAwareNetworkInfo and are ignored.
        if (wifiAwareNetworkInfo == null) {
            return;
        }
        cb.o_2 started = this.state;
        // Once H is set, later capability updates return here, so each state object starts only
        // one transfer thread.
        if (started.H) {
            return;
        }
        started.H = true;
        byte[] buffer = MeshCarrier.buffer;
        // The elapsed time in milliseconds is stored as an int; a start at 1000 with this callback
        // at 4200 stores 3200.
        MeshCarrier.lastLinkScore = (int) (System.currentTimeMillis() - MeshCarrier.lastStartMs);
        new Thread(new MeshTransferTask(this.context, network, wifiAwareNetworkInfo, this, this.connectivityManager, 1), "mule-send").start();
    }

    @Override
    public final void onLost(Network network) {
        cb.i_2.f("network", network);
        try {
            // Unregistering a callback that is no longer registered throws, so the throwable is
            // passed to ResultKt.wrapException instead of propagating.
            this.connectivityManager.unregisterNetworkCallback(this);
        } catch (Throwable e) {
            ResultKt.wrapException(e);
        }
    }

    @Override
    public final void onUnavailable() {
        MeshCarrier.expiredCount.incrementAndGet();
        try {
            this.connectivityManager.unregisterNetworkCallback(this);
        } catch (Throwable e) {
            ResultKt.wrapException(e);
        }
        byte[] buffer = MeshCarrier.buffer;
        // carrying and peerHandle are cleared before scheduleNextCarry runs.
        MeshCarrier.carrying = false;
        MeshCarrier.peerHandle = null;
        MeshCarrier.scheduleNextCarry();
    }
}
