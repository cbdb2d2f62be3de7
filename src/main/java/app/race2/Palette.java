/*
 * Shared colour and shape constants for the screens. It holds two prebuilt holders around
 * DialogButtons entries, a fixed set of opaque ARGB colours, and accessor methods that forward
 * each call to TextDefaults.
 */
package app.race2;

import h2.b_2;

public abstract class Palette {
    public static final b_2 closeButtonLambda = new b_2(-384599140, DialogButtons.closeButton, false);
    public static final b_2 model3dButtonLambda = new b_2(-2131119113, DialogButtons.model3dButton, false);

    // The experiment screen's fixed dark palette (ARGB), read by the Kotlin screens as Palette.text etc.
    public static final long text = 0xFFE6EDF3L;
    /**
     * Each value is 0xAARRGGBB in a long; the leading FF makes every colour fully opaque.
     */
    public static final long muted = 0xFF8B98A5L;
    public static final long good = 0xFF3FB950L;
    public static final long bad = 0xFFF85149L;
    public static final long accent = 0xFFF0B429L;
    public static final long dark = 0xFF0D1117L;
    public static final long card = 0xFF161B22L;
    public static final long panel = 0xFF1C2430L;

    // The theme colours and shapes under this name; TextDefaults computes them from the current map theme.
    public static final long primaryColor() { return TextDefaults.primaryColor(); }
    public static final long secondaryColor() { return TextDefaults.secondaryColor(); }
    public static final long titleColor() { return TextDefaults.titleColor(); }
    public static final long mutedColor() { return TextDefaults.mutedColor(); }
    public static final long mutedText() { return TextDefaults.mutedText(); }
    /**
     * muted() forwards to TextDefaults.mutedColor, as mutedColor() does, so its result can differ
     * from the fixed muted field of the same name.
     */
    public static final long muted() { return TextDefaults.mutedColor(); }
    public static final long alertColor() { return TextDefaults.alertColor(); }
    public static final long negative() { return TextDefaults.negative(); }
    /**
     * positive() reads TextDefaults.successColor.
     */
    public static final long positive() { return TextDefaults.successColor(); }
    public static final long onSurface() { return TextDefaults.onSurfaceColor(); }
    /**
     * The dp value is passed to TextDefaults.roundedShape unchanged.
     */
    public static final p1.d_2 roundedShape(int dp) { return TextDefaults.roundedShape(dp); }
}
