// Stand-in for androidx.compose.ui.graphics.SolidColor: a brush of one colour.
package graphics;

public class SolidBrush extends r2.i0_2 {
    public SolidBrush(long color) { this.a = color; }
}
