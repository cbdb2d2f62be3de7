package app.dimens;

/** Sizes (dp) of the app's drawn indicators. */
public final class Dimensions {
    private Dimensions() {
    }

    /** The diameter of the ring indicator (the ring drawn with Sizes.strokeWidth). */
    public static final float diameter = 40f;
}
