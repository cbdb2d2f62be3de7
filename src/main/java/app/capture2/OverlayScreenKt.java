package app.capture2;

import coach.tack.app.R;

/** The capture overlay: the live sensor tiles of the latest reading over the screen, and a close button (onDismiss). */
public final class OverlayScreenKt {
    private OverlayScreenKt() {
    }

    public static void OverlayScreen(bb.a_2 onDismiss, z1.n_2 composer, int changed) {
        composer.X(-1417600005);
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "capture_overlay"), k1.i_2.g(4));
        app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.cap_close, composer), h3.l0_2.t(l2.l_2.a, "btn_capture_overlay_close"),
                onDismiss, composer, 0, 0);
        Record record = ((CaptureUiState) z1.o_2.x(SessionStateKt.sessionState, composer).getValue()).record;
        if (record != null) {
            CaptureDashboardKt.sensorTiles(record, "kn", composer, 8);
        }
        widgets.UploadUtils.closeColumn(composer);
        composer.s(false);
    }
}
