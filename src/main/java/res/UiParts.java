package res;

import coach.tack.app.R;

import java.util.List;

/** Merged under one name: the camera list of the remote filming section and the sp(..) text size (the library's). */
public class UiParts {
    public static long sp(int value) { return sc.d_2.I(value); }

    /**
     * The ready cameras (remote.CameraSource), one line each by its label; while only part of them can film
     * (internalAllowed false: no camera permission) or a USB camera is the source (usesExternal), the line says why.
     */
    public static void sourceList(List<?> sources, boolean internalAllowed, boolean usesExternal, Object composer, int changed) {
        z1.n_2 c = (z1.n_2) composer;
        String why = !internalAllowed ? sc.l_2.P(R.string.rf_why_camera_permission, c)
                : usesExternal ? sc.l_2.P(R.string.rf_why_usb_camera, c) : null;
        widgets.UploadUtils.openColumn(c, h3.l0_2.t(l2.l_2.a, "camera_sources"), k1.i_2.g(4));
        for (Object source : sources) {
            String label = ((remote.CameraSource) source).label;
            w1.g6_2.b(why == null ? label : label + " (" + why + ")", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, c, 0, 0, 131070);
        }
        widgets.UploadUtils.closeColumn(c);
    }
}
