package app.preview;

/**
 * The camera previews of the capture screens. The stand-in renders no camera image: each preview
 * is a tagged box holding the camera it shows.
 */
public final class CameraPreviews {
    private CameraPreviews() {
    }

    /** The front and back previews side by side: a row with the modifier, one box a camera of the list. */
    public static void FrontBackPreviews(java.util.List cameras, l2.o_2 modifier, z1.n_2 composer, int changed) {
        w1.Ui.open(composer, "Row", modifier, true);
        int index = 0;
        for (Object camera : cameras) {
            z1.Node node = w1.Ui.open(composer, "Box", h3.l0_2.t(l2.l_2.a, "camera_preview_" + index++), true);
            node.value = camera;
            w1.Ui.close(composer);
        }
        w1.Ui.close(composer);
    }
}
