// Stand-in for a material3 dimension token (dp) the callers use as a spacing.
package app.capture3;

public final class Dimens {
    private Dimens() {}

    public static final float spacing = 8f;
}
