// Stand-in for a material3 size token: strokeWidth (dp) of the circular progress ring (4dp).
package app.capture3;

public final class Sizes {
    private Sizes() {}

    public static final float strokeWidth = 4f;
}
