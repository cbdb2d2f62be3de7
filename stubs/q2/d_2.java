// Stands for: androidx.compose.ui.geometry.Rect: e = Zero.
package q2;

public final class d_2 {
    public static final d_2 e = new d_2(0, 0, 0, 0);
    public final float a, b, c, d;

    /** translate(offset) */
    public d_2 translate(Object offset) {
        long o = offset instanceof c_2 ? ((c_2) offset).a_3 : ((Number) offset).longValue();
        float x = c_2.d(o), y = c_2.e(o);
        return new d_2(a + x, b + y, c + x, d + y);
    }

    public d_2(float left, float top, float right, float bottom) { a = left; b = top; c = right; d = bottom; }
}
