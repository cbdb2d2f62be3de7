/*
 * Holds two shared constants: index zero and a size packed from two NaN floats.
 */
package app.ui.layout;

public abstract class LayoutDefaults2 {
    public static final int defaultIndex;
    public static final long unspecifiedSize;

    static {
        defaultIndex = 0;
        unspecifiedSize = LayoutHelper.pack(Float.NaN, Float.NaN);
    }
}
