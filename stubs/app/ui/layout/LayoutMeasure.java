// Stands for: androidx.compose.ui.layout.MeasureScope (used as Density and getLayoutDirection() in placement lambdas)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface LayoutMeasure extends e3.m_2 {
    default <T> T L(Object p0) { return null; }
    default <T> T X(Object p0, Object p1, Object p2, Object p3) { return null; }
    default <T> T layout(Object p0, Object p1, Object p2, Object p3) { return null; }

    /** The readable names of the Density members (getDensity = c(), getFontScale = l()); an implementer gives one of each pair. */
    default float getDensity() { return c(); }
    default float getFontScale() { return l(); }
    @Override default float c() { return getDensity(); }
    @Override default float l() { return getFontScale(); }
    default boolean isLookingAhead() { return r(); }
    /** toDp(TextUnit) */
    default float toDp(long sp) { return b0(sp) / c(); }
    default int roundToPx(float dp) { return L(dp); }
    /** toDpSize(Size) */
    default long toDpSize(long size) { return U(size); }
    /** toSp(Dp) */
    default long toDpSize(float dp) { return u(dp); }
    /** toPx(TextUnit) */
    default float toSp(long sp) { return b0(sp); }
    default float toDpFromPx(int px) { return p0(px); }
    default float toDpFromPx(float px) { return r0(px); }
    /** toSp(px) */
    default long toSizeFromDp(float px) { return j0(px); }
    /** toSize(DpSize) */
    default long toSizeFromDpSize(long dpSize) { return v(dpSize); }
    default float toPx(float dp) { return w(dp); }
    /** layout(width, height, alignmentLines, placementBlock): a result that places nothing (nothing is laid out here) */
    default layout.MeasureResult layout(int width, int height, java.util.Map alignmentLines, bb.c_2 placementBlock) {
        return new layout.MeasureResult.Sized(width, height, alignmentLines);
    }
    default layout.MeasureResult X(int width, int height, java.util.Map alignmentLines, bb.c_2 placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
