/*
 * Draws the painter in one of three ways inside a single-argument callback. With showBorder set,
 * it draws with the stored color and default arguments. Otherwise it compares q2.a_2.b of the
 * color with strokeStart. Below strokeStart, it draws under a temporary clip set by strokeWidth.
 * Otherwise it draws at the stored offsets, with a color from c8.a_2.H and the stored style.
 */
package app.screens.compose;

public final class DrawArcLambda extends cb.j implements bb.c_2 {
    public final boolean showBorder;
    public final r2.i0_2 painter;
    public final long colorValue;
    public final float strokeStart;
    public final float strokeWidth;
    public final long offsetX;
    public final long offsetY;
    public final t2.h_2 drawStyle;

    public DrawArcLambda(boolean showBorder, r2.i0_2 painter, long colorValue, float strokeStart, float strokeWidth, long offsetX, long offsetY, t2.h_2 drawStyle) {
        super(1);
        this.showBorder = showBorder;
        this.painter = painter;
        this.colorValue = colorValue;
        this.strokeStart = strokeStart;
        this.strokeWidth = strokeWidth;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.drawStyle = drawStyle;
    }

    @Override
    public final Object l(Object p1) {
        g3.i0_2 drawScope = (g3.i0_2) p1;
        
        drawScope.a();
        
        t2.b_2 drawState = drawScope.H;
        
        // This path ignores the offsets, strokeStart, strokeWidth and drawStyle, and passes a null
        // style with mask 246.
        if (showBorder) {
            t2.d_2.o(drawScope, painter, 0L, 0L, colorValue, null, 246);
        } else {
            long color = colorValue;
            float b1 = q2.a_2.b(color);
            float start = strokeStart;
            
            // For example, with d = 100, q2.f_2.b = 50 and strokeWidth 4, the clip call below
            // receives 4, 4, 96 and 46.
            if (b1 < start) {
                float d = q2.f_2.d(drawState.e());
                float width = strokeWidth;
                float f2 = q2.f_2.b(drawState.e()) - width;
                
                xb.m_2 canvas = drawState.L;
                // The value from canvas.E() is saved before the clip and restored with J after
                // drawing, while m() and i() bracket the clipped draw; keep both pairs together
                // when editing.
                long l1 = canvas.E();
                
                // clip out the inner area while drawing, then restore
                canvas.D().m();
                
                float f3 = strokeWidth;
                ((xb.m_2) ((t9.c_2) canvas.L).L).D().f(f3, f3, d - width, f2, 0);
                
                t2.d_2.o(drawScope, painter, 0L, 0L, colorValue, null, 246);
                
                canvas.D().i();
                canvas.J(l1);
            } else {
                // Here strokeStart and the color go into c8.a_2.H, and the result is drawn at
                // offsetX and offsetY with drawStyle and mask 208.
                long l1 = c8.a_2.H(start, color);
                t2.h_2 style = drawStyle;
                
                t2.d_2.o(drawScope, painter, offsetX, offsetY, l1, style, 208);
            }
        }
        
        return na.q_2.a;
    }
}
