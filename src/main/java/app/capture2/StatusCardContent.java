package app.capture2;

import coach.tack.app.R;

/**
 * Body of the vision capture status card: the title (in the card's accent colour; tapping it runs
 * onAction), the body message, the waiting-photos and trigger lines when there are any, a button
 * asking for the camera when it was denied, and, with a preview picture, a line that opens it.
 */
public final class StatusCardContent extends cb.j implements bb.e_2 {
    public final VisionUiState state;
    public final long accent;
    public final bb.a_2 onAction;
    public final boolean denied;
    public final z1.r0_2 previewOpen;
    public final String title;
    public final String message;
    public final String waitingText;
    public final String triggerText;
    public final e.j launcher;

    public StatusCardContent(VisionUiState state, long accent, bb.a_2 onAction, boolean denied, z1.r0_2 previewOpen, String title,
            String message, String waitingText, String triggerText, e.j launcher) {
        super(2);
        this.state = state;
        this.accent = accent;
        this.onAction = onAction;
        this.denied = denied;
        this.previewOpen = previewOpen;
        this.title = title;
        this.message = message;
        this.waitingText = waitingText;
        this.triggerText = triggerText;
        this.launcher = launcher;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        l2.o_2 titleModifier = h3.l0_2.t(androidx.compose.foundation.a_2.e(l2.l_2.a, false, null, null, this.onAction, 7),
                "vision_status_title");
        w1.g6_2.b(this.title, titleModifier, this.accent, 0L, t3.s_2.W, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131066);
        text(this.message, composer);
        text(this.waitingText, composer);
        text(this.triggerText, composer);
        if (this.denied) {
            e.j camLauncher = this.launcher;
            app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.cap_allow_camera, composer), l2.l_2.a, new bb.a_2() {
                @Override
                public Object b() {
                    camLauncher.C("android.permission.CAMERA");
                    return na.q_2.a;
                }
            }, composer, 0, 0);
        }
        if (this.state.previewJpeg != null) {
            z1.r0_2 open = this.previewOpen;
            l2.o_2 previewModifier = h3.l0_2.t(androidx.compose.foundation.a_2.e(l2.l_2.a, false, null, null, new bb.a_2() {
                @Override
                public Object b() {
                    open.setValue(Boolean.TRUE);
                    return na.q_2.a;
                }
            }, 7), "vision_preview_open");
            w1.g6_2.b(sc.l_2.P(R.string.cap_cd_cam_preview, composer), previewModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return na.q_2.a;
    }

    private static void text(String value, z1.n_2 composer) {
        if (value != null) {
            w1.g6_2.b(value, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
