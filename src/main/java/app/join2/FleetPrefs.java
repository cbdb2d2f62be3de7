package app.join2;

import java.util.List;

/** The fleet's devices as the Debug page lists them. */
public final class FleetPrefs {
    private FleetPrefs() {
    }

    /**
     * The mesh peers heard (showBoatData each: the boat, its code, when heard, its accuracy while it has a fix) and, when showSecond, the bundles waiting in the mesh outbox (its path
     * and size), then the send button (onAction), enabled while enabled is true; contentState and contentExtra, when
     * given, follow as composable slots.
     */
    public static void DeviceList(List devices, List otherDevices, boolean enabled, boolean showSecond, bb.a_2 onAction,
            Composer contentState, Composer contentExtra, z1.n_2 composer, int changed) {
        composer.X(-1709411371);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "device_list"), k1.i_2.g(4));
        for (Object device : devices) {
            if (device instanceof app.mesh.Peer) {
                app.mesh.Peer peer = (app.mesh.Peer) device;
                app.ui2.UploadUtils.showBoatData(peer.boat, peer.code, peer.lastSeenMs, peer.hasFix ? Double.valueOf(peer.accM) : null,
                        peer.hasFix, null, composer, 0);
            } else {
                line(String.valueOf(device), composer);
            }
        }
        if (showSecond) {
            for (Object device : otherDevices) {
                line(device instanceof app.mesh.BundleMeta ? ((app.mesh.BundleMeta) device).path + " \u00b7 "
                        + ((app.mesh.BundleMeta) device).bytes + " B" : String.valueOf(device), composer);
            }
        }
        w1.l1_2.n(onAction, h3.l0_2.t(l2.l_2.a, "device_list_action"), enabled, null, null, null, null,
                new lt.velroren.app.screens.Screens.Label(sc.l_2.P(coach.tack.app.R.string.ui_up_send_now, composer)), composer, 0, 4);
        for (Composer slot : new Composer[]{contentState, contentExtra}) {
            if (slot instanceof bb.e_2) {
                ((bb.e_2) slot).j(composer, 0);
            }
        }
        widgets.UploadUtils.closeColumn(composer);
        z1.f1_2 scope = composer.w();
        if (scope != null) {
            scope.d = new ScreenContentLambda(devices, otherDevices, enabled, showSecond, onAction, contentState, contentExtra, changed);
        }
    }

    private static void line(String text, z1.n_2 composer) {
        w1.g6_2.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
