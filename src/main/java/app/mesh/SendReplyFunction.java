/*
 * Function object that sends a byte array to one Wi-Fi Aware peer through a discovery session held
 * by MeshRelay. Mode 1 uses the subscribe session, while mode 0 and every other mode use the
 * publish session.
 */
package app.mesh;

import android.net.wifi.aware.DiscoverySession;
import android.net.wifi.aware.DiscoverySessionCallback;
import android.net.wifi.aware.PeerHandle;

/** Sends a reply to one peer over the discovery session chosen by {@code mode}. */
public final class SendReplyFunction extends cb.j implements bb.c_2 {
    public final int mode;
    public final PeerHandle peer;

    /**
     * The callback argument is not stored; only the peer and mode are kept.
     */
    public SendReplyFunction(DiscoverySessionCallback callback, PeerHandle handle, int mode) {
        super(1);
        this.mode = mode;
        this.peer = handle;
    }

    @Override
    public final Object l(Object o) {
        switch (mode) {
            case 0:
                {
                    byte[] reply = (byte[]) o;
                    PeerHandle handle = peer;
                    try {
                        DiscoverySession publishSession = MeshRelay.publishSession;
                        if (publishSession != null) {
                            // messageId is MeshRelay's shared static counter. It advances only
                            // when a session exists and a send is attempted; with a null session
                            // nothing is sent and the counter stays unchanged.
                            publishSession.sendMessage(handle, MeshRelay.messageId++, reply);
                        }
                    } catch (Throwable e) {
                        // Anything thrown by sendMessage is passed to a.a_2.o and goes no further,
                        // so every branch returns na.q_2.a to the caller.
                        a.a_2.o(e);
                    }
                    return na.q_2.a;
                }
            case 1:
                {
                    byte[] reply = (byte[]) o;
                    PeerHandle handle = peer;
                    try {
                        DiscoverySession subscribeSession = MeshRelay.subscribeSession;
                        if (subscribeSession != null) {
                            subscribeSession.sendMessage(handle, MeshRelay.messageId++, reply);
                        }
                    } catch (Throwable e) {
                        a.a_2.o(e);
                    }
                    return na.q_2.a;
                }
            default:
                {
                    byte[] reply = (byte[]) o;
                    PeerHandle handle = peer;
                    try {
                        DiscoverySession publishSession = MeshRelay.publishSession;
                        if (publishSession != null) {
                            publishSession.sendMessage(handle, MeshRelay.messageId++, reply);
                        }
                    } catch (Throwable e) {
                        a.a_2.o(e);
                    }
                    return na.q_2.a;
                }
        }
    }

    /**
     * The single-argument form fixes mode 0, the publish session.
     */
    public SendReplyFunction(PeerHandle handle) {
        super(1);
        this.mode = 0;
        this.peer = handle;
    }
}
