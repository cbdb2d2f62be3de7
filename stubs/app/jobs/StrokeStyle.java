// Stands for: unclear (drawWithCache.toPx(StrokeStyle.WIDTH): a Dp constant holder (tokens))
// skeleton (generated from call sites)
package app.jobs;

@SuppressWarnings({"unchecked", "rawtypes"})
public class StrokeStyle {
    /** the stroke width in dp (a Dp token) */
    public static float WIDTH = 2f;
}
