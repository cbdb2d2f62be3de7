// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke: width, miter, cap, join, pathEffect
// (the $default constructor: mask bits 1 width .. 16 pathEffect mean "not given").
package t2;

public final class h_2 extends e_2 {
    public final float width, miter;
    public final int cap, join;
    public final Object pathEffect;

    public h_2(float width, float miter, int cap, int join, Object pathEffect, int mask) {
        this.width = (mask & 1) != 0 ? 0f : width;
        this.miter = (mask & 2) != 0 ? 4f : miter;
        this.cap = (mask & 4) != 0 ? 0 : cap;
        this.join = (mask & 8) != 0 ? 0 : join;
        this.pathEffect = (mask & 16) != 0 ? null : pathEffect;
    }

    public h_2(float width) { this(width, 4f, 0, 0, null, 0); }
}
