// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope. Nothing is drawn here: the draw calls (the static
// $default bridges P = drawLine, q0 = drawPath, M / drawCircle = drawCircle, j = drawRoundRect, o = drawImage,
// i0 = drawArc, D = drawRect, a0 = drawImage with a filter) do nothing; e() = size (packed), w(dp) = toPx.
package t2;

public interface d_2 {
    /** size, packed as Size is (width bits high, height bits low) */
    default long e() { return 0L; }

    default float getDensity() { return 1f; }

    default float w(float dp) { return dp * getDensity(); }

    default float w(int dp) { return dp * getDensity(); }

    default float toPx(float dp) { return w(dp); }

    default long getCenter() {
        long s = e();
        return a.a_2.g(Float.intBitsToFloat((int) (s >>> 32)) / 2f, Float.intBitsToFloat((int) s) / 2f);
    }

    default app.capture4.DrawContext getDrawContext() { return null; }

    default xb.m_2 C() { return null; }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style): nothing is drawn. */
    default void B(long color, float startAngle, float sweepAngle, long topLeft, long size, Object style) {}

    static void P(Object scope, long color, Object start, Object end, float strokeWidth, int cap, Object pathEffect, int mask) {}

    static void q0(Object scope, Object path, long color, Object style, int mask) {}

    static void M(Object scope, long color, float radius, Object center, Object style, int mask) {}

    static void drawCircle(Object scope, long color, float radius, long center, Object style, int mask) {}

    static void j(Object scope, long color, long topLeft, long size, long cornerRadius, Object style, int mask) {}

    static void o(Object scope, Object image, long a, long b, long c, Object style, int mask) {}

    static void i0(Object scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {}

    static void D(Object scope, long color, long topLeft, long size, float alpha, int mask) {}

    static void a0(Object scope, Object image, Object colorFilter) {}
}
