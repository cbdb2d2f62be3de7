// Stands for: androidx.compose.ui.layout.MeasureScope (used as Density and getLayoutDirection() in placement lambdas)
// skeleton (generated from call sites)
package app.ui.layout;

@SuppressWarnings({"unchecked", "rawtypes"})
public interface LayoutMeasure extends e3.m_2 {
    default <T> T L(Object p0) { return null; }
    default <T> T X(Object p0, Object p1, Object p2, Object p3) { return null; }
    default <T> T layout(Object p0, Object p1, Object p2, Object p3) { return null; }
}
