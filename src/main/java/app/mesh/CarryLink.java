package app.mesh;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.WifiAwareNetworkSpecifier;

import java.net.ServerSocket;
import java.util.Arrays;

import app.race2.AppLog;

/**
 * The data-mule handshake of MeshCarrier's Wi-Fi Aware messages. A boat with signal asked to carry
 * ("M?"), or a boat asked to carry a copy ("M+"), opens a server socket on a Wi-Fi Aware data path
 * as responder, served by RelayServer ("M?": each bundle is delivered through the outbox, "M+": it
 * is stored in mesh-carry), and answers "M!". The asking boat, on "M!", opens the data path as
 * initiator (WifiAwareCallback), over which MeshTransferTask sends its bundles.
 */
public final class CarryLink {
    /** How long a data path may take to come up, and a served socket waits for its peer. */
    static final int DATA_PATH_TIMEOUT_MS = 15000;
    /** The data path's passphrase (a guess: the first commit names none; the port is only sent on a secured path). */
    static final String PASSPHRASE = "fleet-mesh-mule";

    private CarryLink() {
    }

    /** Handles a carry message heard on session; false when the message is not one. */
    public static boolean onMessage(DiscoverySession session, PeerHandle peer, byte[] message) {
        boolean copy = Arrays.equals(message, MeshCarrier.requestMsg);
        if (copy || Arrays.equals(message, MeshCarrier.carryMsg)) {
            MeshCarrier.receiveCount.incrementAndGet();
            Context context = MeshRelay.appContext;
            // One carry is served at a time, and only a boat with signal carries to the server.
            if (context != null && session != null && !MeshCarrier.paused
                    && (copy || MeshRelay.carrierScore(context) > 0)) {
                serve(context, session, peer, copy);
            }
            return true;
        }
        if (Arrays.equals(message, MeshCarrier.ackMsg)) {
            MeshCarrier.lastAckMs = System.currentTimeMillis();
            Context context = MeshRelay.appContext;
            if (context != null && session != null && MeshCarrier.carrying && MeshCarrier.peerHandle == null) {
                connect(context, session, peer);
            }
            return true;
        }
        return false;
    }

    private static NetworkRequest request(DiscoverySession session, PeerHandle peer, int port) {
        WifiAwareNetworkSpecifier.Builder spec = new WifiAwareNetworkSpecifier.Builder(session, peer).setPskPassphrase(PASSPHRASE);
        if (port > 0) {
            spec.setPort(port);
        }
        return new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                .setNetworkSpecifier(spec.build()).build();
    }

    private static void serve(Context context, DiscoverySession session, PeerHandle peer, boolean local) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        ServerSocket socket = null;
        boolean started = false;
        try {
            socket = new ServerSocket(0);
            // A peer that never connects ends the served carry (RelayServer then clears paused).
            socket.setSoTimeout(DATA_PATH_TIMEOUT_MS);
            NetworkListener listener = new NetworkListener();
            MeshCarrier.paused = true;
            MeshCarrier.acceptCount.incrementAndGet();
            connectivityManager.requestNetwork(request(session, peer, socket.getLocalPort()), listener);
            new Thread(new RelayServer(socket, local, context, connectivityManager, listener), "mule-serve").start();
            started = true;
            session.sendMessage(peer, MeshCarrier.nextMsgId++, MeshCarrier.ackMsg);
            MeshCarrier.sendCount.incrementAndGet();
        } catch (Throwable e) {
            AppLog.debug("mule", "carry not served: " + e.getMessage());
            if (!started && socket != null) {
                // RelayServer never runs, so it will neither clear paused nor close the socket.
                MeshCarrier.paused = false;
                try {
                    socket.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    private static void connect(Context context, DiscoverySession session, PeerHandle peer) {
        ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
        MeshCarrier.peerHandle = peer;
        MeshCarrier.lastStartMs = System.currentTimeMillis();
        MeshCarrier.tryCount.incrementAndGet();
        try {
            connectivityManager.requestNetwork(request(session, peer, 0),
                    new WifiAwareCallback(new cb.o_2(), context, connectivityManager), DATA_PATH_TIMEOUT_MS);
        } catch (Throwable e) {
            MeshCarrier.ndpFailures.incrementAndGet();
            MeshCarrier.carrying = false;
            MeshCarrier.peerHandle = null;
            MeshCarrier.scheduleNextCarry();
        }
    }
}
