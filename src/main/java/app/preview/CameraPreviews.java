package app.preview;

/**
 * The camera previews of the capture screens.
 */
public final class CameraPreviews {
    private CameraPreviews() {
    }

    /** AppHelpers.previewGrid under the name its restart lambda (app.ui2.ScreenContentLambda variant 2) calls it. */
    public static void FrontBackPreviews(java.util.List cameras, l2.o_2 modifier, z1.n_2 composer, int changed) {
        app.recording.AppHelpers.previewGrid(cameras, modifier, composer, changed);
    }
}
