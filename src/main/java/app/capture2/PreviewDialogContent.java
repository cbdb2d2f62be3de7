package app.capture2;

import coach.tack.app.R;

/**
 * Content of the camera preview dialog: the last preview picture (its description, as the
 * stand-in draws no images) with the note that it is a live preview and not saved, and a close
 * button that clears the open flag.
 */
public final class PreviewDialogContent extends cb.j implements bb.e_2 {
    public final android.graphics.Bitmap bitmap;
    public final VisionUiState state;
    public final z1.r0_2 open;
    public final int variant;

    public PreviewDialogContent(android.graphics.Bitmap bitmap, VisionUiState state, z1.r0_2 open, int variant) {
        super(2);
        this.bitmap = bitmap;
        this.state = state;
        this.open = open;
        this.variant = variant;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        z1.n_2 composer = (z1.n_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.E()) {
            composer.R();
            return na.q_2.a;
        }
        widgets.UploadUtils.openColumn(composer, h3.l0_2.t(l2.l_2.a, "vision_preview"), k1.i_2.g(2));
        String picture = this.bitmap != null
                ? sc.l_2.P(R.string.cap_cd_cam_preview, composer) + " " + this.bitmap.getWidth() + "x" + this.bitmap.getHeight()
                : sc.l_2.P(R.string.cap_preview_warming, composer);
        w1.g6_2.b(picture, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        w1.g6_2.b(sc.l_2.P(R.string.cap_live_preview_not_saved, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 0, 0, 131070);
        app.ui2.CoachScreensKt.SmallTextButton(sc.l_2.P(R.string.cap_close, composer), l2.l_2.a, new PreviewDismiss(this.open, 0),
                composer, 0, 0);
        widgets.UploadUtils.closeColumn(composer);
        return na.q_2.a;
    }
}
