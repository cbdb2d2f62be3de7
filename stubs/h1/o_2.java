// Stands for: androidx.compose.foundation.BorderStroke(width in dp, brush or color).
package h1;

public class o_2 {
    public final float a;
    public final Object b;

    public o_2(float width, Object brush) { a = width; b = brush; }

    @Override public String toString() { return "BorderStroke(" + a + ", " + b + ")"; }
}
