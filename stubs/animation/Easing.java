// Stand-in for androidx.compose.animation.core.Easing: ease(fraction) maps 0..1 to 0..1 (a cubic Bezier easing).
package animation;

public class Easing {
    final float a, b, c, d;

    public Easing(float a, float b, float c, float d) { this.a = a; this.b = b; this.c = c; this.d = d; }

    public Easing() { this(0f, 0f, 1f, 1f); }

    /** CubicBezierEasing(a, b, c, d).transform(fraction) */
    public float ease(float fraction) {
        if (fraction <= 0f || fraction >= 1f) return fraction;
        float lo = 0f, hi = 1f, t = fraction;
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2f;
            float x = bezier(a, c, t);
            if (Math.abs(x - fraction) < 1e-5f) break;
            if (x < fraction) lo = t; else hi = t;
        }
        return bezier(b, d, t);
    }

    private static float bezier(float p1, float p2, float t) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
