package app.mesh;

import android.net.wifi.aware.DiscoverySessionCallback;
import android.net.wifi.aware.PeerHandle;
import android.net.wifi.aware.PublishDiscoverySession;
import android.net.wifi.aware.SubscribeDiscoverySession;
import java.util.List;

/**
 * Wi-Fi Aware discovery callbacks of the fleet mesh; kind 0 for the publish session, 1 for the
 * subscribe session. Beacons heard go to MeshRelay.handleBeacon, messages to handleMeshFrame with
 * a reply on the same session (a carry message to CarryLink), and a lost session to onSessionLost.
 */
public final class DiscoveryListener extends DiscoverySessionCallback {
    public final int kind;

    public DiscoveryListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPublishStarted(PublishDiscoverySession session) {
        if (!MeshRelay.active) {
            session.close();
            return;
        }
        MeshRelay.publishSession = session;
    }

    @Override
    public final void onSubscribeStarted(SubscribeDiscoverySession session) {
        if (!MeshRelay.active) {
            session.close();
            return;
        }
        MeshRelay.subscribeSession = session;
    }

    @Override
    public final void onServiceDiscovered(PeerHandle peerHandle, byte[] serviceSpecificInfo, List<byte[]> matchFilter) {
        MeshRelay.handleBeacon(peerHandle, serviceSpecificInfo, null);
    }

    @Override
    public final void onServiceDiscoveredWithinRange(PeerHandle peerHandle, byte[] serviceSpecificInfo, List<byte[]> matchFilter, int distanceMm) {
        MeshRelay.handleBeacon(peerHandle, serviceSpecificInfo, Integer.valueOf(distanceMm));
    }

    @Override
    public final void onMessageReceived(PeerHandle peerHandle, byte[] message) {
        MeshRelay.receiveCount.incrementAndGet();
        if (CarryLink.onMessage(this.kind == 0 ? MeshRelay.publishSession : MeshRelay.subscribeSession, peerHandle, message)) {
            return;
        }
        MeshRelay.handleMeshFrame(message, this.kind == 0 ? new SendReplyFunction(peerHandle) : new SendReplyFunction(this, peerHandle, 1));
    }

    @Override
    public final void onSessionConfigFailed() {
        if (this.kind == 0) {
            MeshRelay.publishSession = null;
        } else {
            MeshRelay.subscribeSession = null;
        }
        MeshRelay.onSessionLost(this.kind == 0 ? "publish config failed" : "subscribe config failed");
    }

    @Override
    public final void onSessionTerminated() {
        if (this.kind == 0) {
            MeshRelay.publishSession = null;
        } else {
            MeshRelay.subscribeSession = null;
        }
        MeshRelay.onSessionLost(this.kind == 0 ? "publish terminated" : "subscribe terminated");
    }
}
