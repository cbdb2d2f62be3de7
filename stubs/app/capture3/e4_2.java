// Stand-in for androidx.compose.material3.Shapes: extraSmall, small, medium, large, extraLarge.
package app.capture3;

public final class e4_2 {
    public final Object a, b, c, d, e;

    public e4_2(Object extraSmall, Object small, Object medium, Object large, Object extraLarge) {
        a = extraSmall; b = small; c = medium; d = large; e = extraLarge;
    }

    public e4_2() { this(p1.e_2.b(4f), p1.e_2.b(8f), p1.e_2.b(12f), p1.e_2.b(16f), p1.e_2.b(28f)); }
}
