package app.capture;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;

import javax.net.SocketFactory;

import app.survey2.FilmUtils;

public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final ConnectivityManager connectivityManager;

    public NetworkWatcher(Context context, ConnectivityManager connectivityManager) {
        this.context = context;
        this.connectivityManager = connectivityManager;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        cb.i_2.f("network", network);
        Context appContext = this.context;
        ConnectivityManager cm = this.connectivityManager;
        FilmUtils.relayNetwork = network;
        SocketFactory socketFactory = FilmUtils.relaySocketFactory = network.getSocketFactory();
        FilmUtils.relayProbeTime = System.currentTimeMillis();
        Thread thread = new Thread(new CaptureTask(appContext, cm, network, socketFactory, 0), "relay-probe");
        thread.setDaemon(true);
        thread.start();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        cb.i_2.f("network", network);
        cb.i_2.f("lp", linkProperties);
        Context appContext = this.context;
        ConnectivityManager cm = this.connectivityManager;
        FilmUtils.relayNetwork = network;
        SocketFactory socketFactory = FilmUtils.relaySocketFactory = network.getSocketFactory();
        FilmUtils.relayProbeTime = System.currentTimeMillis();
        Thread thread = new Thread(new CaptureTask(appContext, cm, network, socketFactory, 0), "relay-probe");
        thread.setDaemon(true);
        thread.start();
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        cb.i_2.f("network", network);
        if (cb.i_2.b(FilmUtils.relayNetwork, network)) {
            FilmUtils.relayNetwork = null;
            FilmUtils.relaySocketFactory = null;
            FilmUtils.relayKeys = null;
            FilmUtils.relayHost = null;
        }
    }
}
