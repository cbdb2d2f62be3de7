package app.capture2;

/** Closes the camera preview dialog: sets its open flag to false. */
public final class PreviewDismiss extends DeleteDialogDismiss {
    public PreviewDismiss(z1.r0_2 open, int variant) {
        super(open, variant);
    }
}
