/*
 * Draws arcs with one of two bodies that variant chooses. Variant 0 calls the scope's a() and then
 * makes a single t2.d_2.i0 call with the painter, both longs and the style. Variant 1 makes two
 * x3_2.e calls. The first uses 0.0F and 360.0F. The second starts at 270.0F, and its sweep is
 * scaled from the value the supplier returns.
 */
package app.screens.compose;

import app.capture3.x3_2;

public final class ArcDrawLambda extends cb.j implements bb.c_2 {
    public final int variant;
    public final Object painter;   // bb.a_2 (variant 1) or r2.i0_2 (variant 0)
    public final long startAngleValue;
    public final t2.e_2 drawStyle;   // t2.h_2 in variant 1
    public final long sweepValue;

    /**
     * Argument order differs from the other constructor: here the style comes before the second
     * long, and swapping the two changes what each draw call receives.
     */
    public ArcDrawLambda(bb.a_2 painter, long startAngle, t2.h_2 drawStyle, long sweepAngle) {
        super(1);
        this.variant = 1;
        this.painter = painter;
        this.startAngleValue = startAngle;
        this.drawStyle = drawStyle;
        this.sweepValue = sweepAngle;
    }

    public ArcDrawLambda(r2.i0_2 painter, long startAngle, long sweepAngle, t2.e_2 style) {
        super(1);
        this.variant = 0;
        this.painter = painter;
        this.startAngleValue = startAngle;
        this.sweepValue = sweepAngle;
        this.drawStyle = style;
    }

    @Override
    public final Object l(Object p1) {
        switch (variant) {
            case 0:
                {
                g3.i0_2 drawScope = (g3.i0_2) p1;
                drawScope.a();
                r2.i0_2 painterValue = (r2.i0_2) painter;
                t2.e_2 style = drawStyle;
                t2.d_2.i0(drawScope, painterValue, startAngleValue, sweepValue, 0.0F, style, 104);
                return na.q_2.a;
                }
            default:
                {
                t2.d_2 drawScope = (t2.d_2) p1;
                
                // Variant 1-specific logic
                float finalSweep = ((Number) ((bb.a_2) painter).b()).floatValue() * 360.0F;
                
                t2.h_2 style = (t2.h_2) drawStyle;
                
                // The first long goes with the call from 0 to 360 and the second long with the
                // call from 270, and both calls use the same style.
                x3_2.e(drawScope, 0.0F, 360.0F, startAngleValue, style);
                x3_2.e(drawScope, 270.0F, finalSweep, sweepValue, style);
                
                return na.q_2.a;
                }
        }
    }
}
