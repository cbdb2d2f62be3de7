// Stand-in for androidx.compose.ui.graphics.RectangleShapeKt: RECTANGLE / a = RectangleShape.
package app.graphics;

public final class Shapes {
    private Shapes() {}

    public static final r2.g0_2 a = r2.b0_2.a, RECTANGLE = a;
}
