// Stand-in for androidx.compose.ui.graphics.drawscope.CanvasDrawScope: its draw context (L), draw params (state:
// the target canvas), the stroke paint (paintSpec) and size (e() / size() / Q(), packed). Nothing is drawn.
package t2;

public class b_2 implements d_2 {
    public xb.m_2 L;
    public paint.PaintSpec paintSpec = new paint.PaintSpec();
    public final DrawParams state = new DrawParams();
    public long sizePacked;

    /** DrawParams: the canvas drawn on */
    public static final class DrawParams {
        public r2.CanvasScope drawTarget;
    }

    @Override public long e() { return sizePacked; }

    public long size() { return sizePacked; }

    public long Q() { return sizePacked; }
}
