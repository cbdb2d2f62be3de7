package app.join2;

import java.util.List;

/** The fleet's device list on the settings screen. */
public final class FleetPrefs {
    private FleetPrefs() {
    }

    /**
     * Shows each device of the two lists as a line, then a button calling onAction, enabled while
     * enabled is true; the second list is shown only when showSecond is true.
     * contentState and contentExtra are kept by the caller's restart lambda; this plain list does not call them.
     */
    public static void DeviceList(List devices, List otherDevices, boolean enabled, boolean showSecond, bb.a_2 onAction,
            Composer contentState, Composer contentExtra, z1.n_2 composer, int changed) {
        composer.X(-1709411371);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "device_list"), k1.i_2.g(4));
        for (Object device : devices) {
            w1.g6_2.b(String.valueOf(device), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 131070);
        }
        if (showSecond) {
            for (Object device : otherDevices) {
                w1.g6_2.b(String.valueOf(device), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 131070);
            }
        }
        w1.l1_2.n(onAction, h3.l0_2.t(l2.l_2.a, "device_list_action"), enabled, null, null, null, null, null, composer, 0, 0);
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }
}
