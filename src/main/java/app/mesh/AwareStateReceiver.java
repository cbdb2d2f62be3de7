/*
 * Android broadcast receiver with two roles chosen by replyTo at construction. With replyTo 0 it
 * follows Wi-Fi Aware availability: it asks MeshRelay to attach when relaying is active and no
 * session exists, and it clears MeshRelay's static session fields when Aware reports unavailable.
 * Any other replyTo reacts only to the remote film stop action, by calling
 * RemoteClipController.stop.
 */
package app.mesh;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.aware.WifiAwareManager;

import app.film.RemoteClipController;

/** Mode 0 follows Wi-Fi Aware availability; any other mode handles the remote film stop action. */
public final class AwareStateReceiver extends BroadcastReceiver {
    public final int replyTo;

    public AwareStateReceiver(int replyTo) {
        this.replyTo = replyTo;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (replyTo) {
            case 0:
                {
                    Object systemService = context.getSystemService("wifiaware");
                    WifiAwareManager manager;
                    if (systemService instanceof WifiAwareManager) {
                        manager = (WifiAwareManager) systemService;
                    } else {
                        manager = null;
                    }
                    // Because awareSession must be null, a repeated "available" broadcast does not
                    // attach a second time.
                    if (MeshRelay.active && manager != null && manager.isAvailable() && MeshRelay.awareSession == null) {
                        MeshRelay.attach(context.getApplicationContext());
                    }
                    // A null manager leaves the sessions untouched. Only a manager that reports
                    // unavailable clears them: publish and subscribe first, then awareSession.
                    if (manager != null && !manager.isAvailable()) {
                        MeshRelay.subscribeSession = null;
                        MeshRelay.publishSession = null;
                        MeshRelay.awareSession = null;
                    }
                    return;
                }
            default:
                if ("lt.velroren.app.action.REMOTE_FILM_STOP".equals(intent.getAction())) {
                    RemoteClipController.stop("sailor tapped Stop");
                }
                return;
        }
    }
}
