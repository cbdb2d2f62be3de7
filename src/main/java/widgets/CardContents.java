package widgets;

import coach.tack.app.R;

/**
 * Card content of CoachScreensKt, kind 17: the camera-denied card (why, and a button that asks for
 * the camera permission with the captured launcher).
 */
public final class CardContents extends cb.j implements bb.e_2 {
    public final int kind;
    public final Object value;

    public CardContents(int kind, Object value) {
        super(2);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        z1.n_2 composer = (z1.n_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        UploadUtils.openColumn(composer, androidx.compose.foundation.layout.a_2.i(l2.l_2.a, 10), k1.i_2.g(6));
        w1.g6_2.b(sc.l_2.P(R.string.ui_cam_access_off, composer), null, 0L, 0L, t3.s_2.W, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        w1.g6_2.b(sc.l_2.P(R.string.ui_cam_access_off_body, composer), null, 0L, 0L, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        w1.l1_2.a(new app.camera.PermissionRequest((e.j) this.value, 4), h3.l0_2.t(l2.l_2.a, "btn_camera_allow"), true, null, null,
                null, null, null, null, h2.g_2.b(composer, -1958449265, new app.buoy.ButtonContent(
                        sc.l_2.P(R.string.ui_allow_camera, composer), 2)), composer, 805306416, 508);
        UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }
}
