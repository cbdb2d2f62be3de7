// Stand-in for an R8 merge of androidx.compose.ui.geometry.CornerRadiusKt and kotlin.ranges.RangesKt.
package app.audio.capture;

public final class c_2 {
    private c_2() {}
    public static long a(float x, float y) { return Clamp.cornerRadius(x, y); }
    public static double j(double v, double min, double max) { return Clamp.coerceIn(v, min, max); }
}
