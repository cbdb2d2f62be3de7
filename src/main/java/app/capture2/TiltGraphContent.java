package app.capture2;

/**
 * Draws a series as a line across the canvas in the accent colour: each value is placed by its
 * distance from min over range (range is never 0), the lowest value at the bottom.
 */
public final class TiltGraphContent extends cb.j implements bb.c_2 {
    public final java.util.List values;
    public final float min;
    public final float range;
    public final long accent;

    public TiltGraphContent(java.util.List values, float min, float range, long accent) {
        super(1);
        this.values = values;
        this.min = min;
        this.range = range;
        this.accent = accent;
    }

    @Override
    public final Object l(Object scopeArg) {
        t2.d_2 scope = (t2.d_2) scopeArg;
        long size = scope.e();
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        int n = this.values.size();
        if (n < 2) {
            return na.q_2.a;
        }
        float step = width / (n - 1);
        float strokeWidth = scope.w(2);
        long previous = 0L;
        for (int i = 0; i < n; i++) {
            float v = ((Number) this.values.get(i)).floatValue();
            float y = height - (v - this.min) / this.range * height;
            long point = offset(i * step, y);
            if (i > 0) {
                t2.d_2.P(scope, this.accent, previous, point, strokeWidth, 0, null, 496);
            }
            previous = point;
        }
        return na.q_2.a;
    }

    /** An Offset (x, y) in its packed form. */
    private static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
