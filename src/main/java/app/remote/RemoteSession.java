package app.remote;

import p2.RemoteConfig;
import p2.RemoteListener;

/**
 * The live remote session client that SyncJob keeps in RuntimeFlags.client while the screen is
 * enabled: the scope it runs in, with the config and listener it was started with.
 */
public final class RemoteSession {
    public final lb.a0_2 scope;
    public final RemoteConfig config;
    public final RemoteListener listener;

    public RemoteSession(lb.a0_2 scope, RemoteConfig config, RemoteListener listener) {
        this.scope = scope;
        this.config = config;
        this.listener = listener;
    }
}
