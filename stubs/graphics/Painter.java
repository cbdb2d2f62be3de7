// Stand-in for a library class the callers do not name (unclear): painter.draw(offset, size, paint) in a drawWithCache body; not compose Painter signature.
// Only the members its callers use, as plain holders.
package graphics;

public class Painter {

    /** draw(offset, size, paint): nothing is drawn here */
    public void draw(float offset, Object size, paint.PaintSpec paint) {}
}
