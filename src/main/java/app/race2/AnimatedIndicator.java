/*
 * Draw modifier that always draws its delegate first and then, only while the boolean state reads
 * true, makes one more d_2.j drawing call on top. That call gets a fixed color, a corner size
 * built from the density object's value for 12 and a style built from its value for 3.
 */
package app.race2;

import a4.b_2;
import g3.i0_2;
import h1.t0;
import r2.b0_2;
import t2.d_2;
import t2.h_2;
import app.audio.capture.c_2;
import z1.r0_2;
import z1.z1_2;

public final class AnimatedIndicator implements t0 {
    public final t0 delegate;
    public final z1_2 visible;
    public final b_2 density;

    public AnimatedIndicator(t0 t0Var, r0_2 mutableState, b_2 b_2Var) {
        this.delegate = t0Var;
        this.visible = mutableState;
        this.density = b_2Var;
    }

    @Override
    public final void m(i0_2 i0_2Var) {
        // The delegate draws first so that the extra drawing lands on top of its content.
        this.delegate.m(i0_2Var);
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            b_2 b_2Var = this.density;
            float width = b_2Var.w(3);
            float corner = b_2Var.w(12);
            d_2.j(i0_2Var, b0_2.c(4294954573L), 0L, 0L, c_2.a(corner, corner), new h_2(width, 0.0f, 0, 0, null, 30), 230);
        }
    }
}
