// Stands for: androidx.compose.ui.layout.LayoutNodeSubcompositionsState.Scope (isLookingAhead(), toDp etc. (measure scope of subcomposition); unsure)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public class Networking {
    public float getDensity() { return density; }
    public boolean isLookingAhead() { return false; }
    /** layout(width, height, alignmentLines, placementBlock) */
    public layout.MeasureResult layout(int w, int h, java.util.Map lines, bb.c_2 block) { return new layout.MeasureResult.Sized(w, h, lines); }
    public LayoutNodeState owner;
    public int roundToPx(float dp) { return Math.round(dp * density); }
    /** toDp(TextUnit) */
    public float toDp(long sp) { return Float.intBitsToFloat((int) sp) * fontScale; }
    public float toDpFromPx(int px) { return px / density; }
    /** toDpSize(Size) */
    public long toDpSize(long size) { return pack(Float.intBitsToFloat((int) (size >> 32)) / density, Float.intBitsToFloat((int) size) / density); }
    /** toSp(Dp) */
    public long toDpSize(float dp) { return (1L << 32) | (Float.floatToRawIntBits(dp / fontScale) & 0xffffffffL); }
    /** toSp(px) */
    public long toSizeFromDp(float px) { return (1L << 32) | (Float.floatToRawIntBits(px / (density * fontScale)) & 0xffffffffL); }
    /** toSize(DpSize) */
    public long toSizeFromDpSize(long dpSize) { return pack(Float.intBitsToFloat((int) (dpSize >> 32)) * density, Float.intBitsToFloat((int) dpSize) * density); }
    /** toPx(TextUnit) */
    public float toSp(long sp) { return Float.intBitsToFloat((int) sp) * fontScale * density; }

    static long pack(float a, float b) { return ((long) Float.floatToRawIntBits(a) << 32) | (Float.floatToRawIntBits(b) & 0xffffffffL); }
    public float density = 1f;
    public float fontScale = 1f;
    public a4.l_2 layoutDirection = a4.l_2.Ltr;
}
