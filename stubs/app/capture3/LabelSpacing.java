// Stand-in for a material3 spacing token (dp) used as the padding of a label row.
package app.capture3;

public final class LabelSpacing {
    private LabelSpacing() {}

    public static final float value = 4f;
}
