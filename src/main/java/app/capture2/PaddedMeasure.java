/*
 * Measures a child with both width bounds widened by twice the padding, capping the lower bound at
 * the upper, then lays out at the incoming upper width with a second dimension of the child's L
 * value less one padding, floored at zero.
 */
package app.capture2;

public final class PaddedMeasure extends cb.j implements bb.f_2 {
    public final float paddingDp;

    public PaddedMeasure(float paddingDp) {
        super(3);
        this.paddingDp = paddingDp;
    }

    @Override
    public final Object i(Object obj, Object obj2, Object obj3) {
        app.ui.layout.LayoutMeasure scope = (app.ui.layout.LayoutMeasure) obj;
        e3.h0_2 measurable = (e3.h0_2) obj2;
        long constraints = ((a4.a_2) obj3).a;
        cb.i_2.f("$this$layout", scope);
        cb.i_2.f("m", measurable);
        int padding = scope.L(this.paddingDp);
        // Example: padding 8 with bounds 100 and 300 lets the child measure between 116 and 316,
        // while the layout itself stays 300 wide.
        int width = a4.a_2.k(constraints) + (padding * 2);
        int maxWidth = a4.a_2.i(constraints) + (padding * 2);
        if (width > maxWidth) {
            width = maxWidth;
        }
        app.ui.layout.Placeable placeable = measurable.a(a4.a_2.b(constraints, width, a4.a_2.i(constraints) + (padding * 2), 0, 0,
                12));
        int layoutWidth = a4.a_2.i(constraints);
        int layoutHeight = placeable.L - padding;
        if (layoutHeight < 0) {
            layoutHeight = 0;
        }
        return scope.X(layoutWidth, layoutHeight, oa.w_2.H, new h1.e_2(padding, 2, placeable));
    }
}
