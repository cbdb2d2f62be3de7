// Stand-in for kotlin.ranges.RangesKt.
package app.audio.capture;

public final class RangesKt {
    private RangesKt() {}
    public static int l(int v, int min, int max) { return Clamp.coerceIn(v, min, max); }
}
